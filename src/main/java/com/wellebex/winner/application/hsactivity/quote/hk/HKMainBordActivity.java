/*
 * Shows a paged, sorted ranking of the securities of one market type. `requestList` sends one sort
 * request immediately and registers a repeating `SortRequestTask` with the same parameters.
 * Replies go to `HkMessageHandler`, and through the static setters the reply's packet and total
 * are stored; `onDataReceived` then binds `quoteItems` to a `PaimingStockAdapter` and sets the
 * footer buttons. Menu choices change the market type through `requestSort` and `setQuery`, which
 * reset paging before requesting page zero. `onPause` unregisters the repeating task and
 * `onResume` sends the request again.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HkMessageHandler;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.PaimingStockAdapter;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.SortRequestTask;
import unnamed.TextListAdapter;
import unnamed.TradeRequestHelper;

public class HKMainBordActivity extends AbstractListActivity {

    protected List<QuoteItem> stockList;

    protected List<QuoteItem> sortedList;

    protected PaimingStockAdapter stockAdapter;

    /**
     * Id returned by the latest immediate sort request. `onDataReceived` compares incoming ids
     * against it to choose a branch.
     */
    private int requestId;

    /**
     * Holds the reply packet stored through the static `setSortPacket`.
     */
    private QuoteReportSortPacket sortPacket;

    /**
     * Makes the one-time button focus change in `onDataReceived` run on the first reply only.
     */
    private boolean firstShow = true;

    /**
     * The rows handed to the adapter in `onDataReceived`. `resetState` swaps in a new empty list
     * rather than clearing this one.
     */
    public List<QuoteItem> quoteItems = new ArrayList<QuoteItem>();

    /**
     * A small field index that `toSortCode` turns into the protocol sort code.
     */
    private short sortField = 1;

    /**
     * This starting value is overwritten in `initContent` by the intent extra or its default.
     */
    private short stockType = (short) 8451;

    /**
     * Offset of the first row requested. Paging callbacks set it, and `setQuery` puts it back to
     * zero.
     */
    private short startPos = 0;

    private short countPerPage = pageSize;

    /**
     * A value of zero negates the code produced in `toSortCode`; any other value leaves it
     * positive.
     */
    private byte sortOrder = 1;

    private String marketName = "主板市场";

    /**
     * The repeating task currently registered. It is kept so it can be unregistered before
     * replacement, on reset and on pause, leaving at most one task from this screen running.
     */
    private SortRequestTask quotePacket = null;

    /**
     * Set through `setTotalCount` and compared in `onDataReceived` to decide whether a next page
     * exists.
     */
    private int totalCount = 0;

    /**
     * Selects which menu set `getMenuItems` returns (1, 2 or 3) and the grid layout used in
     * `onPrepareDialog`.
     */
    protected int menuType = 1;

    int pageIndex = 0;

    private byte[] sequenceBytes = { 2, 49 };

    public Handler handler = new HkMessageHandler(this);

    /**
     * Makes the menu, home and search buttons unfocusable so key focus stays in the ranking list.
     * It runs once, on the first reply.
     */
    private void checkListView() {
        for (int i = 0; i < menuButtons.length; i++) {
            Button button = menuButtons[i];

            button.setFocusable(false);
        }
        ((Button) findViewById(com.wellebex.winner.hazq.R.id.home_button)).setFocusable(false);

        ((Button) findViewById(com.wellebex.winner.hazq.R.id.search_button)).setFocusable(false);
    }

    /**
     * Returns paging and selection to the first row, replaces the three row lists with empty ones,
     * and stops any repeating request so an old market type stops refreshing.
     */
    private void resetState() {
        currentPage = 0;
        selectedIndex = 0;
        offset = 0;
        scrollable = true;

        quoteItems = new ArrayList<QuoteItem>();
        stockList = new ArrayList<QuoteItem>();
        sortedList = new ArrayList<QuoteItem>();

        if (quotePacket != null) {
            NetworkHelper.unregisterTimerTask(quotePacket);
        }
    }

    /**
     * Used both for the title bar in `requestList` and by `getTitleName`.
     */
    private String getMarketName() {
        if (sortOrder == 0) {
        }

        return this.marketName;
    }

    public static int getRequestId(HKMainBordActivity activity) {
        return activity.requestId;
    }

    /**
     * Stores the count on the activity and returns it unchanged.
     */
    public static int setTotalCount(HKMainBordActivity activity,
            int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static QuoteReportSortPacket setSortPacket(
            HKMainBordActivity activity,
            QuoteReportSortPacket packet) {
        activity.sortPacket = packet;
        return packet;
    }

    /**
     * Maps field indexes 1 to 7 to protocol codes; any other index yields 0. For example, field 3
     * gives 10067, or -10067 when `sortOrder` is 0.
     */
    private short toSortCode(short sortField) {
        short sort = 0;
        switch (sortField) {
            case 1:
                sort = 10057;
                break;
            case 2:
                sort = 10057;
                break;
            case 3:
                sort = 10067;
                break;
            case 4:
                sort = 10060;
                break;
            case 5:
                sort = 10070;
                break;
            case 6:
                sort = 10049;
                break;
            case 7:
                sort = 10071;
                break;
        }

        if (sortOrder == 0) {
            sort *= -1;
        }

        return sort;
    }

    /**
     * Accepts a raw list, so element types are unchecked. It requires `stockAdapter` to exist,
     * which holds only after the first `onDataReceived`.
     */
    public static void setStockList(HKMainBordActivity activity,
            List list) {
        activity.updateStocks(list);
    }

    private void updateStocks(List<QuoteItem> list) {
        stockAdapter.setItems(list);
    }

    /**
     * Stores the new query, returns to offset zero with a full page size, and resets state before
     * requesting. That way the old repeating task is stopped and the lists are empty when the
     * first page arrives.
     */
    private void setQuery(short sortField, short stockType,
            byte sortOrder) {
        this.sortField = sortField;
        this.stockType = stockType;
        this.sortOrder = sortOrder;

        this.startPos = 0;
        this.countPerPage = pageSize;
        resetState();

        requestList(stockType, startPos);
    }

    public static QuoteReportSortPacket getSortPacket(HKMainBordActivity activity) {
        return activity.sortPacket;
    }

    /**
     * The footer's previous and next buttons are used only in the branch of `onDataReceived` that
     * does not hide the footer.
     */
    private void setPrevEnabled(boolean enabled) {
        stockAdapter.getFooterView().getPrevButton().setEnabled(
                enabled);
    }

    /**
     * Keeps the current sort field and order and changes only the market type, which restarts
     * paging from the first row.
     */
    private void requestSort(short stockType) {
        this.setQuery(sortField, stockType, sortOrder);
    }

    public static short getSortField(HKMainBordActivity activity) {
        return activity.sortField;
    }

    private void setNextEnabled(boolean enabled) {
        stockAdapter.getFooterView().getNextButton().setEnabled(
                enabled);
    }

    /**
     * The `startPos` argument is not read. Both the immediate request and the task use the field
     * `this.startPos`, which is why `onPageScroll` and `onPageRequest` set that field before
     * calling.
     */
    private void requestList(short stockType, int startPos) {
        showLoading();

        // The title is refreshed on every request, so a market name changed from the menu appears
        // as soon as the request is sent.
        setTitleText(getMarketName());
        // Sends one request now and records its id, then registers a timer task with the same
        // parameters. The previously registered task is unregistered before it is overwritten
        // here.
        requestId = TradeRequestHelper.requestGeneralSort(
                stockType, this.startPos, countPerPage,
                toSortCode(sortField), handler);

        if (quotePacket != null) {
            NetworkHelper.unregisterTimerTask(quotePacket);
        }
        quotePacket = new SortRequestTask(stockType, this.startPos,
                countPerPage, toSortCode(sortField), handler);
        NetworkHelper.registerTimerTask(quotePacket);
    }

    public static SortRequestTask getQuotePacket(HKMainBordActivity activity) {
        return activity.quotePacket;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    /**
     * `isScrollListenerEnabled` returns true in this class, so the first branch runs when the id
     * matches the latest immediate request. Any other id takes the second branch, which also sets
     * the footer buttons.
     */
    public void onDataReceived(int requestId) {
        if (firstShow && isScrollListenerEnabled()) {
            checkListView();
            firstShow = false;
        }

        if (this.quoteItems != null) {
            try {
                if (isScrollListenerEnabled() && requestId == this.requestId) {

                    if (this.stockAdapter == null) {
                        stockAdapter = new PaimingStockAdapter(this,
                                PaimingStockView.class);
                        // Scroll mode hides the paging footer, so this branch never touches the
                        // previous and next buttons.
                        stockAdapter.setShowFooter(false);
                        stockAdapter.setSortType(this.sortField);
                        stockAdapter.setItems(quoteItems);

                        setAdapter(stockAdapter);
                    } else {
                        this.updateStocks(quoteItems);
                    }
                    getListView().setSelection(selectedIndex);

                } else {
                    if (this.stockAdapter == null) {
                        stockAdapter = new PaimingStockAdapter(this,
                                PaimingStockView.class);
                        stockAdapter.setSortType(this.sortField);
                        stockAdapter.setItems(quoteItems);

                        setAdapter(stockAdapter);
                    } else {
                        this.updateStocks(quoteItems);
                    }
                    setPrevEnabled(true);
                    setNextEnabled(true);

                    // Worked example: with `startPos` 20, a page size of 20 and a `totalCount` of
                    // 35, 20 plus 20 is 40, which is at least 35, so only the next button is
                    // disabled. At `startPos` 0 the previous button is disabled too.
                    if (startPos == 0) {
                        setPrevEnabled(false);
                    }

                    if (startPos + countPerPage >= totalCount) {
                        setNextEnabled(false);
                    }

                }
            } catch (Exception e) {
                // Any failure while binding is printed and swallowed, leaving the list as it was
                // before the reply.
                e.printStackTrace();
            }
        }

    }

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        return null;
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        // Delegates to the private overload, so the current `menuType` decides what the menu
        // dialog shows.
        return getMenuItems(menuType);
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getNewMenus();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the periodic refresh while the screen is not visible. `onResume` registers a new
        // task through `requestList`.
        if (quotePacket != null) {
            NetworkHelper.unregisterTimerTask(quotePacket);
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case MENU_DIALOG:
                int nowColumnWidth, nowVerticalSpacing, nowHorizontalSpacing;
                // Menu type 1 gets narrower columns with more vertical spacing; the sort and
                // market menus get wider columns.
                if (this.menuType != 1) {
                    nowColumnWidth = 18;
                    nowVerticalSpacing = 3;
                    nowHorizontalSpacing = 5;
                } else {
                    nowColumnWidth = 12;
                    nowVerticalSpacing = 10;
                    nowHorizontalSpacing = 3;
                }
                this.moreMenuGrid.setAdapter(new TextListAdapter(this
                        .getApplicationContext(), getMenuItems(),
                        nowColumnWidth, nowVerticalSpacing, nowHorizontalSpacing));

                // The market menu (type 3) uses three columns; every other type uses four.
                if (this.menuType == 3) {
                    this.moreMenuGrid.setNumColumns(3);
                } else {
                    this.moreMenuGrid.setNumColumns(4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes with the stored type and offset, so the same page reloads and a new repeating
        // task is registered.
        requestList(stockType, startPos);
    }

    @Override
    protected int getHeaderViewCount() {
        // Reports the total for the current type from the shared init packet. It returns 0 if the
        // packet is missing, or if the lookup throws, which is caught below.
        short totalCount = 0;
        try {
            totalCount = (QuoteSimpleInitPacket.getInstance() != null) ? QuoteSimpleInitPacket
                    .getInstance().getSecuType(stockType).total
                    : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalCount;
    }

    @Override
    protected boolean isScrollListenerEnabled() {
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(com.wellebex.winner.hazq.R.layout.quote_sort_activity);

        getListView().setOnCreateContextMenuListener(this);
        getListView().setEmptyView(findViewById(com.wellebex.winner.hazq.R.id.empty));
        getListView().setTextFilterEnabled(false);

        getListView().requestFocus();
        getListView().requestFocusFromTouch();

        setContextMenu(null);

        // 选择码表类型
        Bundle extras = getIntent().getExtras();
        // The second argument to `getShort` also covers extras that lack the key, so the type is
        // always set.
        if (extras != null) {
            this.stockType = extras.getShort("stock_type",
                    (short) 8960);
        } else {
            this.stockType = 8960;
        }

        // Replaces the default market name with the trimmed type name from the init packet when
        // that type is known. Otherwise the previous name is kept.
        loadMarketName(stockType);

        if (isScrollListenerEnabled()) {
            getListView().setOnScrollListener(getScrollListener());
            getListView().setOnKeyListener(createKeyListener());
            getListView().setOnTouchListener(createTouchListener());
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The row id is cast to an index into the adapter's items.
        QuoteItem stock = (QuoteItem) stockAdapter.getItem((int) id);
        QuoteNavigator.openFenshi(this, stock);
    }

    @Override
    protected void onPageScroll(short startPos, int pageIndex) {
        this.startPos = startPos;
        requestList(stockType, startPos);
    }

    /**
     * Sub-market items carry their market type in `tag`. The sort and market items only switch
     * `menuType` and open the dialog laid out by `onPrepareDialog`. The other entries set a fixed
     * name and type, and each type change restarts paging through `requestSort`.
     */
    public void onMenuItemClick(MenuItemData item) {
        switch (item.titleResId) {
            case com.wellebex.winner.hazq.R.string.mt_stockSubMarket:
                this.marketName = item.title;
                // A non-numeric tag makes `parseInt` throw. Values outside the short range wrap
                // when cast; for example, 40000 becomes -25536.
                this.requestSort((short) Integer.parseInt(item.tag
                        .toString()));
                break;
            case com.wellebex.winner.hazq.R.string.mt_PaiXu:// 排序
                this.menuType = 2;
                showDialog(MENU_DIALOG);
                break;
            case com.wellebex.winner.hazq.R.string.mt_ShiChang:
                this.menuType = 3;
                showDialog(MENU_DIALOG);
                break;
            case com.wellebex.winner.hazq.R.string.mt_HKZhuBan:
                this.marketName = "主板主板";
                this.requestSort((short) 8451);
                break;
            case com.wellebex.winner.hazq.R.string.mt_HKChuangYeBan:
                this.marketName = "创业板";
                this.requestSort((short) 8704);
                break;
            case com.wellebex.winner.hazq.R.string.mt_HKIndex:
                this.marketName = "港股指数";
                this.requestSort((short) 8960);
                break;
        }
    }

    @Override
    protected void onPageRequest(short startPos, int pageIndex) {
        // Same as `onPageScroll`: the offset is stored before `requestList` reads it.
        this.startPos = startPos;
        requestList(stockType, startPos);
    }

    @Override
    public CharSequence getTitleName() {
        return getMarketName();
    }

    /**
     * Types other than 1, 2 and 3 yield null.
     */
    private List<MenuItemData> getMenuItems(int menuType) {
        ArrayList<MenuItemData> menuItems = null;

        switch (menuType) {
            case 1:
                menuItems = MenuUtils.getExtraMenus();
                break;

            case 2:
                menuItems = MenuUtils.getGridMenus();
                break;

            case 3:
                menuItems = MenuUtils.getCardMenus();
                break;
        }
        return menuItems;
    }

    /**
     * Only changes the name and title when the init packet exists and knows the type; otherwise
     * the current name stays.
     */
    private void loadMarketName(int type) {
        if (QuoteSimpleInitPacket.getInstance() != null) {
            SimpleSecuType st = QuoteSimpleInitPacket.getInstance()
                    .getSecuType((short) type);
            if (st != null) {
                this.marketName = st.typeName.trim();

                setTitleText(marketName);
            }
        }
    }
}
