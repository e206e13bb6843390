/*
 * Home-screen panel listing the user's saved stocks, one HomeMyStockView per stock. loadStocks
 * parses the saved list into codes and placeholder QuoteItems, renders them and requests quote
 * fields. Field replies rebuild the item list with names and prices, and realtime replies update
 * prices of items already listed. The stock string from the previous load is kept, so an unchanged
 * list skips the rebuild and only re-requests quotes. createView must run before onActivate,
 * onPause or any reply, because all of them use container.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要显示自选股票列表
 */
public class HomeMyStockPanel extends HomeModule {
    // 自选股票列表
    private List<QuoteItem> stocks = new ArrayList<QuoteItem>();

    // 自选股所请求的字段
    public static byte[] keyBytes = {1, 2, 77, 49};

    // 是否读取过
    boolean initialized = false;

    /**
     * Scrolling layout returned by createView; the rows go into its inner R.id.container group.
     */
    ViewGroup container;

    // 所显示的股票列表
    private List<CodeInfo> codes;

    /**
     * Comparing the stock string from the previous loadStocks call with the current one decides
     * whether codes are rebuilt.
     */
    private String lastKey, currentKey;

    private View.OnClickListener clickListener = new HomeMyStockClickListener(this);

    public HomeMyStockPanel(AbstractActivity context, Handler handler) {
        super(context, handler);
    }

    /**
     * Redraws every row from this.stocks when mergeStocks reports a match. Callers pass
     * this.stocks itself, so each entry matches its own code and any non-empty list is redrawn.
     * The local container is the inner R.id.container found under v, not the field.
     */
    private void renderStocks(List<QuoteItem> items, View v) {
        if (mergeStocks(items)) {
            ViewGroup container = (ViewGroup) v
                    .findViewById(R.id.container);

            container.removeAllViews();
            container.setFocusable(true);
            int length = this.stocks.size();
            if (items != null && length > 0) {
                for (int i = 0; i < length; i++) {
                    QuoteItem item = this.stocks.get(i);
                    HomeMyStockView myStock = new HomeMyStockView(activity);
                    myStock.setOnClickListener(clickListener);
                    myStock.setFocusable(true);
                    myStock.bindStock(item);
                    container.addView(myStock);
                }
            }
        }
    }

    /**
     * 合并自选股数据
     */
    private boolean mergeStocks(List<QuoteItem> items) {
        // Replaces each current entry whose code equals an incoming item's code and keeps its
        // position. Incoming items with no matching code are dropped, and for a duplicate incoming
        // code the last one wins.
        boolean isMergedSuccess = false;

        if (this.stocks != null && items != null) {
            int length = this.stocks.size();
            for (QuoteItem item : items) {
                for (int i = 0; i < length; i++) {
                    if (item.getCode().equals(this.stocks.get(i).getCode())) {
                        this.stocks.set(i, item);
                        isMergedSuccess = true;
                    }
                }
            }
        }

        return isMergedSuccess;
    }

    /**
     * 设置固定区域高度
     */
    private void fitContainer() {
        // The display metrics are only logged; the height is set through the layout weight below.
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metric);
        Log.d("--------屏幕分辨率为:", "----" + metric.widthPixels + " * "
                + metric.heightPixels);

        // The cast requires container to sit in a LinearLayout already. Height MATCH_PARENT with
        // weight 1 lets it take the remaining space in that parent.
        LinearLayout.LayoutParams p = ((LinearLayout.LayoutParams) container.getLayoutParams());

        activity.getWinnerApp().getDataManager()
                .getStockArray();
        p.height = LayoutParams.MATCH_PARENT;
        p.weight = 1f;
    }

    @Override
    public void onActivate() {
        fitContainer();
    }

    @Override
    public void onNetworkEvent(INetworkEvent networkEvent) {
        // Replies are not filtered by event id, so any field or realtime reply the handler
        // delivers is applied here.
        switch (networkEvent.getFunctionId()) {
            case 1039:
                // 清除自选股列表
                if (stocks == null) {
                    stocks = new ArrayList<QuoteItem>();
                } else if (stocks.size() > 0) {
                    stocks.clear();
                }
                // The list is rebuilt in codes order, keeping only codes the packet carries, each
                // with name, previous close and new price; codes must already be set by
                // loadStocks.
                QuoteFieldsPacket fieldPacket = new QuoteFieldsPacket(networkEvent
                        .getMessageBody());
                for (CodeInfo code : codes) {
                    if (fieldPacket.setAnsCodeInfo(code)) {
                        QuoteItem item = new QuoteItem();
                        item.setCodeInfo(code);
                        item.setName(fieldPacket.getStockName());
                        item.setReferencePrice(fieldPacket.getPreClosePrice());
                        item.setPrice(fieldPacket.getNewPrice());
                        item.setChangePercentText(null);
                        stocks.add(item);
                    }
                }
                renderStocks(stocks, container);
                break;
            case QuoteRtdAutoPacket.FUNCTION_ID:
                // 初始化自选股列表
                if (stocks == null) {
                    stocks = new ArrayList<QuoteItem>();
                }
                QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(networkEvent
                        .getMessageBody());
                // A realtime reply only updates items already present; stocks it carries that are
                // not listed are ignored.
                for (QuoteItem item : stocks) {
                    if (rtdPacket.setAnsCodeInfo(item.getCodeInfo())) {
                        item.setPrice(rtdPacket.getNewPrice());
                        item.setChangePercentText(null);
                    }
                }
                renderStocks(stocks, container);
                break;
        }
    }

    @Override
    public View createView() {
        theme = themeFactory.createStyle(2);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        container = (ViewGroup) inflater.inflate(R.layout.home_mystock_scroll_layout, null);

        return container;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // With no saved stock array, the rows are replaced by a centred placeholder message;
        // otherwise loadStocks refreshes the list and requests quotes.
        if (activity.getWinnerApp().getDataManager().getStockArray() == null) {
            ViewGroup vg = ((ViewGroup) container.findViewById(R.id.container));
            vg.removeAllViews();
            TextView tvNoStock = new TextView(activity.getApplicationContext());
            tvNoStock.setText("无自选股列表");
            tvNoStock.setTextColor(0xFF56666D);
            tvNoStock.setPadding(0, 3, 0, 0);
            tvNoStock.setTextSize(25);
            tvNoStock.setGravity(Gravity.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT);
            vg.addView(tvNoStock, params);
            fitContainer();
        } else {
            fitContainer();
            loadStocks();
        }
    }

    @Override
    public List<CodeInfo> getStockCodes() {
        // Loads the list on first use; this also renders rows and sends a quote request, so
        // container must exist.
        if (codes == null) {
            loadStocks();
        }
        return codes;
    }

    /**
     * 加载自选股列表
     */
    public void loadStocks() {
        this.currentKey = this.activity.getWinnerApp().getDataManager().getStockString();
        // A change is detected on the first call, when lastKey is null, or when both strings are
        // non-null and differ. A string that turns null after a non-null one counts as unchanged.
        // Example: "A,B" then "A,C" rebuilds, while "A,B" twice only re-requests quotes.
        boolean hasChanged = (lastKey == null)
                || (lastKey != null && currentKey != null && !lastKey
                .equals(currentKey));
        lastKey = currentKey;
        if (!hasChanged) {
            TradeRequestHelper.requestQuoteFieldsForList(codes,
                    keyBytes,
                    null,
                    this.handler);
        } else {
            // Both lists are cleared in place rather than replaced, so they keep the same identity
            // across reloads.
            if (this.stocks != null) {
                this.stocks.clear();
            }
            if (codes != null) {
                codes.clear();
            } else {
                codes = new ArrayList<CodeInfo>();
            }
            String[] myStocks = this.activity.getWinnerApp().getDataManager()
                    .getStockArray();
            // A null stock array leaves both lists empty, and unparsable entries are skipped.
            if (myStocks != null) {
                for (String stock : myStocks) {
                    CodeInfo code = StringUtils.parseCodeInfo(stock);
                    if (code != null) {
                        codes.add(code);
                        QuoteItem item = new QuoteItem();
                        item.setCodeInfo(code);
                        this.stocks.add(item);
                    }
                }
            }
            // Placeholder rows hold only the code until the field reply fills names and prices.
            renderStocks(this.stocks, container);
            TradeRequestHelper.requestQuoteFieldsForList(codes,
                    keyBytes,
                    null,
                    this.handler);
        }
    }
}
