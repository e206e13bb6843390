/*
 * Shows the forex rate list one page of pageSize6 rows at a time. loadPage records the requested
 * page, works out a row offset and sends queryForexRate with updateHandler. updateList applies a
 * returned InfoForexQuery to the adapter and only then commits requestedPage into currentPage2.
 * The public static methods expose these private members outside the class. onResume reloads the
 * last committed page, and onPageScroll asks for more rows while scrolling is enabled.
 */
package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DataSetTableAdapter;
import unnamed.MenuItemData;
import unnamed.OuterExchangeClickListener;
import unnamed.OuterExchangeHandler;
import unnamed.TradeRequestHelper;

public class OuterExchangeActivity extends AbstractListActivity {

    /**
     * Last page actually shown; it starts at 1 and changes only when updateList commits
     * requestedPage, so onResume reloads what was on screen.
     */
    private int currentPage2 = 1;
    /**
     * Id returned by the latest queryForexRate call, readable through getRequestId.
     */
    private int requestId = 0;
    private int requestedPage = 0;
    private boolean firstLoad = true;
    /**
     * Row offset sent with each query: derived from the page number in paged mode, or taken from
     * the scroll position in onPageScroll.
     */
    private short startOffset = 0;
    public int pageSize6 = 20;


    /**
     * Cleared when a response holds any row count other than pageSize6; while it is false,
     * onPageScroll shows the edge toast instead of sending a request.
     */
    private boolean hasMoreData = true;

    DataSetTableAdapter<CusOuterExchView> mPacketAdpater;


    private Handler updateHandler = new OuterExchangeHandler(this);


    View.OnClickListener clickListener = new OuterExchangeClickListener(this);

    /**
     * Lets the focus adjustment in updateList run only on the first response in scroll mode.
     */
    private boolean focusPending = true;

    /**
     * 手动设置
     */
    private void checkListView() {
        // Makes the menu buttons and the home and search buttons non-focusable; any exception,
        // such as a missing view or a failed cast, is printed and ignored.
        try {
            for (int i = 0; i < menuButtons.length; i++) {
                menuButtons[i].setFocusable(false);
            }
            ((Button) findViewById(R.id.home_button)).setFocusable(false);
            ((Button) findViewById(R.id.search_button)).setFocusable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateList(InfoForexQuery packet) {
        currentPage2 = requestedPage;
        dismissLoading();
        // The first response creates the adapter. Later ones reuse it and shift the inherited
        // offset by one page: forward when scrollable is set (for example 0 to 20), otherwise back
        // by 20.
        if (firstLoad) {
            mPacketAdpater = new DataSetTableAdapter<>(this, CusOuterExchView.class);
            mPacketAdpater.setShowNavigation(false);
            mPacketAdpater.setPendingPosition(pageSize6);

            firstLoad = false;
        } else {
            mPacketAdpater.setShowNavigation(false);
            if (scrollable) {
                offset += pageSize6;
            } else {
                offset -= pageSize6;
            }
        }
        mPacketAdpater.setPacket(packet);
        getListView().setSelection(currentPage);
        this.setAdapter(mPacketAdpater);
        // Only a full page counts as more data: 20 rows keeps hasMoreData true and 13 rows clears
        // it. A last page of exactly 20 rows still leaves it true.
        if (packet.getRowCount() == pageSize6) {
            hasMoreData = true;
        } else {
            hasMoreData = false;
        }
        if (this.isScrollListenerEnabled()) {
            getListView().setSelection(currentPage);

            if (focusPending) {
                checkListView();
                focusPending = false;
            }
        }
        Log.i("outerexchange", "" + packet.getRowCount());
    }

    /**
     * Paged mode example: page 3 with 20 rows per page gives startOffset (3-1)*20 = 40. In scroll
     * mode the offset keeps the value onPageScroll set, so page -1 is never turned into an offset.
     */
    private void loadPage(int page) {
        this.requestedPage = page;
        showLoading();
        if (!isScrollListenerEnabled()) {
            startOffset = (short) ((page - 1) * pageSize6);
        }
        requestId = TradeRequestHelper.queryForexRate(updateHandler, startOffset, pageSize6, null, null, null, null);
    }


    public static int getRequestId(OuterExchangeActivity activity) {
        return activity.requestId;
    }

    public static void loadPageOf(OuterExchangeActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void updateListOf(OuterExchangeActivity activity, InfoForexQuery packet) {
        activity.updateList(packet);
    }

    public static int getCurrentPage(OuterExchangeActivity activity) {
        return activity.currentPage2;
    }


    @Override
    public void initContent(Bundle bundle) {
        setContentView(R.layout.quote_outerexchange_activity);
        //加焦点
        getListView().setFocusable(true);
        getListView().requestFocus();
        getListView().setItemsCanFocus(true);
        this.setContextMenu(null);

        // The key, touch and scroll listeners are installed only in scroll mode; paged mode
        // installs none of them.
        if (isScrollListenerEnabled()) {
            listView.setOnKeyListener(createKeyListener());
            listView.setOnTouchListener(createTouchListener());
            listView.setOnScrollListener(getScrollListener());
        }
    }


    /**
     * Passing -1 makes requestedPage equal -1, and after the response currentPage2 too; the row
     * position comes only from startPos.
     */
    @Override
    protected void onPageScroll(short startPos, int grapSize) {
        if (hasMoreData) {
            startOffset = startPos;
            loadPage(-1);
        } else {
            showEdgeToast(true);
        }
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.home_btn_12_text);
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getTrialMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getPremiumMenus();
    }

    /**
     * Runs on first start and on every return to the screen, so the list is fetched again each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadPage(currentPage2);
    }
}
