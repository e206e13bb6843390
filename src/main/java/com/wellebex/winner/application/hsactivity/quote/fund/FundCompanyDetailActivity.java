/*
 * Pages through the funds that belong to one fund company, whose code comes from the
 * "fund_company_tcode_key" intent extra. loadPage builds a MacsFundInCompanyQuery with a row
 * position and a count of pageItemCount. It sends the query through NetworkHelper with
 * FundCompanyMessageHandler as the receiver and keeps the returned request id. showQueryResult
 * puts the returned packet into a table adapter of FundCompanyDetailView rows. It also records
 * whether a full page came back, which decides whether onPageScroll fetches more. The public
 * static methods expose loadPage, showQueryResult, the request id and the page index to the helper
 * classes.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.DataSetTableAdapter;
import unnamed.FundCompanyMessageHandler;
import unnamed.FundCompanyNavListener;
import unnamed.NetworkHelper;

public class FundCompanyDetailActivity extends AbstractListActivity {
    private String fundCompanyCode;
    /**
     * The page that is on screen. It is updated from targetPage only when a result is shown.
     */
    private int pageIndex = 1;
    private int requestId = 0;
    /**
     * The page most recently asked for by loadPage. It is copied into pageIndex when the reply is
     * displayed.
     */
    private int targetPage = 0;
    private boolean firstLoad = true;

    /**
     * 当前的角标
     */
    private short position = 0;
    /**
     * 每页加载更多条目
     */
    public int pageItemCount = 20;

    /**
     * Cleared when a reply holds fewer rows than pageItemCount. onPageScroll then shows the edge
     * toast instead of loading.
     */
    private boolean hasMoreData = true;

    private Handler queryHandler = new FundCompanyMessageHandler(this);
    DataSetTableAdapter<FundCompanyDetailView> tableAdapter;

    /**
     * Keeps the menu and title buttons from taking focus away from the list.
     */
    private void checkListView() {

        // Any exception here, such as a missing button in the layout, is printed and ignored so
        // that showing the result still continues.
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

    public static int getRequestId(FundCompanyDetailActivity activity) {
        return activity.requestId;
    }

    /**
     * Makes sure checkListView runs only once, on the first result shown while scroll handling is
     * on.
     */
    private boolean needsFocusReset = true;

    private void showQueryResult(MacsFundInCompanyQuery packet) {
        // The page counter moves only once data for it has arrived.
        pageIndex = targetPage;
        dismissLoading();
        if (firstLoad) {
            // The adapter is created on the first reply and reused for every later one, with
            // FundCompanyDetailView as its row class.
            tableAdapter = new DataSetTableAdapter<FundCompanyDetailView>(this, FundCompanyDetailView.class);
            tableAdapter.setShowNavigation(false);
            tableAdapter.setPendingPosition(pageItemCount);
            firstLoad = false;
        } else {
            tableAdapter.setShowNavigation(false);
            if (scrollable) {
                // Later replies shift the inherited offset by one page of 20 rows: forward when
                // scrollable is set, backward otherwise.
                offset += pageItemCount;
            } else {
                offset -= pageItemCount;
            }
        }
        tableAdapter.setPacket(packet);
        getListView().setSelection(currentPage);
        setAdapter(tableAdapter);
        // A full page means more rows may follow. For example, 20 rows sets the flag true and 13
        // sets it false.
        if (packet.getRowCount() == pageItemCount) {
            hasMoreData = true;
        } else {
            hasMoreData = false;
        }
        if (isScrollListenerEnabled()) {
            getListView().setSelection(currentPage);
            if (needsFocusReset) {
                checkListView();
                needsFocusReset = false;
            }
        }
        Log.i("outerexchange", packet.getRowCount() + "");
    }

    public static void invokeLoadPage(FundCompanyDetailActivity activity, int page) {
        activity.loadPage(page);
    }

    public static void invokeShowQueryResult(FundCompanyDetailActivity activity, MacsFundInCompanyQuery packet) {
        activity.showQueryResult(packet);
    }

    public static int getPageIndex(FundCompanyDetailActivity activity) {
        return activity.pageIndex;
    }

    private void loadPage(int pageIndex) {
        targetPage = pageIndex;
        showLoading();
        if (!this.isScrollListenerEnabled())
            position = (short) ((pageIndex - 1) * pageItemCount);
        MacsFundInCompanyQuery pack = new MacsFundInCompanyQuery();
        pack.setFundCompany(fundCompanyCode);
        pack.setInfoByParam("vc_position_str", String.valueOf(position));
        pack.setInfoByParam("l_request_num", String.valueOf(pageItemCount));
        // The returned id is kept so getRequestId can expose it to the helper classes.
        requestId = NetworkHelper.sendRequest(pack, queryHandler);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        this.setContentView(R.layout.fund_company_detail);

        fundCompanyCode = getIntent().getStringExtra("fund_company_tcode_key");
        getListView().setFocusable(true);
        getListView().requestFocus();
        getListView().setItemsCanFocus(true);

        setContextMenu((View.OnClickListener) null);

        // The key, touch and scroll listeners come from the base class and are installed only when
        // scroll handling is enabled.
        if (isScrollListenerEnabled()) {

            listView.setOnKeyListener(createKeyListener());

            listView.setOnTouchListener(createTouchListener());
            listView.setOnScrollListener(getScrollListener());
        }
    }


    @Override
    protected void onPageScroll(short direction, int offset) {
        if (hasMoreData) {
            // The direction value becomes the position that is sent. Because scroll handling is on
            // here, loadPage(-1) does not recompute it, and -1 only ends up in targetPage.
            position = direction;
            loadPage(-1);
        } else
            showEdgeToast(true);
    }

    @Override
    public CharSequence getTitleName() {
        return "基金详情";
    }

    View.OnClickListener onClickListener = new FundCompanyNavListener(this);
    @Override
    protected void onResume() {
        super.onResume();

        // The current page is fetched again on every resume, including the first one, so the first
        // data arrives here and not in initContent.
        loadPage(pageIndex);
    }
}
