/*
 * Home-screen module that shows a tabbed list whose tabs come from the quote manager's
 * "home_info_no" value, parsed as comma-separated "title-code" pairs. Tab code "8" fills the
 * ListView with the user's stocks, and code "9" puts a MarketGridAdapter in that same ListView.
 * Any other code hides the ListView and has InfoSerialsListView search by that code. onActivate
 * loads the tabs, HomeTabChangeListener moves currentTab and calls refreshList, and the stock tab
 * sends a quote request whose replies arrive in onNetworkEvent. onNetworkEvent copies names and
 * prices into stockItems and redraws the list, so tabs, currentTab and stockItems are shared by
 * all these paths.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockView;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.application.widget.InfoSerialsListView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HomeNewsModule extends HomeModule {
    /**
     * Each row is {title, code} taken from one comma-separated entry of home_info_no; the code in
     * [1] decides which list refreshList shows.
     */
    String[][] tabs;
    HsTabView tabView;
    LinearLayout container;
    ListView listView;
    InfoSerialsListView infoListView;
    private final String stockTabCode = "8";
    private final String newsTabCode = "9";
    protected boolean enabled = true;
    private List<CodeInfo> codeInfos = null;
    /**
     * Index of the stock tab in tabView, or -1 until updateTabs finds one; onPause re-requests
     * quotes only while this tab is current.
     */
    private int stockTabIndex = -1;
    /**
     * Index into tabs, written by HomeTabChangeListener, which clamps it to tabs.length - 1.
     */
    int currentTab = 0;
    /**
     * loadStockInfos keeps at most this many valid codes from the stored stock array.
     */
    private int maxItems = 10;
    private List<QuoteItem> stockItems;
    private StockItemAdapter<HomeMyStockView> stockAdapter;
    AdapterView.OnItemClickListener itemClickListener = new HomeItemClickListener(this);
    private TextSelectionCallback tabChangeListener = new HomeTabChangeListener(this);
    private PopupWindow popupWindow = null;
    /**
     * Event id returned by the last quote-fields request; function 1039 replies are accepted only
     * when their event id equals this or is 0.
     */
    public int requestEventId = 0;
    public int layoutMode = 1;

    public HomeNewsModule(AbstractActivity activity, Handler handler) {
        super(activity, handler);
    }

    @Override
    public View createView() {
        // ThemeFactory maps style 2 to ThemeSkin2.
        this.theme = this.themeFactory.createStyle(2);
        this.container = (LinearLayout)LayoutInflater.from(this.activity).inflate(R.layout.home_news_layout, null);
        this.listView = (ListView)this.container.findViewById(R.id.list);
        this.infoListView = (InfoSerialsListView)this.container.findViewById(R.id.infolist);

        this.listView.setTextFilterEnabled(false);
        this.listView.requestFocus();
        this.listView.requestFocusFromTouch();
        this.listView.setOnItemClickListener(this.itemClickListener);

        this.tabView = (HsTabView)this.container.findViewById(R.id.tabview);
        this.tabView.setTabHeight(32);

        // The bottom padding of 32 on both lists matches the tab height set just above.
        this.listView.setPadding(0, 0, 0, 32);
        this.infoListView.setPadding(0, 0, 0, 32);

        return this.container;
    }

    /**
     * Replaces the tabs only when their codes differ, since only element [1] is compared. Example:
     * old {{"A","8"},{"B","9"}} and new {{"C","8"},{"D","9"}} compare equal, so the method returns
     * early and the tab view keeps the old titles.
     */
    private void updateTabs(String[][] newTabs) {
        // When both arrays are null nothing is done.
        if(newTabs != null || this.tabs != null) {
            if(newTabs != null && this.tabs != null) {
                boolean equals = this.tabs.length == newTabs.length;

                for(int i = 0; equals && i < this.tabs.length; ++i) {
                    if(!this.tabs[i][1].equals(newTabs[i][1])) {
                        equals = false;
                        break;
                    }
                }

                if(equals) {
                    return;
                }

                // currentTab is left as it was when the tabs are replaced, and refreshList runs
                // before the tab view is rebuilt.
                this.tabs = newTabs;
                this.refreshList();
            } else if(this.tabs == null) {
                this.tabs = newTabs;
                this.refreshList();
            }

            this.tabView.clearTabs();
            for(int i = 0; i < this.tabs.length; ++i) {
                this.tabView.addTab(this.tabs[i][0], android.R.id.list);
            }

            this.tabView.setTabListener(this.tabChangeListener);
            // With exactly one tab the tabs just added are cleared again, so getTabCount returns 0
            // in the loop below and stockTabIndex is not set; the listener stays attached.
            if(this.tabs.length == 1) {
                this.tabView.clearTabs();
            }

            // stockTabIndex is never reset here, so a value found for earlier tabs remains if no
            // current tab has code "8".
            for(int i = 0; i < this.tabs.length; ++i) {
                if(this.tabs[i][1].equals("8")) {
                    if(i < this.tabView.getTabCount()) {
                        this.stockTabIndex = i;
                    }
                } else if(this.tabs[i][1].equals("9") && i < this.tabView.getTabCount()) {
                }
            }
        }
    }

    /**
     * Example: "News-9,Stocks-8" becomes {{"News","9"},{"Stocks","8"}}. A missing or empty value
     * leaves the current tabs as they are.
     */
    private void loadHomeInfo() {
        String infoBodyString = this.activity.getWinnerApp().getQuoteManager().getValue("home_info_no");
        if(infoBodyString == null || infoBodyString.length() == 0) {
            return;
        }
        String[] rows = infoBodyString.split(",");
        String[][] tabs = new String[rows.length][];

        for(int i = 0; i < tabs.length; i++) {
            tabs[i] = rows[i].split("-");
        }

        this.updateTabs(tabs);  // 更新标签页
    }

    /**
     * Detaches both adapters first, so each tab switch rebuilds its list; showNewsList depends on
     * this null adapter to attach a fresh MarketGridAdapter.
     */
    final void refreshList() {
        listView.setAdapter(null);
        this.infoListView.setAdapter(null);
        if(tabs == null || tabs.length == 0) {
            return;
        }

        String code = this.tabs[this.currentTab][1];
        if(code.equals(stockTabCode)) {
            showStockList();
            listView.setDividerHeight(1);
            this.infoListView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            return;
        }

        if(code.equals(newsTabCode)) {
            showNewsList();
            listView.setDividerHeight(0);
            this.infoListView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            return;
        }

        this.infoListView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // Any code other than "8" or "9" is passed to InfoSerialsListView.search as its query.
        this.infoListView.search(code);
        this.infoListView.setDividerHeight(1);
    }

    private void showStockList() {
        buildCodeList();
    }

    /**
     * Acts only while the stock tab is current. The adapter is created once and reused. If the
     * list already has an adapter, only notifyDataSetChanged is called, which keeps the scroll
     * position, otherwise the adapter is attached.
     */
    private void refreshStockAdapter() {
        if(this.tabs[this.currentTab][1].equals(stockTabCode)) {
            HomeMyStockView.sEnabled = false;
            if(this.stockAdapter == null) {
                this.stockAdapter = new StockItemAdapter<HomeMyStockView>(activity, HomeMyStockView.class);
            }

            this.stockAdapter.setItems(stockItems);
            if(this.stockItems == null) {
                this.listView.setAdapter(null);
            } else {
                if(this.listView.getAdapter() == null) {
                    this.listView.setAdapter(this.stockAdapter);
                } else {
                    this.stockAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Attaches a MarketGridAdapter only when the list has none, so calls made through
     * refreshCurrentList after a reply do not replace an existing one.
     */
    private void showNewsList() {
        dismissPopup();
        if(tabs[currentTab][1].equals(newsTabCode)) {
            if(this.listView.getAdapter() == null) {
                MarketGridAdapter adapter = new MarketGridAdapter(this.activity);
                listView.setAdapter(adapter);
            }

        }
    }

    /**
     * Unlike refreshList, keeps the existing adapters and only refreshes the current tab's list;
     * the InfoSerialsListView is not touched.
     */
    private void refreshCurrentList() {
        dismissPopup();
        if(this.tabs == null) {
            return;
        }

        String code = this.tabs[this.currentTab][1];
        if(code.equals(stockTabCode)) {
            refreshStockAdapter();
        } else if(code.equals(newsTabCode)) {
           showNewsList();
        }
    }

    /**
     * Reloads stockItems from the stored stock array, then sends one quote-fields request covering
     * all their CodeInfos with this module's handler as reply target. The returned id is kept in
     * requestEventId for matching in onNetworkEvent.
     */
    private void buildCodeList() {
        this.loadStockInfos();
        if(this.stockItems != null) {
            // The same list object is cleared and refilled rather than replaced.
            if(this.codeInfos == null) {
                this.codeInfos = new ArrayList();
            } else {
                this.codeInfos.clear();
            }

            Iterator iterator = this.stockItems.iterator();

            while(iterator.hasNext()) {
                QuoteItem stock = (QuoteItem)iterator.next();
                this.codeInfos.add(stock.getCodeInfo());
            }

            if(this.codeInfos != null) {
                this.requestEventId = TradeRequestHelper.requestQuoteFieldsForList(this.codeInfos, HomeMyStockPanel.keyBytes, null, this.handler);
            }
        }
    }

    /**
     * Rebuilds stockItems from the stock array, carrying names over by code so rows keep their
     * name until the quote reply arrives. Example: with maxItems 10 and 12 valid codes, count is
     * 11 at the eleventh and the loop stops, keeping 10. Codes that StringUtils.toCodeInfo rejects
     * are skipped and not counted.
     */
    private void loadStockInfos() {
        String[] codeList = this.activity.getWinnerApp().getDataManager().getStockArray();
        HashMap namesAsPerCode;
        if(this.stockItems == null) {
            this.stockItems = new ArrayList();
            namesAsPerCode = null;
        } else if(this.stockItems.size() > 0) {
            namesAsPerCode = new HashMap();

            QuoteItem quoteItem;
            // Maps each current code to its name before the list is cleared.
            for(Iterator i = this.stockItems.iterator(); i.hasNext(); namesAsPerCode.put(quoteItem.getCode(), quoteItem.getName())) {
                quoteItem = (QuoteItem)i.next();
            }

            this.stockItems.clear();
        } else {
            namesAsPerCode = null;
        }

        if(codeList != null && codeList.length > 0) {
            int count = 1;
            String[] codes = codeList;
            int length = codeList.length;

            for(int index = 0; index < length; ++index) {
                String code = codes[index];
                CodeInfo newCodeInfo = StringUtils.toCodeInfo(code);
                if(newCodeInfo != null) {
                    if(count++ > this.maxItems) {
                        break;
                    }

                    QuoteItem quoteItem = new QuoteItem();
                    if(namesAsPerCode != null) {
                        // A code not present before gets a null name here until a 1039 reply sets
                        // it.
                        quoteItem.setName((String)namesAsPerCode.get(code));
                    }

                    quoteItem.setCodeInfo(newCodeInfo);
                    this.stockItems.add(quoteItem);
                }
            }
        }
        // Redraws the current list at once with the new items, before any quote reply arrives.
        this.refreshCurrentList();
    }

    private void dismissPopup() {
        if(this.popupWindow != null) {
            this.popupWindow.dismiss();
        }

        this.popupWindow = null;
    }

    /**
     * Tabs are reloaded on every activation; unchanged codes make updateTabs return early.
     */
    @Override
    public void onActivate() {
        loadHomeInfo();
    }

    /**
     * Quotes are re-requested on pause only while the stock tab is the current one.
     */
    @Override
    public void onPause() {
        if(this.stockTabIndex != -1 && this.currentTab == this.stockTabIndex) {
            this.buildCodeList();
        }
    }

    @Override
    public void onResume() {
        this.dismissPopup();
    }

    @Override
    public void onNetworkEvent(INetworkEvent networkEvent) {
        // Return code 1 is treated as failure, and the error text is shown through the application
        // context.
        if(networkEvent.getReturnCode() == 1) {
            Toast.makeText(this.activity.getApplicationContext(), networkEvent.getErrorInfo(), Toast.LENGTH_LONG).show();
        } else {
            switch(networkEvent.getFunctionId()) {
                // Each stock whose CodeInfo the packet matches through setAnsCodeInfo gets the new
                // price, and its change-percent text is cleared to null; unmatched stocks keep
                // their values.
                case QuoteRtdAutoPacket.FUNCTION_ID:
                    QuoteRtdAutoPacket ansPacket = new QuoteRtdAutoPacket(networkEvent.getMessageBody());
                    Iterator rtdIterator = this.stockItems.iterator();

                    while(rtdIterator.hasNext()) {
                        QuoteItem stock = (QuoteItem)rtdIterator.next();
                        if(ansPacket.setAnsCodeInfo(stock.getCodeInfo())) {
                            stock.setPrice(ansPacket.getNewPrice());
                            stock.setChangePercentText(null);
                        }
                    }

                    this.refreshCurrentList();
                    break;
                // Replies are matched to the id that buildCodeList stored. Besides the price, each
                // reply sets the name and the previous close, replacing the names carried over in
                // loadStockInfos.
                case 1039:
                    if((this.requestEventId == networkEvent.getEventId() || networkEvent.getEventId() == 0) && networkEvent.getMessageBody() != null) {
                        QuoteFieldsPacket fieldsAns = new QuoteFieldsPacket(networkEvent.getMessageBody());
                        Iterator fieldsIterator = this.stockItems.iterator();

                        while(fieldsIterator.hasNext()) {
                            QuoteItem stock1 = (QuoteItem)fieldsIterator.next();
                            if(fieldsAns.setAnsCodeInfo(stock1.getCodeInfo())) {
                                stock1.setName(fieldsAns.getStockName());
                                stock1.setReferencePrice(fieldsAns.getPreClosePrice());
                                stock1.setPrice(fieldsAns.getNewPrice());
                                stock1.setChangePercentText(null);
                            }
                        }

                        this.refreshCurrentList();
                    }
            }
        }

    }

    @Override
    public List<CodeInfo> getStockCodes() {
        // The first call builds the list and sends a quote request. loadStockInfos always creates
        // stockItems, so codeInfos is non-null after that. Later calls return the same list
        // without sending a request.
        if(this.codeInfos == null) {
            this.buildCodeList();
        }

        return this.codeInfos;
    }
}
