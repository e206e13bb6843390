/*
 * Displays a table that pairs Hong Kong H-share quotes with A-share quotes for the same companies.
 * `requestQuote` shows a loading state and sends the AH list query through `TradeRequestHelper`
 * with this screen's handler, storing the returned request id. `rebuildList` then zips `hkStocks`
 * and `aStocks` by position into rows for a reused adapter. The column header is attached once in
 * `initContent`, before any adapter is set, and resume, scroll and page events all re-run the
 * query.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AhListAdapter;
import unnamed.AhMessageHandler;
import unnamed.AhRowBinder;
import unnamed.AhRowItem;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.TradeRequestHelper;

public class AHActivity extends AbstractListActivity {
    /**
     * Id of the most recent AH query, readable through the static `getRequestId`.
     */
    private int requestId;

    /**
     * Makes the button focus change in `rebuildList` happen only on the first rebuild.
     */
    private boolean needsFocusSetup = true;

    /**
     * The two public lists are read by position in `rebuildList`: index i of `hkStocks` is paired
     * with index i of `aStocks`.
     */
    public List<QuoteItem> hkStocks = new ArrayList<QuoteItem>();

    public List<QuoteItem> aStocks = new ArrayList<QuoteItem>();

    private short sortField = 0;

    /**
     * Initialised from the inherited `pageSize` and never reassigned in this class, so every query
     * sends that value as its order argument.
     */
    private short sortOrder = pageSize;

    protected int displayMode = 1;

    private int totalCount;

    protected AhListAdapter adapter;

    private List<AhRowItem> rows;

    public Handler handler = new AhMessageHandler(this);

    /**
     * Makes the menu, home and search buttons unfocusable so that none of them can take key focus
     * away from the list.
     */
    private void disableButtonFocus() {
        for (int i = 0; i < menuButtons.length; i++) {
            Button button = menuButtons[i];

            button.setFocusable(false);
        }
        ((Button) findViewById(R.id.home_button)).setFocusable(false);

        ((Button) findViewById(R.id.search_button)).setFocusable(false);
    }

    public static int getRequestId(AHActivity activity) {
        return activity.requestId;
    }

    private void requestQuote(short sortField) {
        showLoading();

        requestId = TradeRequestHelper.queryAhQuoteList(handler,
                sortField, sortOrder);
    }

    @Override
    protected int getHeaderViewCount() {
        return this.totalCount;
    }

    public void checkListView() {
        // Builds the non-selectable header that holds the footnote and the column titles. It must
        // be added before `setAdapter`, which is why `initContent` calls this before any rebuild;
        // calling it again would stack a second header.
        View head = LayoutInflater.from(this).inflate(R.layout.quote_hk_ah_head,
                null);
        TextView notice = (TextView) head.findViewById(R.id.yijia_notice);
        notice.setText("*注：比价=H股价*0.8563/A股价15分钟延迟行情");
        ((TextView) head.findViewById(R.id.yijia_tv)).setText("比价");
        ((TextView) head.findViewById(R.id.h_tv)).setText("H股报价(港元)");
        ((TextView) head.findViewById(R.id.a_tv)).setText("A股报价(人民币)");

        this.getListView().addHeaderView(head, null, false);
        this.getListView().setHeaderDividersEnabled(true);
    }

    public void rebuildList() {
        if (needsFocusSetup) {
            disableButtonFocus();
            needsFocusSetup = false;
        }

        if (adapter == null) {
            adapter = new AhListAdapter(this);
        }

        int hsize = hkStocks.size();
        int asize = aStocks.size();

        // Only complete pairs become rows. For example, 10 H-share quotes and 8 A-share quotes
        // give 8 rows, and the last two H-share quotes are left out.
        int size = (hsize < asize) ? hsize : asize;

        // A fresh row list is built on every rebuild while the adapter object is kept, so earlier
        // rows never leak into the new set.
        rows = new ArrayList<AhRowItem>();

        AhRowBinder binder = new AhRowBinder(this);

        for (int i = 0; i < size; i++) {
            AhRowItem row = new AhRowItem();
            row.bindStocks(hkStocks.get(i), aStocks.get(i));
            binder.bindRow(row);
            rows.add(row);
        }

        adapter.setRows(rows);
        this.setAdapter(adapter);
        // Restores the inherited `selectedIndex`, so a refresh does not jump the list back to the
        // top.
        this.getListView().setSelection(selectedIndex);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.quote_hk_ah_activity);

        checkListView();
        getListView().setOnCreateContextMenuListener(this);
        getListView().setEmptyView(findViewById(R.id.empty));
        getListView().setTextFilterEnabled(false);

        getListView().requestFocus();
        getListView().requestFocusFromTouch();

        setContextMenu(null);

        if (isScrollListenerEnabled()) {
            getListView().setOnScrollListener(getScrollListener());
            getListView().setOnKeyListener(createKeyListener());
            getListView().setOnTouchListener(createTouchListener());
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The row id is cast to an adapter index, and the row's own `getStock` choice decides
        // which quote opens in the intraday view.
        AhRowItem row = (AhRowItem) adapter.getItem((int) id);
        QuoteItem stock = row.getStock();

        QuoteNavigator.openFenshi(this, stock);
    }

    @Override
    protected void onPageScroll(short startPos, int pageIndex) {
        // The paging position is stored as the sort field and the query is re-sent, so both
        // scrolling and page requests trigger a full reload.
        this.sortField = startPos;
        this.requestQuote(sortField);
    }

    @Override
    protected void onPageRequest(short startPos, int pageIndex) {
        this.sortField = startPos;
        this.requestQuote(sortField);
    }

    @Override
    public CharSequence getTitleName() {
        return "AH对照表";
    }

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        return null;
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getOldMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getVisibleMenus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume with the last stored sort field.
        this.requestQuote(sortField);
    }

}
