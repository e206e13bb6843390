/*
 * Shows the stocks the user viewed recently. Each time the screen resumes, it reads the stored
 * history strings, parses them into quote rows, shows those rows at once, and then asks
 * `TradeRequestHelper` for quote fields for the parsed codes, passing this screen's network
 * listener and handler. `updateStockList` lets fetched quotes be pushed into the existing adapter.
 * A settings menu entry wipes the stored history.
 */
package com.wellebex.winner.application.hsactivity.quote.hisstock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.application.hsactivity.base.items.MyStockView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryMessageHandler;
import unnamed.HistoryNetListener;
import unnamed.HomeMyStockPanel;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.SingletonHolder;
import unnamed.StockItemAdapter;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

public class HistoryActivity extends AbstractStockListActivity {

    TextView emptyTextView;

    private NetworkListener networkListener = new HistoryNetListener(this);

    public Handler handler = new HistoryMessageHandler(this);

    private void loadRecentStocks() {
        List<String> historyList = getApp().getDataManager()
                .getRecentStocks();

        int size = historyList.size();

        // Cleared first so that calling this on every resume rebuilds the rows instead of
        // appending duplicates.
        stockItems.clear();

        // With no history, an adapter over the now-empty list is still installed so that the
        // list's empty view appears with the message below.
        if (size == 0) {
            checkListView();

            emptyTextView.setText("没有最近浏览");

        } else {

            showLoading();
            // Stays null until the first history entry parses. So no quote request is sent when
            // none of the entries parse.
            ArrayList<CodeInfo> codeInfos = null;
            for (String h : historyList) {
                // Entries that do not parse are skipped. For example, three stored strings with
                // one bad entry give two rows and two codes, in history order.
                CodeInfo code = StringUtils.parseCodeInfo(h);
                if (code != null) {
                    QuoteItem item = new QuoteItem();
                    item.setCodeInfo(code);
                    stockItems.add(item);

                    if (null == codeInfos) {
                        codeInfos = new ArrayList<CodeInfo>();
                    }
                    codeInfos.add(code);
                }
            }

            // The adapter is built before any quote data arrives, so rows appear with just their
            // codes while loading.
            checkListView();

            if (null != codeInfos) {
                TradeRequestHelper.requestQuoteFieldsForList(codeInfos,
                        HomeMyStockPanel.keyBytes, networkListener,
                        handler);

            }

        }

    }

    /**
     * These four accessors all return the live `stockItems` list itself, so changes made through
     * any of them show up in the adapter's backing list.
     */
    public static List getStockItems(HistoryActivity activity) {
        return activity.stockItems;
    }

    public static List getStockItemList(HistoryActivity activity) {
        return activity.stockItems;
    }

    public static List getItems(HistoryActivity activity) {
        return activity.stockItems;
    }

    public static List getItemList(HistoryActivity activity) {
        return activity.stockItems;
    }

    /**
     * Each call builds a new adapter over `stockItems` and replaces the previous one.
     * `updateStockList` depends on this having run at least once.
     */
    protected void checkListView() {
        stockListAdapter = new StockItemAdapter<MyStockView>(this,
                MyStockView.class);
        stockListAdapter.setItems(stockItems);

        setAdapter(stockListAdapter);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // 最近浏览
        setContentView(R.layout.quote_stocklist_activity);

        getListView().setOnCreateContextMenuListener(this);
        // The same view is captured below as `emptyTextView`, so `loadRecentStocks` can change the
        // text shown when there is no history.
        getListView().setEmptyView(findViewById(R.id.empty));
        getListView().setTextFilterEnabled(false);
        getListView().requestFocus();
        getListView().requestFocusFromTouch();
        getListView().setItemsCanFocus(true);
        emptyTextView = (TextView) findViewById(R.id.empty);

        setContextMenu(null);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The row id is used as the adapter index. `SingletonHolder` entries are not quotes, so
        // clicks on them are ignored.
        Object object = stockListAdapter.getItem((int) id);
        if (!(object instanceof SingletonHolder)) {
            QuoteNavigator.openColligate(this, (QuoteItem) object);
        }
    }

    public void updateStockList(List<QuoteItem> items) {
        stockListAdapter.updateItems(items);
    }

    @Override
    public void onSettingChanged(int itemId) {
        switch (itemId) {
            case R.string.menu_more_15_text:
                // Only the stored history is wiped here. The rows already on screen stay until the
                // next resume reloads them.
                getApp().getDataManager().clearRecentStocks();
                Toast.makeText(this, "清空完成", Toast.LENGTH_SHORT).show();
                break;
        }
        super.onSettingChanged(itemId);
    }

    @Override
    public CharSequence getTitleName() {
        return "最近浏览";
    }

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        return null;
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getSecondaryMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getDefaultMenus();
    }

    @Override
    protected void onPause() {
        super.onPause();

        TradeRequestHelper.subscribeQuoteInit(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up stocks viewed on other screens since the last visit.
        loadRecentStocks();
    }

}
