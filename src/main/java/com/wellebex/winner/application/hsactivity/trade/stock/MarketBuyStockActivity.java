/*
 * Runs the market-price buy or sell order screen: isBuy, read from the launching intent, picks the
 * direction for labels, price requests and the final order. A stock comes either preset through
 * the intent or from code entry, whose listener ends in onStockInfo. That method fills stockItem,
 * requests simple stock info and the trend quote, and adapts the order-type list to the exchange
 * type. Quote packets reaching the handler are drawn by applyTrend or applyRealTime, which then
 * call requestPrice to fetch the buyable or sellable amount. confirmOrder validates input and
 * opens a confirmation dialog, and the static methods at the end let code outside the class reach
 * private state and actions.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;
import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import unnamed.AmountFormatter;
import unnamed.ColorUtil;
import unnamed.DataSetTableAdapter;
import unnamed.EntrustConfirmDialogListener;
import unnamed.InputValidationWatcher;
import unnamed.DialogDismissListener3;
import unnamed.MarketBuyClickListener;
import unnamed.MarketBuyEnableDialogListener;
import unnamed.MarketBuyHandler;
import unnamed.MarketBuyNetworkListener;
import unnamed.MarketBuyPriceSetter;
import unnamed.MarketBuyQuoteClickListener;
import unnamed.NetworkHelper;
import unnamed.OrderTypeLabels;
import unnamed.QuoteItem;
import unnamed.StockCodeInputListener;
import unnamed.StockDropdownItemListener;
import unnamed.TradeRequestHelper;

/**
 * 市价买入/卖出
 */
public class MarketBuyStockActivity extends TradeAbstractActivity{
    /**
     * Settings function id that must be enabled before riskLevel is attached to price and confirm
     * packets.
     */
    private static final String RISK_LEVEL_FUNC_ID = "1-21-4-27";
    /**
     * Maximum stock code length given to the code input watcher; hasValidCode also derives its
     * minimum length of 4 from it (6 - 3 = 3, and the length must exceed 3).
     */
    private static final int CODE_INPUT_SIZE = 6;
    /**
     * Entrust direction codes written with setEntrustBs or setEtstBs: BUY for purchases, SELL for
     * sales.
     */
    private static final String BUY = "1";
    private static final String SELL = "2";
    /**
     * Caps the amount field at 10 characters through an InputFilter.LengthFilter.
     */
    private static final int MAX_AMOUNT_LEN = 10;
    /**
     * Tracks which order-type list the spinner holds, so updateEntrustProps can skip replacing an
     * adapter that is already right. Mode 1 is the two-item list and mode 2 the five-item list.
     */
    private static final int PROP_MODE_1 = 1;
    private static final int PROP_MODE_2 = 2;

	private Button okButton;
	private Button cancelButton;
	private Spinner stockAccountSpinner;
	private EditText codeEdit;
	private TextView sellBuyLabel;
	private TextView availableAmountText;
	private EditText amountEdit;
	private TextView buy1Price;
	private TextView buy2Price;
	private TextView buy3Price;
	private TextView buy4Price;
	private TextView buy5Price;
	private TextView sell1Price;
	private TextView sell2Price;
	private TextView sell3Price;
	private TextView sell4Price;
	private TextView sell5Price;
	private TextView buy1Amount;
	private TextView buy2Amount;
	private TextView buy3Amount;
	private TextView buy4Amount;
	private TextView buy5Amount;
	private TextView sell1Amount;
	private TextView sell2Amount;
	private TextView sell3Amount;
	private TextView sell4Amount;
	private TextView sell5Amount;

    /**
     * Chart view that receives trend requests for the current stock and passes taps to
     * MarketBuyPriceSetter.
     */
    private TradeFenshiChiCangView fenshiChiCangView;

	private Button allButton;
    private Button halfButton, oneThirdButton, oneFourthButton;

    private Spinner entrustPropSpinner;
    /**
     * Starts as PROP_MODE_1 because initViews installs the two-item list for that mode.
     */
    private int propMode = PROP_MODE_1;
	private ImageButton dropdownButton;
    /**
     * Current stock. It is set from the intent, cleared by resetInputs, and cleared again by
     * onStockInfo when a lookup fails. requestTrend and onStockInfo dereference it, so it must be
     * non-null when they run.
     */
    private QuoteItem stockItem;
    /**
     * True when the intent carried a stock. isSearching and setSearching read and write it from
     * outside the class.
     */
    private boolean stockPreset;
    private String stockAccount;
    /**
     * Last position query stored by applyQuery and returned by getCodeQuery.
     */
    private TradeQuery positionQuery;
    /**
     * Exchange type of the current stock. setExchangeType writes it from outside the class; it
     * drives account selection, the order-type list and every outgoing packet.
     */
    private String exchangeType;
    private boolean isBuy;
    /**
     * Value sent as the risk level or risk-match flag when the risk function is enabled;
     * setRiskFlag writes it.
     */
    private String riskLevel;
    /**
     * Id returned by the last position query request, exposed through getQueryEventId.
     */
    private int requestId = 0;
    private boolean queryPending = false;
    private QuoteTrendPacket trendPacket = null;
    private QuoteLeadTrendPacket leadTrendPacket = null;
    /**
     * Shared listener for the OK, cancel, all, fraction and available-amount views. It is created
     * at field initialisation and attached in initViews.
     */
    private View.OnClickListener clickListener = new MarketBuyClickListener(this);

    public boolean accountsLoaded = false;
    /**
     * Public handler passed to every request helper, so responses for this screen arrive through
     * it.
     */
    public Handler handler = new MarketBuyHandler(this);
    /**
     * Listener registered for quote push updates in requestTrend.
     */
    private NetworkListener quoteListener = new MarketBuyNetworkListener(this);
    /**
     * Interrupted in onPause when one has been assigned.
     */
    Thread refreshThread = null;

    //====== 基本方法 ======
    @Override
    public void initContent(Bundle bundle){
        // initViews must run before updateButtonLabels and the preset-stock code below, because
        // both touch views it looks up.
        setContentView(R.layout.trade_stock_buystock_activity);
        initViews();
        Intent intent = getIntent();
        // Defaults to sell when the intent has no flag.
        isBuy = intent.getBooleanExtra("trade_is_buy_key", false);
        stockItem = (QuoteItem) intent.getSerializableExtra("stock_key");

        if(stockItem!=null){
            stockPreset = true;
        }
        updateButtonLabels();

        // With a preset stock, the code is filled in and its trend quote requested. When the
        // preset price is 0, an extra quote request through noopQuoteRequest is sent first.
        if (stockItem != null) {
            codeEdit.setText(stockItem.getCode());
            if (stockItem.getNewPrice() == 0) {
                TradeRequestHelper.noopQuoteRequest(stockItem.getCodeInfo(), handler);
                requestTrend(stockItem.getCodeInfo());
            } else {
                requestTrend(stockItem.getCodeInfo());
            }
        }
        // Passing true makes loadAccounts query holder accounts from the server when the session
        // has none yet.
        loadAccounts(true);
        initKeyboard();
    }

    /**
     * Stores the radio button later returned by getCurrentRadio.
     */
    public void setSelectedRadio(RadioButton m_mode) {
		selectedRadio = m_mode;
	}

	private RadioButton selectedRadio;
	private AlertDialog.Builder dialogBuilder;
	public Dialog dialog;

    /**
     * Builds a list dialog over the position rows, with the title chosen by row count: zero or
     * fewer rows says there are no holdings, otherwise it asks which stock to sell. The dialog is
     * kept in the public dialog field, and the item click listener is attached after show.
     */
    public void showPositionDialog(TradeQuery tradeQuerys) {
        dialogBuilder = new AlertDialog.Builder(this);
        if (tradeQuerys.getRowCount() <= 0) {
            dialogBuilder.setTitle("您暂时没有股份持仓");
        } else {
            dialogBuilder.setTitle("请选择您要卖出的股票");
        }

        dialogBuilder.setNegativeButton("取消", new DialogDismissListener3(this));
        // Each row is rendered by STXialaView from the TradeQuery rows.
        DataSetTableAdapter adapter = new DataSetTableAdapter<>(this, STXialaView.class);
        adapter.setPacket(tradeQuerys);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dialogBuilder.setView(listView);
        dialog = dialogBuilder.create();

        dialog.show();
        listView.setOnItemClickListener(new StockDropdownItemListener(this));
    }

    //====== 初始化 ======
    private void initViews() {
        fenshiChiCangView = (TradeFenshiChiCangView) findViewById(R.id.fenshi_chicang_view);
        // Taps on the chart view are routed to MarketBuyPriceSetter.
        fenshiChiCangView.setListener(new MarketBuyPriceSetter(this));
        halfButton = (Button) findViewById(R.id.trade_half_btn);
        halfButton.setOnClickListener(clickListener);
        oneThirdButton = (Button) findViewById(R.id.trade_one_third_btn);
        oneThirdButton.setOnClickListener(clickListener);
        oneFourthButton = (Button) findViewById(R.id.trade_one_four_btn);
        oneFourthButton.setOnClickListener(clickListener);
        stockAccountSpinner = (Spinner) findViewById(R.id.BUY_stockAccount_SP);
        codeEdit = (EditText) findViewById(R.id.code_name_et);
        // A market order carries no price, so the price row is hidden.
        findViewById(R.id.priceRow).setVisibility(View.GONE);
        sellBuyLabel = (TextView) findViewById(R.id.sell_buy_label_tv);
        availableAmountText = (TextView) findViewById(R.id.sell_buy_tv);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        amountEdit.setSingleLine();
        amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_AMOUNT_LEN)});
        // Tapping the available-amount text goes to the shared click listener.
        availableAmountText.setOnClickListener(clickListener);

        buy1Price = (TextView) findViewById(R.id.buy1_price_tv);
        buy2Price = (TextView) findViewById(R.id.buy2_price_tv);
        buy3Price = (TextView) findViewById(R.id.buy3_price_tv);
        buy4Price = (TextView) findViewById(R.id.buy4_price_tv);
        buy5Price = (TextView) findViewById(R.id.buy5_price_tv);
        sell1Price = (TextView) findViewById(R.id.sell1_price_tv);
        sell2Price = (TextView) findViewById(R.id.sell2_price_tv);
        sell3Price = (TextView) findViewById(R.id.sell3_price_tv);
        sell4Price = (TextView) findViewById(R.id.sell4_price_tv);
        sell5Price = (TextView) findViewById(R.id.sell5_price_tv);

        buy1Amount = (TextView) findViewById(R.id.buy1_amount_tv);
        buy2Amount = (TextView) findViewById(R.id.buy2_amount_tv);
        buy3Amount = (TextView) findViewById(R.id.buy3_amount_tv);
        buy4Amount = (TextView) findViewById(R.id.buy4_amount_tv);
        buy5Amount = (TextView) findViewById(R.id.buy5_amount_tv);
        sell1Amount = (TextView) findViewById(R.id.sell1_amount_tv);
        sell2Amount = (TextView) findViewById(R.id.sell2_amount_tv);
        sell3Amount = (TextView) findViewById(R.id.sell3_amount_tv);
        sell4Amount = (TextView) findViewById(R.id.sell4_amount_tv);
        sell5Amount = (TextView) findViewById(R.id.sell5_amount_tv);

        okButton = (Button) findViewById(R.id.trade_ok_btn);
        okButton.setOnClickListener(clickListener);
        cancelButton = (Button) findViewById(R.id.trade_cancel_btn);
        cancelButton.setOnClickListener(clickListener);

        allButton = (Button) findViewById(R.id.trade_all_btn);
        allButton.setOnClickListener(clickListener);

        // Code input watcher, limited by CODE_INPUT_SIZE, whose callback StockCodeInputListener
        // starts the stock lookup.
        InputValidationWatcher watcher = new InputValidationWatcher(1, CODE_INPUT_SIZE);
        watcher.setCallback(new StockCodeInputListener(this));
        codeEdit.addTextChangedListener(watcher);
        codeEdit.setNextFocusDownId(R.id.amount_et);

        entrustPropSpinner = (Spinner) findViewById(R.id.entrustPropSpinner);
        // Initial order types match PROP_MODE_1; updateEntrustProps swaps the list once the
        // exchange type is known.
        CharSequence[] stringArray = new CharSequence[]{OrderTypeLabels.convertLimitText, OrderTypeLabels.cancelRemainderText};
        ArrayAdapter localObject = new ArrayAdapter<CharSequence>(this, R.layout.trade_mktbuy_item, stringArray);
        localObject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        entrustPropSpinner.setAdapter(localObject);

        dropdownButton = (ImageButton) findViewById(R.id.button_xiala);
        // The dropdown button gets its own listener, though updateButtonLabels hides it in both
        // directions.
        dropdownButton.setOnClickListener(new MarketBuyQuoteClickListener(this));
    }

    /**
     * Looks up the code and amount fields again by the same ids and registers both with the custom
     * soft keyboard, which scrolls the form's ScrollView.
     */
    private void initKeyboard() {
        codeEdit = (EditText) findViewById(R.id.code_name_et);
        amountEdit = (EditText) findViewById(R.id.amount_et);
        ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.setScrollView(scrollView);
        auxKeyboard.registerEditText(codeEdit);
        auxKeyboard.registerEditText(amountEdit);
    }

    /**
     * Sets the OK button text and the available-amount label for the direction; both branches hide
     * the dropdown button.
     */
    private void updateButtonLabels() {
        if (isBuy) {
            okButton.setText("买入");
            sellBuyLabel.setText("可买");
            dropdownButton.setVisibility(View.GONE);
        } else {
            okButton.setText("卖出");
            sellBuyLabel.setText("可卖");
            dropdownButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading indicator and requests stock positions, recording the returned request id.
     */
    private void refreshPosition() {
        showLoading();
        requestId = TradeRequestHelper.queryStockPosition(handler, null, false);
    }

    /**
     * Asks the server how much can be traded for the entered code, using the account selected in
     * the spinner. A buy sends an EntrustPricePacket carrying the chosen order type; a sell sends
     * a SellablePacket with order property "0". With no accounts in the session, it reloads them
     * and shows an error instead.
     */
    private void requestPrice() {
        String code = codeEdit.getText().toString();
        if (code != null) {
            // Account data is two parallel rows: row 0 holds exchange types and row 1 account
            // numbers, with the same index for one account.
            CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
            if (accounts == null || accounts[0].length == 0) {
                loadAccounts(true);
                showMessage("股东代码不存在!");
            } else {
                // The spinner position indexes row 1 directly, because loadAccounts built the
                // spinner entries in the same order.
                stockAccount = accounts[1][stockAccountSpinner.getSelectedItemPosition()].toString();
                String stockAcc = stockAccount;
                if (isBuy) {
                    // The selected spinner label is turned into the server order-type code by
                    // AmountFormatter.
                    String szpro = AmountFormatter.getEntrustPropCode((CharSequence) entrustPropSpinner.getSelectedItem());
                    EntrustPricePacket packet = new EntrustPricePacket();
                    packet.setStockAccount(stockAcc);
                    packet.setExchangeType(exchangeType);
                    packet.setStockCode(code);
                    packet.setEntrustProp(szpro);
                    packet.setEntrustBs(BUY);
                    // The risk level is only attached when the settings manager enables
                    // RISK_LEVEL_FUNC_ID.
                    if (WinnerApplication.getInstance().getSettingsManager().isFunctionEnabled(RISK_LEVEL_FUNC_ID)) {
                        packet.setCorpRiskLevel(riskLevel);
                    }
                    TradeRequestHelper.sendEntrustPrice(packet, handler);
                } else {
                    SellablePacket iv = new SellablePacket(103, 300);
                    iv.setStockAccount(stockAcc);
                    iv.setExchangeType(exchangeType);
                    iv.setStockCode(code);
                    iv.setEtstProp("0");
                    iv.setEtstBs(SELL);
                    TradeRequestHelper.sendSellable(iv, handler);
                }
            }
        }
    }

    /**
     * Validates code, amount and account, builds an EntrustConfirmPacket and shows a confirmation
     * dialog; the positive button hands the packet to EntrustConfirmDialogListener. Each failed
     * check shows a toast or message and returns without building anything.
     */
    private void confirmOrder() {
        EntrustConfirmPacket packet;
        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.codeisnull);
        } else {
            // The order type is read from the text of the selected spinner view, not the adapter
            // item as requestPrice does.
            String szpro = AmountFormatter.getEntrustPropCode(((TextView)entrustPropSpinner.getSelectedView()).getText());
            String amount = amountEdit.getText().toString();
            if (amount == null) {
                showToast(R.string.amountisnull);
            } else {
                try {
                    // The amount must parse as a number, so "12a" fails here; numeric text is then
                    // checked by AmountFormatter.isInvalidAmount.
                    Double.parseDouble(amount);
                } catch (NumberFormatException nef) {
                    nef.printStackTrace();
                    showToast(R.string.amountiserror);
                    return;
                }
                if (AmountFormatter.isInvalidAmount(amount)) {
                    showToast(R.string.amountiserror);
                } else {
                    CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
                    if (accounts == null || accounts[0].length <= 0) {
                        loadAccounts(true);
                        showMessage("股东账号不存在");
                    } else {
                        stockAccount = accounts[1][stockAccountSpinner.getSelectedItemPosition()].toString();
                        String stockAcc = stockAccount;
                        if (stockAccount == null) {
                            showToast(R.string.stockaccountisnull);
                        } else {
                            packet = new EntrustConfirmPacket();
                            packet.setExchangeType(exchangeType);
                            packet.setStockCode(code);
                            packet.setEntrustAmount(amount);
                            packet.setEntrustProp(szpro);
                            packet.setStockAccount(stockAcc);
                            // The chosen order-type code is also stored in the session parameter
                            // map under "entrust_prop".
                            WinnerApplication.getInstance().getServerManager().getCurrentSession().getParamMap().put("entrust_prop", szpro);
                            if (WinnerApplication.getInstance().getSettingsManager().isFunctionEnabled(RISK_LEVEL_FUNC_ID)) {
                                packet.setEligRiskmatchFlag(riskLevel);
                            }

                            if (isBuy) {
                                packet.setEntrustBs(BUY);
                            } else {
                                packet.setEntrustBs(SELL);
                            }

                            AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
                            // The dialog message lists account, name when known, code, order type,
                            // amount and direction, one per line.
                            String string = "股东代码：" + stockAcc;
                            if (stockItem != null) {
                                String stockName = stockItem.getName();
                                if (stockName != null) {
                                    string = string + "\n证券名称：" + stockName;
                                }
                            }
                            string = string + "\n证券代码：" + code;
                            string = string + "\n委托方式：" + ((TextView)entrustPropSpinner.getSelectedView()).getText();
                            string = string + "\n委托数量：" + amount;
                            string = string + "\n委托方向：" + getTitleName();
                            // Disables OK while the dialog is open; the cancel listener below
                            // re-enables it when the dialog is dismissed by back or outside touch.
                            okButton.setEnabled(false);
                            localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    okButton.setEnabled(true);
                                }
                            });
                            // The negative button goes to MarketBuyEnableDialogListener and the
                            // positive one to EntrustConfirmDialogListener with the packet built
                            // above.
                            localBuilder.setTitle(R.string.tradeconfirm_dialog_title).setPositiveButton("确定", new EntrustConfirmDialogListener(this, packet)).setNegativeButton("取消", new MarketBuyEnableDialogListener(this)).setIcon(android.R.drawable.ic_menu_agenda).setMessage(string).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the first spinner account whose exchange type equals exchangeType. If none matches,
     * the selection is left as it was.
     */
    private void selectAccountPosition() {
        CharSequence[][] accountData = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (accountData != null) {
            for (int i = 0; i < accountData[0].length; i++) {
                if (accountData[0][i].equals(exchangeType)) {
                    stockAccountSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Fills the account spinner from session data when present. When none is present and flag is
     * true, it shows loading and queries holder accounts through the handler; with flag false
     * nothing happens.
     */
    private void loadAccounts(boolean flag) {
        CharSequence[][] accountData = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if ((accountData == null) || (accountData[0].length == 0)) {
            if (flag) {
                showLoading();
                TradeRequestHelper.queryHolderAccounts(handler);
            }
        } else {
            // Each entry is the exchange-type name from AmountFormatter, a hyphen, then the
            // account number at the same index.
            CharSequence[] via = new CharSequence[accountData[0].length];
            for (int i = 0; i < accountData[0].length; i++) {
                CharSequence sh = AmountFormatter.getExchangeTypeName(accountData[0][i]);
                CharSequence SZsh = sh + "-" + accountData[1][i];
                via[i] = SZsh;
            }
            ArrayAdapter<CharSequence> localObject = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, via);
            localObject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            stockAccountSpinner.setAdapter(localObject);
            // Resets accountsLoaded to false once the spinner is filled.
            accountsLoaded = false;
        }
    }

    /**
     * Fills the amount from the available amount divided by num; num 1 means all. Nothing changes
     * when the available text is "--" or empty. Otherwise it must parse as a float.
     */
    private void fillAmount(int num) {
        String str = availableAmountText.getText().toString();
        if (((!"--".equals(str)) && (str != null) && (!"".equals(str)))) {
            Float flo = Float.parseFloat(str);
            if (isBuy) {
                // 买入数量按整手(100股)计算
                int ansBuyAmount = flo.intValue() / (num * 100);
                if (ansBuyAmount>0) {
                    amountEdit.setText(String.valueOf(ansBuyAmount * 100));
                }else {
                    amountEdit.setText("");
                }
            } else {
                switch (num){
                    case 1:
                        // Selling all copies the available text unchanged, including any fraction.
                        amountEdit.setText(str);
                        break;
                    default:
                        // Example sell with 1000 available and num 3: 1000 / 3 = 333 by integer
                        // division, with no lot rounding.
                        amountEdit.setText(String.valueOf(flo.intValue()/num));
                        break;
                }
            }
        }
    }

    //======== view更新 ========

    private void applySellable(SellablePacket packet) {
        // Ignores a null packet or one without answer data. Zero rows shows 0; otherwise the first
        // row's enable amount is shown.
        if (packet != null && packet.getAnsDataObj() != null) {
            if (packet.getRowCount() <= 0) {
                availableAmountText.setText("0");
            } else {
                packet.setIndex(0);
                String enableAmount = packet.getEnableAmount();
                availableAmountText.setText(enableAmount);
            }
        }
    }

    /**
     * Switches the order-type list by exchange type. "1" or "D" get the two-item list and "2" or
     * "H" the five-item list; other types and codes shorter than 4 characters leave it alone.
     * propMode stops an adapter already in place from being replaced, which would reset the user's
     * choice.
     */
    protected void updateEntrustProps() {
        if (!hasValidCode()) {
            return;
        }

        if ("1".equals(exchangeType) || "D".equals(exchangeType)){
            if (propMode == PROP_MODE_1){
                return;
            }
            CharSequence[] szpros = new CharSequence[]{OrderTypeLabels.convertLimitText, OrderTypeLabels.cancelRemainderText};
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.trade_mktbuy_item, szpros);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            propMode = PROP_MODE_1;
            entrustPropSpinner.setAdapter(adapter);
        } else if (("2".equals(exchangeType) || "H".equals(exchangeType))&& propMode!=PROP_MODE_2){
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.trade_mktbuy_item, new CharSequence[]{OrderTypeLabels.counterpartyBestPriceText, OrderTypeLabels.ownBestPriceText, OrderTypeLabels.immediateCancelText, OrderTypeLabels.cancelRemainderText, OrderTypeLabels.fillOrKillText});
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            entrustPropSpinner.setAdapter(adapter);
            propMode = PROP_MODE_2;
        }
    }

    /**
     * True when the code text has more than CODE_INPUT_SIZE - 3 = 3 characters, so "6000" passes
     * and "600" does not.
     */
    private boolean hasValidCode() {
        String code = getCodeText();
        return (code!=null && code.length()>CODE_INPUT_SIZE-3)?true:false;
    }

    /**
     * Draws five bid and ask levels from a trend packet. Prices are reset to "--" first, so a
     * level with price 0 keeps "--" instead of a stale value. A non-zero price is coloured by
     * ColorUtil against the stock's reference price, which must parse as a float. Counts are
     * always written, even 0. Unless skipPrice is set, requestPrice follows, so each quote refresh
     * also refreshes the tradeable amount.
     */
    private void applyTrend(QuoteTrendPacket packet, QuoteItem stockItem, boolean skipPrice) {
        buy1Price.setText("--");
        buy2Price.setText("--");
        buy3Price.setText("--");
        buy4Price.setText("--");
        buy5Price.setText("--");
        sell1Price.setText("--");
        sell2Price.setText("--");
        sell3Price.setText("--");
        sell4Price.setText("--");
        sell5Price.setText("--");
        // Index 0 is level 1, so buyPrices[i] maps to buy(i+1)Price.
        float[] buyPrices = new float[]{packet.getBuyPrice1(), packet.getBuyPrice2(), packet.getBuyPrice3(), packet.getBuyPrice4(), packet.getBuyPrice5()};
        float[] sellPrices = new float[]{packet.getSellPrice1(), packet.getSellPrice2(), packet.getSellPrice3(), packet.getSellPrice4(), packet.getSellPrice5()};
        String preClosePrice = stockItem.getFormattedReferencePrice();
        if (buyPrices[0] != 0.0f) {
            buy1Price.setText(Float.toString(buyPrices[0]));
        }
        if (buyPrices[1] != 0.0f) {
            buy2Price.setText(Float.toString(buyPrices[1]));
        }
        if (buyPrices[2] != 0.0f) {
            buy3Price.setText(Float.toString(buyPrices[2]));
        }
        if (buyPrices[3] != 0.0f) {
            buy4Price.setText(Float.toString(buyPrices[3]));
        }
        if (buyPrices[4] != 0.0f) {
            buy5Price.setText(Float.toString(buyPrices[4]));
        }
        if (sellPrices[0] != 0.0f) {
            sell1Price.setText(Float.toString(sellPrices[0]));
        }
        if (sellPrices[1] != 0.0f) {
            sell2Price.setText(Float.toString(sellPrices[1]));
        }
        if (sellPrices[2] != 0.0f) {
            sell3Price.setText(Float.toString(sellPrices[2]));
        }
        if (sellPrices[3] != 0.0f) {
            sell4Price.setText(Float.toString(sellPrices[3]));
        }
        if (sellPrices[4] != 0.0f) {
            sell5Price.setText(Float.toString(sellPrices[4]));
        }
        // Colouring is skipped when the reference price is null; text colour is never reset, so a
        // zeroed level keeps its previous colour.
        if ((buyPrices[0] != 0.0f) && (preClosePrice != null)) {
            buy1Price.setTextColor(ColorUtil.getChangeColor(buyPrices[0], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[1] != 0.0f) && (preClosePrice != null)) {
            buy2Price.setTextColor(ColorUtil.getChangeColor(buyPrices[1], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[2] != 0.0f) && (preClosePrice != null)) {
            buy3Price.setTextColor(ColorUtil.getChangeColor(buyPrices[2], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[3] != 0.0f) && (preClosePrice != null)) {
            buy4Price.setTextColor(ColorUtil.getChangeColor(buyPrices[3], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[4] != 0.0f) && (preClosePrice != null)) {
            buy5Price.setTextColor(ColorUtil.getChangeColor(buyPrices[4], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[0] != 0.0f) && (preClosePrice != null)) {
            sell1Price.setTextColor(ColorUtil.getChangeColor(sellPrices[0], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[1] != 0.0f) && (preClosePrice != null)) {
            sell2Price.setTextColor(ColorUtil.getChangeColor(sellPrices[1], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[2] != 0.0f) && (preClosePrice != null)) {
            sell3Price.setTextColor(ColorUtil.getChangeColor(sellPrices[2], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[3] != 0.0f) && (preClosePrice != null)) {
            sell4Price.setTextColor(ColorUtil.getChangeColor(sellPrices[3], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[4] != 0.0f) && (preClosePrice != null)) {
            sell5Price.setTextColor(ColorUtil.getChangeColor(sellPrices[4], Float.valueOf(preClosePrice)));
        }
        buy1Amount.setText(Integer.toString(packet.getBuyCount1()));
        buy2Amount.setText(Integer.toString(packet.getBuyCount2()));
        buy3Amount.setText(Integer.toString(packet.getBuyCount3()));
        buy4Amount.setText(Integer.toString(packet.getBuyCount4()));
        buy5Amount.setText(Integer.toString(packet.getBuyCount5()));
        sell1Amount.setText(Integer.toString(packet.getSellCount1()));
        sell2Amount.setText(Integer.toString(packet.getSellCount2()));
        sell3Amount.setText(Integer.toString(packet.getSellCount3()));
        sell4Amount.setText(Integer.toString(packet.getSellCount4()));
        sell5Amount.setText(Integer.toString(packet.getSellCount5()));
        if (!skipPrice) {
            requestPrice();
        }
    }

    /**
     * Same drawing as applyTrend, but from a real-time packet; the same "--" reset, colouring and
     * optional requestPrice apply.
     */
    private void applyRealTime(QuoteRealTimePacket packet, QuoteItem stockItem, boolean skipPrice) {
        buy1Price.setText("--");
        buy2Price.setText("--");
        buy3Price.setText("--");
        buy4Price.setText("--");
        buy5Price.setText("--");
        sell1Price.setText("--");
        sell2Price.setText("--");
        sell3Price.setText("--");
        sell4Price.setText("--");
        sell5Price.setText("--");
        float[] buyPrices = new float[]{packet.getBuyPrice1(), packet.getBuyPrice2(), packet.getBuyPrice3(), packet.getBuyPrice4(), packet.getBuyPrice5()};
        float[] sellPrices = new float[]{packet.getSellPrice1(), packet.getSellPrice2(), packet.getSellPrice3(), packet.getSellPrice4(), packet.getSellPrice5()};
        String preClosePrice = stockItem.getFormattedReferencePrice();
        if (buyPrices[0] != 0.0f) {
            buy1Price.setText(Float.toString(buyPrices[0]));
        }
        if (buyPrices[1] != 0.0f) {
            buy2Price.setText(Float.toString(buyPrices[1]));
        }
        if (buyPrices[2] != 0.0f) {
            buy3Price.setText(Float.toString(buyPrices[2]));
        }
        if (buyPrices[3] != 0.0f) {
            buy4Price.setText(Float.toString(buyPrices[3]));
        }
        if (buyPrices[4] != 0.0f) {
            buy5Price.setText(Float.toString(buyPrices[4]));
        }
        if (sellPrices[0] != 0.0f) {
            sell1Price.setText(Float.toString(sellPrices[0]));
        }
        if (sellPrices[1] != 0.0f) {
            sell2Price.setText(Float.toString(sellPrices[1]));
        }
        if (sellPrices[2] != 0.0f) {
            sell3Price.setText(Float.toString(sellPrices[2]));
        }
        if (sellPrices[3] != 0.0f) {
            sell4Price.setText(Float.toString(sellPrices[3]));
        }
        if (sellPrices[4] != 0.0f) {
            sell5Price.setText(Float.toString(sellPrices[4]));
        }
        if ((buyPrices[0] != 0.0f) && (preClosePrice != null)) {
            buy1Price.setTextColor(ColorUtil.getChangeColor(buyPrices[0], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[1] != 0.0f) && (preClosePrice != null)) {
            buy2Price.setTextColor(ColorUtil.getChangeColor(buyPrices[1], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[2] != 0.0f) && (preClosePrice != null)) {
            buy3Price.setTextColor(ColorUtil.getChangeColor(buyPrices[2], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[3] != 0.0f) && (preClosePrice != null)) {
            buy4Price.setTextColor(ColorUtil.getChangeColor(buyPrices[3], Float.valueOf(preClosePrice)));
        }
        if ((buyPrices[4] != 0.0f) && (preClosePrice != null)) {
            buy5Price.setTextColor(ColorUtil.getChangeColor(buyPrices[4], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[0] != 0.0f) && (preClosePrice != null)) {
            sell1Price.setTextColor(ColorUtil.getChangeColor(sellPrices[0], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[1] != 0.0f) && (preClosePrice != null)) {
            sell2Price.setTextColor(ColorUtil.getChangeColor(sellPrices[1], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[2] != 0.0f) && (preClosePrice != null)) {
            sell3Price.setTextColor(ColorUtil.getChangeColor(sellPrices[2], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[3] != 0.0f) && (preClosePrice != null)) {
            sell4Price.setTextColor(ColorUtil.getChangeColor(sellPrices[3], Float.valueOf(preClosePrice)));
        }
        if ((sellPrices[4] != 0.0f) && (preClosePrice != null)) {
            sell5Price.setTextColor(ColorUtil.getChangeColor(sellPrices[4], Float.valueOf(preClosePrice)));
        }
        buy1Amount.setText(Integer.toString(packet.getBuyCount1()));
        buy2Amount.setText(Integer.toString(packet.getBuyCount2()));
        buy3Amount.setText(Integer.toString(packet.getBuyCount3()));
        buy4Amount.setText(Integer.toString(packet.getBuyCount4()));
        buy5Amount.setText(Integer.toString(packet.getBuyCount5()));
        sell1Amount.setText(Integer.toString(packet.getSellCount1()));
        sell2Amount.setText(Integer.toString(packet.getSellCount2()));
        sell3Amount.setText(Integer.toString(packet.getSellCount3()));
        sell4Amount.setText(Integer.toString(packet.getSellCount4()));
        sell5Amount.setText(Integer.toString(packet.getSellCount5()));
        if (!skipPrice) {
            requestPrice();
        }
    }

    /**
     * Clears amount, available amount and all ten levels to "--", and drops stockItem. With
     * clearCode true it also empties the code field and the chart; false keeps the entered code.
     */
    private void resetInputs(boolean clearCode) {
        if (clearCode) {
            codeEdit.setText("");
            fenshiChiCangView.clearChart();
        }
        amountEdit.setText("");
        availableAmountText.setText("");
        stockItem = null;
        buy1Price.setText("--");
        buy2Price.setText("--");
        buy3Price.setText("--");
        buy4Price.setText("--");
        buy5Price.setText("--");
        sell1Price.setText("--");
        sell2Price.setText("--");
        sell3Price.setText("--");
        sell4Price.setText("--");
        sell5Price.setText("--");
        buy1Amount.setText("--");
        buy2Amount.setText("--");
        buy3Amount.setText("--");
        buy4Amount.setText("--");
        buy5Amount.setText("--");
        sell1Amount.setText("--");
        sell2Amount.setText("--");
        sell3Amount.setText("--");
        sell4Amount.setText("--");
        sell5Amount.setText("--");
    }

    //=============== handler相关 ===============
    private void requestTrend(CodeInfo codeInfo) {
        QuoteTrendPacket packet = new QuoteTrendPacket();
        packet.setReqCodeInfo(stockItem.getCodeInfo());
        INetworkEvent networkEvent = EventFactory.getEvent();
        networkEvent.setBizPacket(packet);
        if (quoteListener != null) {
            TradeRequestHelper.subscribeQuote(networkEvent, MarketCovertUtils.codeInfoToStr(stockItem.getCodeInfo()), quoteListener);
        }
        NetworkHelper.postEvent(networkEvent, handler);

        fenshiChiCangView.requestTrend(stockItem);
    }

    /**
     * Handles a code lookup. A null result means an unknown code, and kind 0 is refused as an
     * index; both show a message and clear stockItem. Otherwise it selects the matching account,
     * stores code info and name on stockItem, then requests simple info and the trend.
     */
    private void onStockInfo(StockInfo stockInfo) {
        if (stockInfo == null) {
            showMessage("股票代码错误,请重新输入!");
            stockItem = null;
            return;
        } else if (stockInfo.getKind() == 0) {
            showMessage("指数不能进行买卖,请重新输入!");
            stockItem = null;
            return;
        }

        selectAccountPosition();
        // Must come before requestTrend, which reads the code from stockItem rather than from its
        // argument.
        stockItem.setCodeInfo(stockInfo);
        stockItem.setName(stockInfo.getStockName());
        showLoading();
        QuoteSimpleStockInfoPacket infoPacket = new QuoteSimpleStockInfoPacket();
        infoPacket.setReqCodeInfo(stockInfo);
        TradeRequestHelper.sendQuoteSimpleStockInfo(infoPacket, handler);
        requestTrend((CodeInfo) stockInfo);
        // Runs after the requests, using the code text and exchangeType to pick the order-type
        // list.
        updateEntrustProps();
    }

    //=============== 外部方法 ===============
    public String getCodeText() {
        return codeEdit.getText().toString();
    }

    //====== 生命周期 ======
    @Override
    protected void onPause(){
        super.onPause();
        if ((refreshThread != null) && (!refreshThread.isInterrupted())) {
            refreshThread.interrupt();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    public CharSequence getTitleName() {
        // Also used as the direction line in the confirmation message.
        return isBuy ? "市价买入" : "市价卖出";
    }

    @Override
    public int getConfirmTitleRes() {
        return R.string.tradeconfirm_dialog_title;
    }

    /**
     * Static pass-throughs that let code outside the class call private actions and read or write
     * private fields; each forwards to the member named in its body.
     */
    public static void applyHolders(MarketBuyStockActivity a, boolean flag) { a.loadAccounts(flag); }
    public static void applyQuery(MarketBuyStockActivity a, TradeQuery q) { a.positionQuery = q; }
    /**
     * Instance entry point: a query result opens the position selection dialog.
     */
    public void onQueryResult(TradeQuery q) { showPositionDialog(q); }
    public static void confirmTrade(MarketBuyStockActivity a) { a.confirmOrder(); }
    public static void createQuery(MarketBuyStockActivity a) { a.refreshPosition(); }
    public static void resetInput(MarketBuyStockActivity a, boolean clearCode) { a.resetInputs(clearCode); }
    public static void setPercentAmount(MarketBuyStockActivity a, int num) { a.fillAmount(num); }
    public static void setSellable(MarketBuyStockActivity a, SellablePacket p) { a.applySellable(p); }
    public static void setStockInfo(MarketBuyStockActivity a, StockInfo info) { a.onStockInfo(info); }
    public static void updateTrend(MarketBuyStockActivity a, QuoteTrendPacket p, QuoteItem s, boolean skip) { a.applyTrend(p, s, skip); }
    public static void updateRealtime(MarketBuyStockActivity a, QuoteRealTimePacket p, QuoteItem s, boolean skip) { a.applyRealTime(p, s, skip); }
    public static void setSelectedRadio(MarketBuyStockActivity a, RadioButton r) { a.setSelectedRadio(r); }
    public static TradeQuery getCodeQuery(MarketBuyStockActivity a) { return a.positionQuery; }
    public static Button getConfirmButton(MarketBuyStockActivity a) { return a.okButton; }
    public static QuoteItem getCurrentQuote(MarketBuyStockActivity a) { return a.stockItem; }
    public static RadioButton getCurrentRadio(MarketBuyStockActivity a) { return a.selectedRadio; }
    public static TextView getEnableAmountView(MarketBuyStockActivity a) { return a.availableAmountText; }
    /**
     * Returns codeEdit, the stock code input.
     */
    public static EditText getPriceView(MarketBuyStockActivity a) { return a.codeEdit; }
    public static EditText getQuantityView(MarketBuyStockActivity a) { return a.amountEdit; }
    public static int getQueryEventId(MarketBuyStockActivity a) { return a.requestId; }
    public static TradeFenshiChiCangView getQuoteView(MarketBuyStockActivity a) { return a.fenshiChiCangView; }
    public static String getExchangeType(MarketBuyStockActivity a) { return a.exchangeType; }
    /**
     * Reads stockPreset, true when the screen was opened with a stock.
     */
    public static boolean isSearching(MarketBuyStockActivity a) { return a.stockPreset; }
    public static void setSearching(MarketBuyStockActivity a, boolean v) { a.stockPreset = v; }
    public static void setCurrentQuote(MarketBuyStockActivity a, QuoteItem v) { a.stockItem = v; }
    public static void setExchangeType(MarketBuyStockActivity a, String v) { a.exchangeType = v; }
    public static void setRiskFlag(MarketBuyStockActivity a, String v) { a.riskLevel = v; }
}
