/*
 * Futures order-entry screen: the user enters or picks a contract code, then a price and a
 * quantity, and each order button leads to placeOrder, which validates the inputs and builds a
 * FutsEntrustConfirmPacket shown in a confirmation dialog whose positive button hands the packet
 * to OrderConfirmListener. loadStockQuote, which other classes reach through requestStockQuote,
 * resolves the typed code through the suggestion adapter and rejects non-futures markets. For a
 * futures contract it clears the quote labels, sends one combined static-plus-real-time quote
 * request and starts risk, margin and fund queries, with replies going to quoteListener and
 * handler31. A price and an amount passed in the launching Intent prefill the boxes, and the
 * priceFilled and amountFilled flags keep a quote load from wiping them. Listener and handler
 * classes reach the private views and state through the static accessors.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.ButtonClickListener;
import unnamed.CodeInputWatcher;
import unnamed.CodeSelectListener;
import unnamed.CodeTipAdapter;
import unnamed.FuturesEntrustHandler;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.OrderConfirmListener;
import unnamed.QuoteItem;
import unnamed.QuoteListener;
import unnamed.TradeRequestHelper;

/**
 * 期货普通委托界面
 * 
 */
public class FuturesPuTongWeiTuoActivity extends TradeAbstractActivity {
    private AutoCompleteTextView codeInput;// 合约代码

    private EditText amountEt;// 委托数量

    private EditText priceEt;// 委托价格

    private Button buyOpenBtn, saleOpenBtn, buyCloseBtn, saleCloseBtn;// 买开，卖开，买平，卖平

    private ImageButton quickButton1, quickButton2, quickButton3, quickButton4;

    private TextView buy1PriceTv, sell1PriceTv, buy1AmountTv, sell1AmountTv, latestPriceTv;// 买一价，卖一价，买一量，卖一量，最新价

    private TextView dailyLimitTv, lastCloseTv, limitDownTv, holdBuyTv, holdSellTv;// 涨停价，昨收价，跌停价，多头持仓，空头持仓

    private CheckBox taobaoBox, pinjinBox;// 套保，平今

    private TextView riskAmountTv, availableAmountTv; // 风险度，本金可用
    /**
     * Starts at -1, but initContent overwrites it with the Intent's "stock_price_key" extra, which
     * defaults to 0; only a value above 0 is written into the price box.
     */
    private double presetPrice = -1;

    /**
     * Sent as the packet's exchange type and used as the key that picks the futures account in
     * placeOrder; each futures quote load resets it to null.
     */
    private String exchangeType = null;

    /**
     * True when the launching Intent carried a QuoteItem under "stock_key"; helper classes can
     * also set it through setFromStockIntent.
     */
    private boolean fromStockIntent;
    private double quotePrice = 0;
    /**
     * Set only when a preset price above 0 was applied and cleared once the code turns to another
     * contract or an unknown one; until then quote loads leave the price box as it is.
     */
    private boolean priceFilled;
    /**
     * The contract the screen currently shows; null when the typed code is unknown or is not a
     * futures code. Its name goes into the confirmation text and its code filters the holdings
     * rows.
     */
    private QuoteItem stockInfo;
    /**
     * Raised only when the Intent supplied a non-blank amount; the next futures quote load keeps
     * the amount box once and lowers the flag.
     */
    private boolean amountFilled;
    private String presetAmount;
    private int selectedIndex;
    private NetworkListener quoteListener = new QuoteListener(this);
    private View.OnClickListener clickListener = new ButtonClickListener(this);

    private boolean quantityLocked;// 是否委托数量封住
    /**
     * Receives the replies to the account, risk, margin and fund queries and is also passed along
     * with the quote request.
     */
    private Handler handler31 = new FuturesEntrustHandler(this);

    /**
     * The static accessors below let the listener and handler classes read and write this
     * activity's private views and fields; each setter returns the value it stored.
     */
    public static double setPresetPrice(FuturesPuTongWeiTuoActivity activity, double price) {
        activity.presetPrice = price;
        return price;
    }

    public static int setSelectedIndex(FuturesPuTongWeiTuoActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static Handler getHandler(FuturesPuTongWeiTuoActivity activity) {
        return activity.handler31;
    }

    public static String setExchangeType(FuturesPuTongWeiTuoActivity activity, String type) {
        activity.exchangeType = type;
        return type;
    }

    public static void requestPlaceOrder(FuturesPuTongWeiTuoActivity activity, String bsTypeStr,
            String openCloseStr) {
        activity.placeOrder(bsTypeStr, openCloseStr);
    }

    public static boolean setQuantityLocked(FuturesPuTongWeiTuoActivity activity, boolean locked) {
        activity.quantityLocked = locked;
        return locked;
    }

    public static double setQuotePrice(FuturesPuTongWeiTuoActivity activity, double price) {
        activity.quotePrice = price;
        return price;
    }

    public static TextView getHoldBuyTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.holdBuyTv;
    }

    public static boolean setFromStockIntent(FuturesPuTongWeiTuoActivity activity, boolean value) {
        activity.fromStockIntent = value;
        return value;
    }

    public static EditText getAmountEt(FuturesPuTongWeiTuoActivity activity) {
        return activity.amountEt;
    }

    public static TextView getHoldSellTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.holdSellTv;
    }

    public static TextView getLimitDownTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.limitDownTv;
    }

    public static EditText getPriceEt(FuturesPuTongWeiTuoActivity activity) {
        return activity.priceEt;
    }

    public static TextView getDailyLimitTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.dailyLimitTv;
    }

    public static TextView getLastCloseTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.lastCloseTv;
    }

    public static TextView getLatestPriceTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.latestPriceTv;
    }

    public static TextView getBuy1PriceTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.buy1PriceTv;
    }

    public static TextView getBuy1AmountTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.buy1AmountTv;
    }

    public static TextView getSell1PriceTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.sell1PriceTv;
    }

    public static TextView getSell1AmountTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.sell1AmountTv;
    }

    public static double getQuotePrice(FuturesPuTongWeiTuoActivity activity) {
        return activity.quotePrice;
    }

    public static double getPresetPrice(FuturesPuTongWeiTuoActivity activity) {
        return activity.presetPrice;
    }

    public static QuoteItem getStockInfo(FuturesPuTongWeiTuoActivity activity) {
        return activity.stockInfo;
    }

    public static TextView getAvailableAmountTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.availableAmountTv;
    }

    public static TextView getRiskAmountTv(FuturesPuTongWeiTuoActivity activity) {
        return activity.riskAmountTv;
    }

    public static int getSelectedIndex(FuturesPuTongWeiTuoActivity activity) {
        return activity.selectedIndex;
    }

    public static AutoCompleteTextView getCodeInput(FuturesPuTongWeiTuoActivity activity) {
        return activity.codeInput;
    }

    public static boolean isQuantityLocked(FuturesPuTongWeiTuoActivity activity) {
        return activity.quantityLocked;
    }

    public static boolean isFromStockIntent(FuturesPuTongWeiTuoActivity activity) {
        return activity.fromStockIntent;
    }

    public static void requestStockQuote(FuturesPuTongWeiTuoActivity activity) {
        activity.loadStockQuote();
    }

    public static boolean isPriceFilled(FuturesPuTongWeiTuoActivity activity) {
        return activity.priceFilled;
    }

    /**
     * Checks code, price and quantity in that order and stops at the first failure with a toast or
     * message. Nothing is sent here: the finished packet only goes to the dialog's
     * OrderConfirmListener. Both direction strings are used twice, once mapped to codes and once
     * shown verbatim in the dialog.
     */
    private void placeOrder(String bsTypeStr, String openCloseStr) {
        String codeStr = codeInput.getText().toString();
        if (!TextUtils.isEmpty(codeStr)) {
            String priceStr = priceEt.getText().toString();
            if (!TextUtils.isEmpty(priceStr)) {
                try {
                    // A price that parses but is zero or negative, such as "0", gets a message;
                    // text that does not parse, such as "abc", gets the priceiserror toast
                    // instead.
                    double price = Double.parseDouble(priceStr);
                    if (price <= 0) {
                        showMessage("委托价格输入错误！");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showToast(R.string.priceiserror);
                    return;
                }
                if (AmountFormatter.isInvalidNumber(priceStr)) {
                    showToast(R.string.priceiserror);
                    return;
                }

                String amountStr = amountEt.getText().toString();
                if (!TextUtils.isEmpty(amountStr)) {
                    try {
                        // Only an amount of exactly 0 gets the amountiszero toast; text that is
                        // not an int, such as "1.5" or a number beyond the int range, gets
                        // amountiserror.
                        int amount = Integer.parseInt(amountStr);
                        if (amount == 0) {
                            showToast(R.string.amountiszero);
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast(R.string.amountiserror);
                        return;
                    }
                    if (AmountFormatter.isInvalidNumber(amountStr)) {
                        showToast(R.string.amountiserror);
                        return;
                    }
                    FutsEntrustConfirmPacket packet = new FutsEntrustConfirmPacket();
                    packet.setContractCode(codeStr);
                    // Any text containing 买 maps to "1", any other non-blank text to "2".
                    packet.setEntrustBs(getEntrustBs(bsTypeStr));
                    // 开平方向，1开仓 2平仓
                    packet.setFuturesDirection(getFuturesDirection(openCloseStr));
                    // 对冲类型，1套保 0投机
                    packet.setHedgeType(getHedgeType());

                    packet.setEntrustAmount(amountStr);
                    packet.setFutuEntrustPrice(priceStr);
                    packet.setFutuExchType(exchangeType);
                    // Without cached futures accounts the order cannot name an account, so the
                    // query is restarted and the order dropped; the user has to press the button
                    // again after the reply arrives.
                    if (WinnerApplication.getInstance().getServerManager().getTradeManager()
                            .getFuturesAccounts() == null) {
                        TradeRequestHelper.queryFuturesAccount(handler31);
                        showMessage("期货账户信息未获取，请稍后再试！");
                        return;
                    }
                    // The account is looked up by exchangeType, the value set for the current
                    // contract.
                    packet.setFuturesAccount(WinnerApplication.getInstance().getServerManager()
                            .getTradeManager().getFuturesAccounts().get(exchangeType));

                    // 弹出确认对话框
                    AlertDialog.Builder tradeDlg = new AlertDialog.Builder(this);
                    tradeDlg.setTitle(R.string.tradeconfirm_dialog_title);
                    tradeDlg.setPositiveButton("确定", new OrderConfirmListener(this, packet));
                    tradeDlg.setNegativeButton("取消", null);
                    tradeDlg.setIcon(android.R.drawable.ic_menu_agenda);

                    String msg = "";
                    if (stockInfo != null) {
                        String name = stockInfo.getName();
                        if (name != null) {
                            msg += "合约名称：" + name;
                        }
                    }

                    msg += "\n" + "合约代码：" + codeStr;
                    msg += "\n" + "委托价格：" + priceStr;
                    msg += "\n" + "委托数量：" + amountStr;
                    msg += "\n" + "买卖方向：" + bsTypeStr;
                    msg += "\n" + "开平方向：" + openCloseStr;
                    if (taobaoBox.isChecked()) {
                        msg += "\n" + "投机套保：套保";
                    } else {
                        msg += "\n" + "投机套保：投机";
                    }
                    // The message goes into a custom view so it can use 18sp near-white text with
                    // padding, instead of the dialog's default message style.
                    LinearLayout linear = new LinearLayout(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1);
                    params.setMargins(5, 5, 5, 5);
                    linear.setLayoutParams(params);
                    linear.setOrientation(LinearLayout.VERTICAL);
                    TextView messageTxt = new TextView(this);
                    messageTxt.setText(msg);
                    messageTxt.setPadding(20, 10, 10, 0);
                    messageTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    messageTxt.setTextColor(0xfff8f8f8);
                    linear.addView(messageTxt);

                    tradeDlg.setView(linear);
                    tradeDlg.show();
                } else {
                    showToast(R.string.amountisnull);
                }
            } else {
                showToast(R.string.priceisnull);
            }
        } else {
            showToast(R.string.codeisnull);
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_futures_putongweituo_activity);
        Intent itent = getIntent();
        stockInfo = (QuoteItem) itent.getSerializableExtra("stock_key");
        if (stockInfo != null) {
            fromStockIntent = true;
        }
        presetPrice = itent.getDoubleExtra("stock_price_key", 0);
        presetAmount = itent.getStringExtra("amount");
        initViews();
        setContextMenu((View.OnClickListener) null);
        if (WinnerApplication.getInstance().getServerManager().getTradeManager()
                .getFuturesAccounts() == null) {
            TradeRequestHelper.queryFuturesAccount(handler31);
        }

        codeInput.setThreshold(1);// 输入1位字符就开始检索
        // The suggestion drop-down is limited to one third of the screen height.
        codeInput.setDropDownHeight(HomeConfigActivity.screenHeight / 3);
    }

    /**
     * Finds the views and sends every quote, holdings, order and quick button click to the one
     * shared clickListener, then attaches the code watcher, the selection listener and the soft
     * keyboard. The amount and price are prefilled and their flags raised before the code is
     * written, so the code is always set last.
     */
    private void initViews() {
        holdBuyTv = (TextView) findViewById(R.id.chicang_buy_tv);
        holdSellTv = (TextView) findViewById(R.id.chicang_sell_tv);
        limitDownTv = (TextView) findViewById(R.id.limitdown_tv);
        dailyLimitTv = (TextView) findViewById(R.id.dailylimit_tv);
        lastCloseTv = (TextView) findViewById(R.id.last_close_tv);
        buy1PriceTv = (TextView) findViewById(R.id.ftt_buy1_price_tv);
        sell1PriceTv = (TextView) findViewById(R.id.ftt_sell1_price_tv);
        buy1AmountTv = (TextView) findViewById(R.id.ftt_buy1_amount_tv);
        sell1AmountTv = (TextView) findViewById(R.id.ftt_sell1_amount_tv);
        latestPriceTv = (TextView) findViewById(R.id.zuixin_tv);
        riskAmountTv = (TextView) findViewById(R.id.fengxian_amount_tv);
        availableAmountTv = (TextView) findViewById(R.id.keyong_amount_tv);

        limitDownTv.setOnClickListener(clickListener);
        dailyLimitTv.setOnClickListener(clickListener);
        lastCloseTv.setOnClickListener(clickListener);
        buy1PriceTv.setOnClickListener(clickListener);
        sell1PriceTv.setOnClickListener(clickListener);
        buy1AmountTv.setOnClickListener(clickListener);
        sell1AmountTv.setOnClickListener(clickListener);
        latestPriceTv.setOnClickListener(clickListener);

        holdBuyTv.setOnClickListener(clickListener);
        holdSellTv.setOnClickListener(clickListener);

        buyOpenBtn = (Button) findViewById(R.id.buy_open);
        buyCloseBtn = (Button) findViewById(R.id.buy_close);

        saleOpenBtn = (Button) findViewById(R.id.sale_open);
        saleCloseBtn = (Button) findViewById(R.id.sale_close);

        buyOpenBtn.setOnClickListener(clickListener);
        buyCloseBtn.setOnClickListener(clickListener);
        saleOpenBtn.setOnClickListener(clickListener);
        saleCloseBtn.setOnClickListener(clickListener);

        codeInput = (AutoCompleteTextView) findViewById(R.id.heyue_code_name_et);
        amountEt = (EditText) findViewById(R.id.weituo_amount_et);
        amountEt.setSingleLine();
        amountEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
        priceEt = (EditText) findViewById(R.id.price_et);
        priceEt.setSingleLine();
        priceEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
        priceEt = (EditText) findViewById(R.id.price_et);
        amountEt = (EditText) findViewById(R.id.weituo_amount_et);

        quickButton1 = (ImageButton) findViewById(R.id.ImageButton01);
        quickButton2 = (ImageButton) findViewById(R.id.ImageButton02);
        quickButton3 = (ImageButton) findViewById(R.id.ImageButton03);
        quickButton4 = (ImageButton) findViewById(R.id.ImageButton04);

        quickButton1.setOnClickListener(clickListener);
        quickButton3.setOnClickListener(clickListener);
        quickButton2.setOnClickListener(clickListener);
        quickButton4.setOnClickListener(clickListener);
        taobaoBox = (CheckBox) findViewById(R.id.taobao_box);
        pinjinBox = (CheckBox) findViewById(R.id.pinjin_box);

        CodeInputWatcher codewatcher = new CodeInputWatcher(this, 3, 6);
        codeInput.addTextChangedListener(codewatcher);// 添加监听器
        codeInput.setOnItemClickListener(new CodeSelectListener(this));// 设置下接列表选项选中监听器

        ScrollView sv = (ScrollView) findViewById(R.id.qhsv);

        // auxKeyboard comes from the base class; here it is tied to the scroll view and to the
        // three input boxes.
        auxKeyboard = new MySoftKeyBoard(this, 3);
        auxKeyboard.bindScrollView(sv);
        auxKeyboard.bindEditText(codeInput);
        auxKeyboard.bindEditText(amountEt);
        auxKeyboard.bindEditText(priceEt);

        if (presetAmount != null && presetAmount.trim().length() > 0) {
            amountEt.setText(presetAmount);
            amountFilled = true;
        }
        // For example, an Intent price of 3521.0 puts "3521.0" in the box and moves focus to the
        // amount; the default 0 leaves the box untouched.
        if (presetPrice > 0) {

            priceEt.setText("" + presetPrice);
            priceFilled = true;
            amountEt.requestFocus();
        }
        if (stockInfo != null) {
            String stockCode = stockInfo.getCode();
            codeInput.setText(stockCode);
        }
    }

    /**
     * If an adapter is attached, it first maps the typed text to a StockInfo and rebuilds
     * stockInfo from it. If no adapter is attached, the existing stockInfo (for example the one
     * from the Intent) is used as is.
     */
    private void loadStockQuote() {
        if (codeInput.getAdapter() != null) {
            StockInfo info = ((CodeTipAdapter) codeInput.getAdapter()).getStockInfo(codeInput
                    .getText().toString());
            if (info != null) {
                // Moving to a different code drops the price-preserving flag; reloading the same
                // code keeps it.
                if (stockInfo != null && !info.getCode().equals(stockInfo.getCode())) {
                    priceFilled = false;
                }
                // The new QuoteItem carries only the code info and the name taken from the
                // suggestion entry.
                stockInfo = new QuoteItem();
                stockInfo.setCodeInfo(new CodeInfo(info.getCode(), info.getCodeType()));
                stockInfo.setName(info.getStockName());
            } else {
                stockInfo = null;
                priceFilled = false;
            }
        }
        if (stockInfo != null) {

            // Only codes in the futures market go on to load quotes; any other market shows an
            // error and drops the contract.
            int type = stockInfo.getCodeInfo().getMarket();
            // 期货市场
            if (type == 16384) {
                // Cleared so that a value left from the previous contract is not used for this
                // one.
                exchangeType = null;

                // Labels are blanked before the requests go out, so the previous contract's
                // numbers never show under the new code.
                clearQuoteViews();

                showLoading();
                // The static-info and real-time requests are bundled into one combo packet and
                // sent with quoteListener, keyed by the code info's string form.
                QuoteComboPacket comboPacket = new QuoteComboPacket();
                QuoteSimpleStockInfoPacket simplePacket = new QuoteSimpleStockInfoPacket();
                simplePacket.setReqCodeInfo(stockInfo.getCodeInfo());
                simplePacket.pack();

                QuoteRealTimePacket realtimePacket = new QuoteRealTimePacket();
                realtimePacket.setReqCodeInfo(stockInfo.getCodeInfo());
                realtimePacket.pack();

                comboPacket.addReqPacket(simplePacket);
                comboPacket.addReqPacket(realtimePacket);

                NetworkHelper.sendRequestWithListener(comboPacket, quoteListener,
                        MarketCovertUtils.codeInfoToStr(stockInfo.getCodeInfo()), handler31);
                TradeRequestHelper.queryAssetRisk(handler31);
                TradeRequestHelper.queryContractBail(stockInfo.getCode(), handler31);
                TradeRequestHelper.queryFuturesFund(handler31);
                // The preset price survives only while priceFilled holds. The amount is kept once:
                // with an Intent amount of "10", the first load keeps 10 and lowers the flag, and
                // the next load of any code empties the box.
                if (!priceFilled) {
                    priceEt.setText("");
                }
                if (!amountFilled) {
                    amountEt.setText("");
                } else {
                    amountFilled = false;
                }
            } else {
                showMessage("非期货代码,请重新输入!");
                stockInfo = null;
                priceFilled = false;
            }
        }
    }

    /**
     * Blanks all twelve quote, holdings and fund labels; called before each futures quote load and
     * on every resume.
     */
    private void clearQuoteViews() {
        availableAmountTv.setText("");
        riskAmountTv.setText("");
        holdBuyTv.setText("");
        holdSellTv.setText("");
        sell1PriceTv.setText("");
        sell1AmountTv.setText("");
        buy1PriceTv.setText("");
        buy1AmountTv.setText("");
        latestPriceTv.setText("");
        dailyLimitTv.setText("");
        lastCloseTv.setText("");
        limitDownTv.setText("");
    }

    /**
     * Puts "--" in both holdings labels, then scans every row. Rows whose contract_code matches
     * the current code, ignoring case, fill the long label when entrust_bs is "1" or 买入 and the
     * short label when it is "2" or 卖出. enable_amount is parsed as a double, so "5" shows as
     * "5.0", and when several rows hit the same side the last one wins. A row that throws is
     * skipped.
     */
    public void updateHoldings(TradeQuery query) {
        holdBuyTv.setText("--");
        holdSellTv.setText("--");
        if (query.getRowCount() > 0 && stockInfo != null) {
            query.beforeFirst();
            for (int i = 0; i < query.getRowCount(); ++i) {
                query.nextRow();

                try {
                    String code = query.getInfoByParam("contract_code");
                    if (code != null && code.equalsIgnoreCase(stockInfo.getCode())) {
                        String isbuy = query.getInfoByParam("entrust_bs");

                        if ("1".equals(isbuy) || "买入".equals(isbuy)) {
                            double holdBuy = Double.parseDouble(query
                                    .getInfoByParam("enable_amount"));
                            holdBuyTv.setText(String.valueOf(holdBuy));
                        } else if ("2".equals(isbuy) || "卖出".equals(isbuy)) {
                            double holdSell = Double.parseDouble(query
                                    .getInfoByParam("enable_amount"));
                            holdSellTv.setText(String.valueOf(holdSell));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // A side that no row filled still shows "--" and is turned into "0".
        if ("--".equals(holdBuyTv.getText())) {
            holdBuyTv.setText("0");
        }
        if ("--".equals(holdSellTv.getText())) {
            holdSellTv.setText("0");
        }
    }

    /**
     * Null or blank input also gives "1"; for example "卖出" gives "2" and "买入" gives "1".
     */
    public String getEntrustBs(String bsStr) {
        if (bsStr != null && bsStr.trim().length() > 0) {
            String mark = "1";
            if (bsStr.contains("买")) {
                mark = "1";
            } else {
                mark = "2";
            }
            return mark;
        }

        return "1";
    }

    /**
     * Text containing 开仓 gives "1"; text containing 平仓 gives "4" when the 平今 box is checked and
     * "2" otherwise. Any other text, and null or blank input, gives "1".
     */
    public String getFuturesDirection(String ocStr) {
        if (ocStr != null && ocStr.trim().length() > 0) {
            String mark = "1";
            if (ocStr.contains("开仓")) {
                mark = "1";
            } else if (ocStr.contains("平仓")) {
                if (pinjinBox.isChecked()) {
                    mark = "4";
                } else {
                    mark = "2";
                }
            }
            return mark;
        }

        return "1";
    }

    public String getHedgeType() {
        if (taobaoBox.isChecked()) {
            return "1";
        } else {
            return "0";
        }
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.ftt_putongweituo);
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getCategoryMenus(-1);
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getIpoMenus();
    }

    @Override
    protected void onPause() {
        TradeRequestHelper.subscribeQuoteInit(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The labels stay empty after every resume, including the first, until fresh replies fill
        // them again.
        super.onResume();
        clearQuoteViews();
    }
}
