/*
 * Lists fund companies, 20 per request, and opens a company's detail screen when a row is tapped.
 * loadPage sends a MacsFundCompnayQuery through NetworkHelper, with FundMarketMessageHandler as
 * the receiver. The reply reaches showQueryResult through invokeShowQueryResult. That method
 * builds the adapter of FundSituationView rows on the first reply and reuses it afterwards.
 * onPageScroll and onPageRequest move pageIndex up or down, and onItemClick reads the company code
 * back out of the tapped row.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DataSetTableAdapter;
import unnamed.FundMarketMessageHandler;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.QuoteNavigator;

public class FundMarketActivity extends AbstractListActivity implements AdapterView.OnItemClickListener {
    /**
     * Used for each load. It changes only in onPageScroll and onPageRequest, after the load has
     * been sent.
     */
    private int pageIndex = 1;
    private int requestId = 0;
    private boolean firstLoad = true;

    /**
     * 当前的角标
     */
    private short position = 0;
    /**
     * 每页加载更多条目
     */
    public int pageItemCount = 20;

    private Handler queryHandler = new FundMarketMessageHandler(this);
    DataSetTableAdapter<FundSituationView> tableAdapter;

    /**
     * Keeps the menu and title buttons from taking focus away from the list.
     */
    private void checkListView() {

        try {

            for (int i = 0; i < this.menuButtons.length; i++) {
                this.menuButtons[i].setFocusable(false);
            }

            Button buttonHome = (Button) this.findViewById(R.id.home_button);
            buttonHome.setFocusable(false);

            Button homebutton = (Button) this.findViewById(R.id.search_button);
            homebutton.setFocusable(false);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getRequestId(FundMarketActivity activity) {
        return activity.requestId;
    }

    /**
     * Makes sure the focus changes in checkListView run only once.
     */
    private boolean needsFocusReset = true;


    private void showQueryResult(MacsFundCompnayQuery packet) {

        if (firstLoad) {
            tableAdapter = new DataSetTableAdapter<FundSituationView>(this, FundSituationView.class);
            tableAdapter.setShowNavigation(false);
            // Here the pending position and the row-count check use the inherited pageSize, not
            // pageItemCount.
            tableAdapter.setPendingPosition(pageSize);
            firstLoad = false;
        } else {
            tableAdapter.setShowNavigation(false);

        }
        tableAdapter.setPacket(packet);
        getListView().setSelection(currentPage);
        setAdapter(tableAdapter);
        // Only cleared here. onPageRequest is where it is set back to true.
        if (packet.getRowCount() < pageSize)
            hasNextPage = false;
        if (isScrollListenerEnabled()) {
            getListView().setSelection(currentPage);
            if (needsFocusReset) {
                checkListView();
                needsFocusReset = false;
            }
        }
    }

    public static void invokeShowQueryResult(FundMarketActivity activity, MacsFundCompnayQuery packet) {
        activity.showQueryResult(packet);
    }



    private void loadPage(int pageIndex) {
        showLoading();
        if (!this.isScrollListenerEnabled())
            position = (short) ((pageIndex - 1) * pageItemCount);
        MacsFundCompnayQuery pack = new MacsFundCompnayQuery();
        pack.setPositionStr(String.valueOf(position));
        // The request always asks for 20 rows.
        pack.setRequestNum(String.valueOf(20));
        requestId = NetworkHelper.sendRequest(pack, queryHandler);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        this.setContentView(R.layout.fund_market_company);

        getListView().setFocusable(true);
        getListView().requestFocus();
        getListView().setItemsCanFocus(true);

        setContextMenu((View.OnClickListener) null);

        if (isScrollListenerEnabled()) {

            listView.setOnKeyListener(createKeyListener());

            listView.setOnTouchListener(createTouchListener());
            listView.setOnScrollListener(getScrollListener());
        }
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onPageScroll(short direction, int offset) {
        // The direction becomes the position that is sent. The load uses the current pageIndex
        // before it is incremented, so starting from 1 it loads with 1 and then shows 第2页.
        position = direction;
        loadPage(pageIndex);
        showMessage("第" + ++pageIndex + "页");
    }

    @Override
    protected void onPageRequest(short direction, int offset) {
        position = direction;

        // Moving back re-enables further paging. The load uses the current pageIndex before it is
        // decremented, so starting from 3 it loads with 3 and then shows 第2页.
        hasNextPage = true;
        loadPage(pageIndex);
        showMessage("第" + --pageIndex + "页");
    }

    @Override
    public CharSequence getTitleName() {
        return "基金行情";
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getTopMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {

        return MenuUtils.getFeaturedMenus();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view is a FundSituationView row. Its fundcompanycode view holds the company code
        // that FundSituationView.setPacket wrote into it.
        LinearLayout layout = (LinearLayout) view;
        TextView fundCompanyCodeTv = (TextView) layout.findViewById(R.id.fundcompanycode);
        String code = fundCompanyCodeTv.getText().toString();// 基金公司ID
        // An empty code shows a message instead of opening the detail screen.
        if (code != null && !code.equals("")) {
            QuoteNavigator.openFundCompanyDetail(this, code);
        } else
            showMessage("没有基金公司代码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the current page on every resume, which is also how the first page is loaded.
        loadPage(pageIndex);
    }
}
