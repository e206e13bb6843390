/*
 * Shows the contract details screen for the stock passed in the intent under "stock_key". Each
 * onResume shows the loading indicator and sends a contract quote request. The request carries a
 * network listener and a message handler that are both built around this activity. onPause clears
 * the quote subscription, and touches on the list go to ContractTouchListener. The public static
 * accessors at the end let those helper classes reach the activity's private gesture detector,
 * stock, list and updateStockInfo.
 */
package com.wellebex.winner.application.hsactivity.quote.contract;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ListView;

import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ContractMessageHandler;
import unnamed.ContractNetListener;
import unnamed.ContractTouchListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeRequestHelper;

public class ContractActivity extends AbstractStockActivity {

    /**
     * Set in initContent from the intent extra, and null if the extra is missing. onResume and
     * getContextMenuItems call methods on it directly, so the intent is expected to carry it.
     */
    private QuoteItem stock;
    /**
     * Created once per activity and handed to every contract quote request together with
     * quoteHandler.
     */
    private NetworkListener networkListener = new ContractNetListener(this);
    private ListView contractList;
    public Handler quoteHandler = new ContractMessageHandler(this);

    @Override
    public Class<? extends Activity> getPrevActivityClass ()
    {
        // Closes this screen first, so moving to the k-line screen does not leave it on the back
        // stack.
        finish();
        return KlineActivity.class;
    }

    @Override
    public Class<? extends Activity> getNextActivityClass ()
    {
        // Closes this screen the same way before naming the tick-detail screen as the next one.
        finish();
        return ChengjiaomingxiActivity.class;
    }

    @Override
    public void initContent(Bundle savedInstanceState){
        this.setContentView(R.layout.quote_contract_activity);
        initGestureDetector();
        stock = (QuoteItem) getIntent().getSerializableExtra("stock_key");
        if(stock !=null){
            // Fills the header from the stock that arrived in the intent before any quote reply
            // comes in.
            updateStockInfo(stock);
        }

        contractList = (ListView) findViewById(R.id.contractlist);
        // The ListView shows the "empty" view whenever its adapter has no rows, for example while
        // the first reply is still pending.
        contractList.setEmptyView(findViewById(R.id.empty));

        initGestureDetector();
        setContextMenu((View.OnClickListener) null);
        // List touches go to the helper listener, which can reach this activity's gesture detector
        // through getGestureDetector below.
        contractList.setOnTouchListener(new ContractTouchListener(this));
    }


    @Override
    public CharSequence getTitleName() {
        return "合约详情";
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getDefaultListMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        // The add-stock menu entry is enabled only when the stock's code is not already in the
        // user's own stock list.
        boolean showAddStock = !this.getWinnerApp().getMyStockManager().isMyStock(stock.getCode());
        return MenuUtils.getEnabledMenus(showAddStock);
    }

    @Override
    protected void onPause() {
        // Clears the quote subscription before the base pause runs, so no updates are pushed while
        // the screen is hidden.
        TradeRequestHelper.subscribeQuoteInit(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The loading indicator stays up until the reply reaches quoteHandler, and the request is
        // sent again on every resume.
        showLoading();
        TradeRequestHelper.requestContractQuote(stock.getCodeInfo(), networkListener, quoteHandler);

    }



    @Override
    public QuoteItem getCurrentStock() {
        return stock;
    }

    /**
     * Static accessors for the separate listener and handler classes, which can't reach these
     * private members directly. invokeUpdateStockInfo and applyStockInfo both just call
     * updateStockInfo.
     */
    public static GestureDetector getGestureDetector(ContractActivity activity) {
        return activity.gestureDetector;
    }

    public static void invokeUpdateStockInfo(ContractActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }

    public static QuoteItem getStock(ContractActivity activity) {
        return activity.stock;
    }

    public static void applyStockInfo(ContractActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }

    public static ListView getContractList(ContractActivity activity) {
        return activity.contractList;
    }

}
