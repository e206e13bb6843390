/*
 * Runs the stock buy-or-sell order screen: the user enters a code, price and amount, sees the
 * five-level bid and ask book and the available quantity, then confirms an entrust. A new code
 * flows through applyStockInfo into a stock-info request and requestQuoteData; updateRealTimeQuote
 * and updateTrendQuote draw the book, may prefill the price and then call sendPriceQuery, whose
 * amount result is shown by showEnableAmount. Every request here is sent with uiHandler, and the
 * helper listener, handler and task classes reach private state through the static pass-through
 * methods at the end. isBuy and isMarginMode, set in initContent, choose which packets are built
 * and which labels appear. onResume starts a refresh thread that onPause interrupts.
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
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;
import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.BuyStockButtonClickListener;
import unnamed.BuyStockButtonClickListener2;
import unnamed.BuyStockConfirmClickListener;
import unnamed.BuyStockDialogDismissListener;
import unnamed.BuyStockDialogEnableListener;
import unnamed.BuyStockDropdownItemClickListener;
import unnamed.BuyStockNetworkListener;
import unnamed.BuyStockPriceTextCallback;
import unnamed.BuyStockRefreshTask;
import unnamed.BuyStockResponseHandler;
import unnamed.DataSetTableAdapter;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.StockCodeInputWatcher;
import unnamed.StockPriceFocusListener;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;
import unnamed.ColorUtil;

/**
 * Most fields are views looked up in initViews; the rest is per-stock state (stockInfoHolder,
 * lastPrice, bottomPrice) that both clearFields and applyStockInfo reset, plus mode flags and
 * values that other classes set through the static accessors.
 */
public class BuyStockActivity extends TradeAbstractActivity {

	public static CharSequence remainLimitLabel = "五档即时成交剩余转限价";

	public static CharSequence remainCancelLabel = "五档即时成交剩余撤销";

	/**
	 * Input fields, labels and buttons of the order form, all looked up by id in initViews;
	 * priceEt and amountEt are looked up a second time in initKeyboard.
	 */
	private EditText priceEt;
	private TextView sellBuyLabelTv;
	private TextView sellBuyTv;
	private EditText amountEt;
	private Button tradeHalfBtn;
	private Button tradeOneThirdBtn;
	private Button tradeOneFourBtn;
	private Button tradeAllBtn;
	private Button tradeOkBtn;
	private Button tradeCancelBtn;
	private ImageButton xialaBtn;

	/**
	 * Ten price views and ten volume views for the five bid and five ask levels, written by the
	 * two quote update methods and reset to "--" by clearFields.
	 */
	private TextView buy1PriceTv;
	private TextView buy2PriceTv;
	private TextView buy3PriceTv;
	private TextView buy4PriceTv;
	private TextView buy5PriceTv;
	private TextView sell1PriceTv;
	private TextView sell2PriceTv;
	private TextView sell3PriceTv;
	private TextView sell4PriceTv;
	private TextView sell5PriceTv;
	private TextView buy1AmountTv;
	private TextView buy2AmountTv;
	private TextView buy3AmountTv;
	private TextView buy4AmountTv;
	private TextView buy5AmountTv;
	private TextView sell1AmountTv;
	private TextView sell2AmountTv;
	private TextView sell3AmountTv;
	private TextView sell4AmountTv;
	private TextView sell5AmountTv;
	/**
	 * The stock being traded, or null when none is loaded; it comes from the intent in initContent
	 * or is rebuilt by applyStockInfo. requestQuoteData needs it non-null, and confirmOrder adds
	 * the name line only when it is set.
	 */
	private QuoteItem stockInfoHolder;
	/**
	 * Builder replaced on each showSellDialog call.
	 */
	private AlertDialog.Builder alertBuilder;
	/**
	 * Zeroed by applyStockInfo and clearFields; otherwise changed only through setLastPrice and
	 * setBottomPrice.
	 */
	private float lastPrice;
	private float bottomPrice;
	private TradeQuery tradeQuery;
	/**
	 * True only when the session trade type is 3; it picks the margin packets in sendPriceQuery
	 * and confirmOrder and the account request in loadAccounts.
	 */
	private boolean isMarginMode;
	private TradeFenshiChiCangView chiCangView;
	/**
	 * Set through setExchangeType; selectAccount matches it against the exchange-type row of the
	 * session account table, and every query and entrust packet carries it.
	 */
	private String exchangeType;
	/**
	 * 专业投资者 风险等级
	 */
	private String corpRiskLevel;
	
	private CharSequence selectedLabel;
	private RadioButton selectedRadio;
	/**
	 * The holding-list dialog most recently shown by showSellDialog.
	 */
	public Dialog dialog;
	// 当前项是否为买入
	private boolean isBuy;
	/**
	 * While false, a requested quote update writes a price into priceEt; it becomes true for a
	 * positive price from the intent, on onBeforeKeyDown, or through setPriceFilled.
	 */
	private boolean priceFilled;
	private String stockAccount;
	private Spinner accountSpinner;
	private EditText codeNameEt;
	private boolean isLoaded = false;
	private QuoteTrendPacket trendPacket = null;
	private QuoteLeadTrendPacket leadTrendPacket = null;
	/**
	 * Id returned by queryStockPosition in requestAccountInfo, read back through getRequestId.
	 */
	private int requestId = 0;
	private boolean isRefreshing = false;
	/**
	 * True when the intent carried a stock; also writable through setHasStock.
	 */
	private boolean hasStock = false;
	/**
	 * Key of the quote screen to go back to; initContent replaces this default with the intent
	 * extra, which may be null.
	 */
	private String fromActivity = "fenshi";
	private View.OnClickListener clickListener = new BuyStockButtonClickListener(this);

	/**
	 * Public flag that loadAccounts clears each time it installs a new spinner adapter.
	 */
	public boolean dataLoaded = false;

	/**
	 * Passed as the reply target with each trade and quote request this class sends.
	 */
	public Handler uiHandler = new BuyStockResponseHandler(this);

	/**
	 * Registered by requestQuoteData as the listener for the quote subscription keyed by the
	 * stock's code string.
	 */
	private NetworkListener networkListener = new BuyStockNetworkListener(this);

	/**
	 * 行情刷新线程
	 */
	Thread refreshThread = null;

	/**
	 * 查询可买或可卖数量。<br>
	 */
	private void sendPriceQuery() {
		// A query is sent only when the code is non-blank after trimming and the price text is
		// non-empty; otherwise the method returns at once and focus does not move.
		String code = codeNameEt.getText().toString();
		if (code == null || code.trim().equals("") || priceEt.getText().toString() == null || priceEt.getText().toString().length() == 0) {
			// 代码没有，或者价格没有，不查询
			return;
		}

		// The session keeps accounts as two parallel rows: row 0 holds exchange types and row 1
		// the account numbers, and the spinner entries built in loadAccounts follow the same
		// order, so one spinner position indexes both rows.
		CharSequence[][] holderAccounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
		// With no accounts, loadAccounts(true) requests them and this query is abandoned; it has
		// to be triggered again once the accounts are there.
		if (holderAccounts == null || holderAccounts[0].length == 0) {
			// 没有股东代码，不能查询
			loadAccounts(true);
			showMessage("股东代码不存在!");
			return;
		}
		// Rebuilding the spinner and then selecting the account for exchangeType must happen
		// before the selected position is read; otherwise the account sent could be one for a
		// different exchange.
		loadAccounts(false);
		selectAccount();
		// If no account matches exchangeType, the position is whatever the newly installed adapter
		// starts on.
		stockAccount = holderAccounts[1][accountSpinner.getSelectedItemPosition()].toString();
		String sAccount = stockAccount;

		// Buy asks for the amount that can be bought at the entered price; sell asks for the
		// sellable amount and sends no price. All four packets use entrust prop "0", with bs "1"
		// for buy and "2" for sell, the same codes confirmOrder uses.
		if (isBuy) {
			if (isMarginMode) {
				MarginEnabledAmountQuery packet = new MarginEnabledAmountQuery();
				packet.setStockAccount(sAccount);
				packet.setExchangeType(exchangeType);
				packet.setStockCode(code);
				packet.setEntrustPrice(priceEt.getText().toString());
				packet.setEntrustProp("0");
				packet.setEntrustBs("1");
				TradeRequestHelper.sendRequest(packet, uiHandler);
			} else {
				EntrustPricePacket packet = new EntrustPricePacket();
				packet.setStockAccount(sAccount);
				packet.setExchangeType(exchangeType);
				packet.setStockCode(code);
				packet.setEntrustPrice(priceEt.getText().toString());
				packet.setEntrustProp("0");
				packet.setEntrustBs("1");
				// corpRiskLevel is attached only when this settings switch is on; confirmOrder
				// checks the same switch before setting the risk flag.
				if(WinnerApplication.getInstance().getSettingsManager().isEnabled("1-21-4-27"))
					packet.setCorpRiskLevel(corpRiskLevel);
				TradeRequestHelper.sendRequest(packet, uiHandler);
			}
		} else {
			// 查询可卖数量。返回查询结果到uiHandler中处理。
			if (isMarginMode) {
				// The margin and normal sell queries differ only in the arguments passed to the
				// SellablePacket constructor.
				SellablePacket packet = new SellablePacket(112, 300);
				packet.setStockAccount(sAccount);
				packet.setExchangeType(exchangeType);
				packet.setStockCode(code);
				packet.setEtstProp("0");
				packet.setEtstBs("2");
				TradeRequestHelper.sendRequest(packet, uiHandler);
			} else {
				SellablePacket packet = new SellablePacket(103, 300);
				packet.setStockAccount(sAccount);
				packet.setExchangeType(exchangeType);
				packet.setStockCode(code);
				packet.setEtstProp("0");
				packet.setEtstBs("2");
				TradeRequestHelper.sendRequest(packet, uiHandler);
			}
		}
		// 光标移到数量输入框.
		amountEt.requestFocus();
	}

	/**
	 * 校验输入并弹出委托确认框。
	 */
	private void confirmOrder() {
		// Checks run in a fixed order and stop at the first failure with a toast: code present,
		// price present, price parses as a double, price not rejected by
		// StringUtils.isInvalidNumber, amount present, amount parses and is non-zero, amount not
		// rejected by isInvalidNumber. For example, an amount of "0.0" parses to 0 and shows the
		// zero-amount toast.
		String code = getCodeName();
		if (TextUtils.isEmpty(code)) {
			showToast(R.string.codeisnull);
			return;
		}

		String price = priceEt.getText().toString();
		if (TextUtils.isEmpty(price)) {
			showToast(R.string.priceisnull);
			return;
		}
		try {
			Double.parseDouble(priceEt.getText().toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			showToast(R.string.priceiserror);
			return;
		}
		if (StringUtils.isInvalidNumber(price)) {
			showToast(R.string.priceiserror);
			return;
		}

		String amount = amountEt.getText().toString();
		if (TextUtils.isEmpty(amount)) {
			showToast(R.string.amountisnull);
			return;
		}
		try {
			Double d = Double.valueOf(Double.parseDouble(amountEt.getText().toString()));
			if (d.doubleValue() == 0) {
				showToast(R.string.amountiszero);
				return;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			showToast(R.string.amountiserror);
			return;
		}
		if (StringUtils.isInvalidNumber(amount)) {
			showToast(R.string.amountiserror);
			return;
		}

		// Unlike sendPriceQuery, this does not call selectAccount, so the account is whichever one
		// is selected in the spinner at this moment.
		CharSequence[][] holderAccounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
		if (holderAccounts == null || holderAccounts[0].length <= 0) {
			loadAccounts(true);
			showMessage("股东账号不存在");
			return;
		}
		stockAccount = holderAccounts[1][accountSpinner.getSelectedItemPosition()].toString();
		String sAccount = stockAccount;

		// 组装委托确认包
		MarginEntrustConfirmPacket packet = new MarginEntrustConfirmPacket();
		// Both packets are always created and both go to the confirm listener, but only the one
		// matching isMarginMode is filled; the other stays empty.
		EntrustConfirmPacket packet1 = new EntrustConfirmPacket();
		if (isMarginMode) {
			packet.setExchangeType(exchangeType);
			packet.setStockCode(code.toString());
			packet.setEntrustAmount(amount);
			packet.setEntrustPrice(price);
			if (isBuy) {
				packet.setEntrustBs("1");
			} else {
				packet.setEntrustBs("2");
			}
			packet.setStockAccount(sAccount);
		} else {
			packet1.setStockCode(code.toString());
			packet1.setExchangeType(exchangeType);
			packet1.setEntrustAmount(amount);
			packet1.setEntrustPrice(price);
			if (isBuy) {
				packet1.setEntrustBs("1");
			} else {
				packet1.setEntrustBs("2");
			}
			packet1.setStockAccount(sAccount);
			// In normal mode the risk level goes into the eligibility flag, again only when the
			// settings switch is on.
			if(WinnerApplication.getInstance().getSettingsManager().isEnabled("1-21-4-27"))
				packet1.setEligRiskmatchFlag(corpRiskLevel);
		}

		// The OK button stays disabled while the confirm dialog is open, so a second tap cannot
		// open a second dialog; the negative-button listener and the cancel listener below enable
		// it again.
		tradeOkBtn.setEnabled(false);

		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.tradeconfirm_dialog_title).setPositiveButton("确定", new BuyStockConfirmClickListener(this, packet, packet1)).setNegativeButton("取消", new BuyStockDialogEnableListener(this)).setIcon(android.R.drawable.ic_menu_agenda);
		// Cancel covers the back key and taps outside the dialog, neither of which reaches the
		// negative-button listener.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				tradeOkBtn.setEnabled(true);
			}
		});

		// One line each for account, name (only when a stock is loaded and has a name), code,
		// price, amount and direction; with isBuy the direction line reads 买入.
		String info = "";
		info += "股东代码：" + sAccount;
		if (stockInfoHolder != null) {
			String stockName = stockInfoHolder.getName();
			if (stockName != null) {
				info += "\n证券名称：" + stockName;
			}
		}
		info += "\n证券代码：" + code;
		info += "\n委托价格：" + price;
		info += "\n委托数量：" + amount;
		info += "\n买卖方向：" + getTitleName();

		// The summary is shown as the dialog's custom view: a vertical layout with one TextView in
		// light text (0xfff8f8f8) at 18sp.
		LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		lp.setMargins(5, 5, 5, 5);
		layout.setLayoutParams(lp);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView infoTv = new TextView(this);
		infoTv.setText(info);
		infoTv.setPadding(20, 10, 10, 0);
		infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		infoTv.setTextColor(0xfff8f8f8);
		layout.addView(infoTv);

		builder.setView(layout);
		builder.show();
	}

	/**
	 * 选中与当前交易类别对应的股东账号。
	 */
	private void selectAccount() {
		// Selects the spinner position of the first exchange-type entry equal to exchangeType; if
		// nothing matches, including when exchangeType is null, the selection stays as it was. The
		// index is valid only while the spinner adapter was built from this same table by
		// loadAccounts.
		CharSequence[][] holderAccounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
		if (holderAccounts == null) {
			return;
		}
		for (int i = 0; i < holderAccounts[0].length; i++) {
			if (holderAccounts[0][i].equals(exchangeType)) {
				accountSpinner.setSelection(i, true);
				break;
			}
		}
	}

	private void initViews() {
		// Must run after setContentView, because every view here is looked up by id; the price and
		// amount fields are made single-line and limited to 10 characters.
		chiCangView = (TradeFenshiChiCangView) this.findViewById(R.id.fenshi_chicang_view);
		chiCangView.setListener(new BuyStockPriceTextCallback(this));
		accountSpinner = (Spinner) findViewById(R.id.BUY_stockAccount_SP);

		codeNameEt = (EditText) findViewById(R.id.code_name_et);
		priceEt = (EditText) findViewById(R.id.price_et);
		priceEt.setSingleLine();
		priceEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		sellBuyLabelTv = (TextView) findViewById(R.id.sell_buy_label_tv);
		sellBuyTv = (TextView) findViewById(R.id.sell_buy_tv);
		amountEt = (EditText) findViewById(R.id.amount_et);
		amountEt.setSingleLine();
		amountEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		// 隐藏委托属性行
		this.findViewById(R.id.entrustPropRow).setVisibility(View.GONE);

		// All ten order-book rows, the available-amount text, the four ratio buttons and OK and
		// cancel share the single clickListener instance.
		this.findViewById(R.id.sell5_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.sell4_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.sell3_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.sell2_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.sell1_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.buy1_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.buy2_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.buy3_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.buy4_tr).setOnClickListener(clickListener);
		this.findViewById(R.id.buy5_tr).setOnClickListener(clickListener);
		sellBuyTv.setOnClickListener(clickListener);
		// 买卖五档TextView
		buy1PriceTv = (TextView) findViewById(R.id.buy1_price_tv);
		buy2PriceTv = (TextView) findViewById(R.id.buy2_price_tv);
		buy3PriceTv = (TextView) findViewById(R.id.buy3_price_tv);
		buy4PriceTv = (TextView) findViewById(R.id.buy4_price_tv);
		buy5PriceTv = (TextView) findViewById(R.id.buy5_price_tv);
		sell1PriceTv = (TextView) findViewById(R.id.sell1_price_tv);
		sell2PriceTv = (TextView) findViewById(R.id.sell2_price_tv);
		sell3PriceTv = (TextView) findViewById(R.id.sell3_price_tv);
		sell4PriceTv = (TextView) findViewById(R.id.sell4_price_tv);
		sell5PriceTv = (TextView) findViewById(R.id.sell5_price_tv);

		buy1AmountTv = (TextView) findViewById(R.id.buy1_amount_tv);
		buy2AmountTv = (TextView) findViewById(R.id.buy2_amount_tv);
		buy3AmountTv = (TextView) findViewById(R.id.buy3_amount_tv);
		buy4AmountTv = (TextView) findViewById(R.id.buy4_amount_tv);
		buy5AmountTv = (TextView) findViewById(R.id.buy5_amount_tv);

		sell1AmountTv = (TextView) findViewById(R.id.sell1_amount_tv);
		sell2AmountTv = (TextView) findViewById(R.id.sell2_amount_tv);
		sell3AmountTv = (TextView) findViewById(R.id.sell3_amount_tv);
		sell4AmountTv = (TextView) findViewById(R.id.sell4_amount_tv);
		sell5AmountTv = (TextView) findViewById(R.id.sell5_amount_tv);

		tradeAllBtn = (Button) findViewById(R.id.trade_all_btn);
		tradeAllBtn.setOnClickListener(clickListener);

		tradeHalfBtn = (Button) findViewById(R.id.trade_half_btn);
		tradeHalfBtn.setOnClickListener(clickListener);
		tradeOneThirdBtn = (Button) findViewById(R.id.trade_one_third_btn);
		tradeOneThirdBtn.setOnClickListener(clickListener);
		tradeOneFourBtn = (Button) findViewById(R.id.trade_one_four_btn);
		tradeOneFourBtn.setOnClickListener(clickListener);
		tradeOkBtn = (Button) findViewById(R.id.trade_ok_btn);
		tradeOkBtn.setOnClickListener(clickListener);
		tradeCancelBtn = (Button) findViewById(R.id.trade_cancel_btn);
		tradeCancelBtn.setOnClickListener(clickListener);
		xialaBtn = (ImageButton) findViewById(R.id.button_xiala);
		// The drop-down button has its own listener; updateBuySellLabels hides the button in both
		// buy and sell mode.
		xialaBtn.setOnClickListener(new BuyStockButtonClickListener2(this));

		// Text changes in the code field pass through InputValidationWatcher, which forwards to
		// StockCodeInputWatcher; focus changes on the price field go to StockPriceFocusListener.
		InputValidationWatcher stockCodeWatcher = new InputValidationWatcher(1, 6);
		stockCodeWatcher.setCallback(new StockCodeInputWatcher(this));
		codeNameEt.addTextChangedListener(stockCodeWatcher);
		priceEt.setOnFocusChangeListener(new StockPriceFocusListener(this));
	}

	private void requestAccountInfo() {
		// Shows the loading indicator, then queries the position list for the current mode,
		// keeping the returned id for getRequestId.
		showLoading();
		requestId = TradeRequestHelper.queryStockPosition(uiHandler, null, isMarginMode);
	}

	private void requestQuoteData() {
		// Needs stockInfoHolder to be non-null. The same trend request is subscribed for pushes
		// under the code string through networkListener and also posted once to uiHandler, and the
		// chart view is asked separately for its own trend of the stock.
		QuoteTrendPacket packet = new QuoteTrendPacket();
		packet.setReqCodeInfo(stockInfoHolder.getCodeInfo());
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		if (networkListener != null) {
			TradeRequestHelper.subscribeQuote(event, MarketCovertUtils.codeInfoToStr(stockInfoHolder.getCodeInfo()), networkListener);
		}
		NetworkHelper.postEvent(event, uiHandler);
		chiCangView.requestTrend(stockInfoHolder);
	}

	private void applyStockInfo(StockInfo info) {
		// A fresh QuoteItem replaces the old one and both stored prices are zeroed before the
		// checks, so a rejected code leaves no stock loaded. Only an accepted stock leads to
		// selectAccount, the loading indicator, the simple stock-info request and
		// requestQuoteData.
		stockInfoHolder = new QuoteItem();
		lastPrice = 0;
		bottomPrice = 0;
		if (info == null) {
			showMessage("股票代码错误,请重新输入!");
			stockInfoHolder = null;
		} else if (info.getKind() == 0) {
			// 指数不能买卖
			showMessage("指数不能进行买卖,请重新输入!");
			stockInfoHolder = null;
		} else {
			selectAccount();
			stockInfoHolder.setCodeInfo(info);
			stockInfoHolder.setName(info.getStockName());
			showLoading();
			QuoteSimpleStockInfoPacket packet = new QuoteSimpleStockInfoPacket();
			packet.setReqCodeInfo(info);
			TradeRequestHelper.sendRequest(packet, uiHandler);
			requestQuoteData();
		}
	}

	/**
	 * 处理动态行情。主要处理买卖五档行情。
	 * 
	 * @param ref 是不是自动刷新行情的时候的请求
	 */
	private void updateRealTimeQuote(QuoteRealTimePacket realtimePacket, QuoteItem stockInfo, boolean ref) {
		// The stock's decimal places choose the price format: 0 gives "0", 1 gives "0.0", 2 gives
		// "0.00", 3 gives "0.000", and any other count keeps "0.00". For example, with 3 places a
		// price of 10.5 shows as "10.500".
		int decimalSize = QuoteSimpleInitPacket.getDecimalPointSize(stockInfo.getCodeInfo());
		String patternString = "0.00";
		DecimalFormat df = new DecimalFormat(patternString);
		if (decimalSize == 2) {
			df = new DecimalFormat("0.00");
		} else if (decimalSize == 3) {
			df = new DecimalFormat("0.000");
		} else if (decimalSize == 0) {
			df = new DecimalFormat("0");
		} else if (decimalSize == 1) {
			df = new DecimalFormat("0.0");
		}
		// All ten price views are set to "--" first, so a level whose price is 0 in this packet
		// shows "--" rather than an old value.
		buy1PriceTv.setText("--");
		buy2PriceTv.setText("--");
		buy3PriceTv.setText("--");
		buy4PriceTv.setText("--");
		buy5PriceTv.setText("--");
		sell1PriceTv.setText("--");
		sell2PriceTv.setText("--");
		sell3PriceTv.setText("--");
		sell4PriceTv.setText("--");
		sell5PriceTv.setText("--");

		float[] buyPrices = { realtimePacket.getBuyPrice1(), realtimePacket.getBuyPrice2(), realtimePacket.getBuyPrice3(), realtimePacket.getBuyPrice4(), realtimePacket.getBuyPrice5() };
		float[] sellPrices = { realtimePacket.getSellPrice1(), realtimePacket.getSellPrice2(), realtimePacket.getSellPrice3(), realtimePacket.getSellPrice4(), realtimePacket.getSellPrice5() };
		// Formatted reference price; it is parsed back with Float.valueOf for colouring, and when
		// it is null no colours change.
		String referencePrice = stockInfo.getFormattedReferencePrice();

		// 如果价格为0则不显示
		if (buyPrices[0] != 0) {
			buy1PriceTv.setText(df.format(buyPrices[0]));
		}
		if (buyPrices[1] != 0) {
			buy2PriceTv.setText(df.format(buyPrices[1]));
		}
		if (buyPrices[2] != 0) {
			buy3PriceTv.setText(df.format(buyPrices[2]));
		}
		if (buyPrices[3] != 0) {
			buy4PriceTv.setText(df.format(buyPrices[3]));
		}
		if (buyPrices[4] != 0) {
			buy5PriceTv.setText(df.format(buyPrices[4]));
		}

		if (sellPrices[0] != 0) {
			sell1PriceTv.setText(df.format(sellPrices[0]));
		}
		if (sellPrices[1] != 0) {
			sell2PriceTv.setText(df.format(sellPrices[1]));
		}
		if (sellPrices[2] != 0) {
			sell3PriceTv.setText(df.format(sellPrices[2]));
		}
		if (sellPrices[3] != 0) {
			sell4PriceTv.setText(df.format(sellPrices[3]));
		}
		if (sellPrices[4] != 0) {
			sell5PriceTv.setText(df.format(sellPrices[4]));
		}

		// 设置买卖价格颜色.
		if (buyPrices[0] != 0 && referencePrice != null) {
			// Colours are recomputed only for levels with a non-zero price, so a level that drops
			// to 0 shows "--" but keeps the colour it had from an earlier packet.
			buy1PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[0], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[1] != 0 && referencePrice != null) {
			buy2PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[1], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[2] != 0 && referencePrice != null) {
			buy3PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[2], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[3] != 0 && referencePrice != null) {
			buy4PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[3], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[4] != 0 && referencePrice != null) {
			buy5PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[4], Float.valueOf(referencePrice).floatValue()));
		}

		if (sellPrices[0] != 0 && referencePrice != null) {
			sell1PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[0], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[1] != 0 && referencePrice != null) {
			sell2PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[1], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[2] != 0 && referencePrice != null) {
			sell3PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[2], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[3] != 0 && referencePrice != null) {
			sell4PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[3], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[4] != 0 && referencePrice != null) {
			sell5PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[4], Float.valueOf(referencePrice).floatValue()));
		}

		// Volumes are written for every level, so an empty level shows "0" rather than "--".
		buy1AmountTv.setText(Integer.toString(realtimePacket.getBuyCount1()));
		buy2AmountTv.setText(Integer.toString(realtimePacket.getBuyCount2()));
		buy3AmountTv.setText(Integer.toString(realtimePacket.getBuyCount3()));
		buy4AmountTv.setText(Integer.toString(realtimePacket.getBuyCount4()));
		buy5AmountTv.setText(Integer.toString(realtimePacket.getBuyCount5()));
		sell1AmountTv.setText(Integer.toString(realtimePacket.getSellCount1()));
		sell2AmountTv.setText(Integer.toString(realtimePacket.getSellCount2()));
		sell3AmountTv.setText(Integer.toString(realtimePacket.getSellCount3()));
		sell4AmountTv.setText(Integer.toString(realtimePacket.getSellCount4()));
		sell5AmountTv.setText(Integer.toString(realtimePacket.getSellCount5()));

		// 不是自动刷新时，自动填入委托价格.
		if (!ref) {
			// Prefill happens only on a requested update (ref false) and only while priceFilled is
			// false. Buy takes the best ask (sell level 1) and sell takes the best bid (buy level
			// 1); the amount query that follows runs in either case.
			if (isBuy) {
				if (!priceFilled) {
					if (sellPrices[0] == 0) {
						if (stockInfo.getPrice() != 0) {
							// When that best level is 0, the fallback is the last price, then the
							// open price, then the reference price; if all three are 0 the field
							// is left alone.
							priceEt.setText(stockInfo.getFormattedPrice());
						} else if (realtimePacket.getOpenPrice() != 0) {
							priceEt.setText(realtimePacket.getOpenPriceStr());
						} else if (stockInfo.getReferencePrice() != 0) {
							priceEt.setText(stockInfo.getFormattedReferencePrice());
						}
					} else {
						// The raw float goes through Float.toString and not through the
						// DecimalFormat: a sell-level-1 price of 10.5 is written as "10.5" even
						// for a three-decimal stock.
						priceEt.setText(Float.toString(sellPrices[0]));
					}
				}
			} else {
				if (!priceFilled) {
					if (buyPrices[0] == 0) {
						if (stockInfo.getPrice() != 0) {
							priceEt.setText(stockInfo.getFormattedPrice());
						} else if (realtimePacket.getOpenPrice() != 0) {
							priceEt.setText(realtimePacket.getOpenPriceStr());
						} else if (stockInfo.getReferencePrice() != 0) {
							priceEt.setText(stockInfo.getFormattedReferencePrice());
						}
					} else {
						priceEt.setText(Float.toString(buyPrices[0]));
					}
				}
			}
			// 查询可买或可卖数量.
			if (!ref)
				sendPriceQuery();
		}
	}

	/**
	 * Applies the same format, reset, colouring and prefill rules as updateRealTimeQuote, but
	 * takes the book, the volumes and the open price from a trend packet; the two methods must
	 * change together to keep both update paths alike.
	 */
	private void updateTrendQuote(QuoteTrendPacket trendPacket, QuoteItem stockInfo, boolean ref) {
		int decimalSize = QuoteSimpleInitPacket.getDecimalPointSize(stockInfo.getCodeInfo());
		String patternString = "0.00";
		DecimalFormat df = new DecimalFormat(patternString);
		if (decimalSize == 2) {
			df = new DecimalFormat("0.00");
		} else if (decimalSize == 3) {
			df = new DecimalFormat("0.000");
		} else if (decimalSize == 0) {
			df = new DecimalFormat("0");
		} else if (decimalSize == 1) {
			df = new DecimalFormat("0.0");
		}
		// Resetting to "--" before writing again keeps zero-price levels from showing stale
		// prices.
		buy1PriceTv.setText("--");
		buy2PriceTv.setText("--");
		buy3PriceTv.setText("--");
		buy4PriceTv.setText("--");
		buy5PriceTv.setText("--");
		sell1PriceTv.setText("--");
		sell2PriceTv.setText("--");
		sell3PriceTv.setText("--");
		sell4PriceTv.setText("--");
		sell5PriceTv.setText("--");

		float[] buyPrices = { trendPacket.getBuyPrice1(), trendPacket.getBuyPrice2(), trendPacket.getBuyPrice3(), trendPacket.getBuyPrice4(), trendPacket.getBuyPrice5() };
		float[] sellPrices = { trendPacket.getSellPrice1(), trendPacket.getSellPrice2(), trendPacket.getSellPrice3(), trendPacket.getSellPrice4(), trendPacket.getSellPrice5() };
		String referencePrice = stockInfo.getFormattedReferencePrice();

		// 如果价格为0则不显示
		if (buyPrices[0] != 0) {
			buy1PriceTv.setText(df.format(buyPrices[0]));
		}
		if (buyPrices[1] != 0) {
			buy2PriceTv.setText(df.format(buyPrices[1]));
		}
		if (buyPrices[2] != 0) {
			buy3PriceTv.setText(df.format(buyPrices[2]));
		}
		if (buyPrices[3] != 0) {
			buy4PriceTv.setText(df.format(buyPrices[3]));
		}
		if (buyPrices[4] != 0) {
			buy5PriceTv.setText(df.format(buyPrices[4]));
		}

		if (sellPrices[0] != 0) {
			sell1PriceTv.setText(df.format(sellPrices[0]));
		}
		if (sellPrices[1] != 0) {
			sell2PriceTv.setText(df.format(sellPrices[1]));
		}
		if (sellPrices[2] != 0) {
			sell3PriceTv.setText(df.format(sellPrices[2]));
		}
		if (sellPrices[3] != 0) {
			sell4PriceTv.setText(df.format(sellPrices[3]));
		}
		if (sellPrices[4] != 0) {
			sell5PriceTv.setText(df.format(sellPrices[4]));
		}

		// 设置买卖价格颜色.
		if (buyPrices[0] != 0 && referencePrice != null) {
			// As in the real-time path, only non-zero levels with a known reference price get a
			// new colour.
			buy1PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[0], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[1] != 0 && referencePrice != null) {
			buy2PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[1], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[2] != 0 && referencePrice != null) {
			buy3PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[2], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[3] != 0 && referencePrice != null) {
			buy4PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[3], Float.valueOf(referencePrice).floatValue()));
		}
		if (buyPrices[4] != 0 && referencePrice != null) {
			buy5PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(buyPrices[4], Float.valueOf(referencePrice).floatValue()));
		}

		if (sellPrices[0] != 0 && referencePrice != null) {
			sell1PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[0], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[1] != 0 && referencePrice != null) {
			sell2PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[1], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[2] != 0 && referencePrice != null) {
			sell3PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[2], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[3] != 0 && referencePrice != null) {
			sell4PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[3], Float.valueOf(referencePrice).floatValue()));
		}
		if (sellPrices[4] != 0 && referencePrice != null) {
			sell5PriceTv.setTextColor(ColorUtil.getChangeColorWithBlackZero(sellPrices[4], Float.valueOf(referencePrice).floatValue()));
		}

		// Volumes from the trend packet are written for every level, including zero.
		buy1AmountTv.setText(Integer.toString(trendPacket.getBuyCount1()));
		buy2AmountTv.setText(Integer.toString(trendPacket.getBuyCount2()));
		buy3AmountTv.setText(Integer.toString(trendPacket.getBuyCount3()));
		buy4AmountTv.setText(Integer.toString(trendPacket.getBuyCount4()));
		buy5AmountTv.setText(Integer.toString(trendPacket.getBuyCount5()));
		sell1AmountTv.setText(Integer.toString(trendPacket.getSellCount1()));
		sell2AmountTv.setText(Integer.toString(trendPacket.getSellCount2()));
		sell3AmountTv.setText(Integer.toString(trendPacket.getSellCount3()));
		sell4AmountTv.setText(Integer.toString(trendPacket.getSellCount4()));
		sell5AmountTv.setText(Integer.toString(trendPacket.getSellCount5()));

		// 不是自动刷新时，自动填入委托价格.
		if (!ref) {
			// Buy prefills from the best ask and sell from the best bid; when that level is 0 the
			// fallback order is last, open, then reference price.
			if (isBuy) {
				if (!priceFilled) {
					if (sellPrices[0] == 0) {
						if (stockInfo.getPrice() != 0) {
							priceEt.setText(stockInfo.getFormattedPrice());
						} else if (trendPacket.getOpenPrice() != 0) {
							priceEt.setText(trendPacket.getOpenPriceStr());
						} else if (stockInfo.getReferencePrice() != 0) {
							priceEt.setText(stockInfo.getFormattedReferencePrice());
						}
					} else {
						// Written with Float.toString, so a value such as 10.5 appears as "10.5"
						// whatever the stock's decimal places.
						priceEt.setText(Float.toString(sellPrices[0]));
					}
				}
			} else {
				if (!priceFilled) {
					if (buyPrices[0] == 0) {
						if (stockInfo.getPrice() != 0) {
							priceEt.setText(stockInfo.getFormattedPrice());
						} else if (trendPacket.getOpenPrice() != 0) {
							priceEt.setText(trendPacket.getOpenPriceStr());
						} else if (stockInfo.getReferencePrice() != 0) {
							priceEt.setText(stockInfo.getFormattedReferencePrice());
						}
					} else {
						priceEt.setText(Float.toString(buyPrices[0]));
					}
				}
			}
			// 查询可买或可卖数量.
			if (!ref)
				sendPriceQuery();
		}
	}
	/**
	 * A null packet or missing answer data leaves sellBuyTv unchanged; zero rows show "0";
	 * otherwise the enable amount of the first row is shown. fillAmountByRatioValue later parses
	 * this same text.
	 */
	private void showEnableAmount(SellablePacket packet) {
		if (packet == null || packet.getAnsDataObj() == null) {
			return;
		}

		int rowCount = packet.getRowCount();

		if (rowCount <= 0) {
			sellBuyTv.setText("0");
			return;
		}
		packet.setIndex(0);
		String enableAmount = packet.getEnableAmount();
		sellBuyTv.setText(enableAmount);
	}

	/**
	 * With flag true the code field and the chart are cleared as well; either way the price,
	 * amount, available amount, loaded stock and all twenty book views are reset, the views to
	 * "--".
	 */
	private void clearFields(boolean flag) {
		// 代码框也清空.
		if (flag) {
			codeNameEt.setText("");
			chiCangView.clearChart();
		}
		priceEt.setText("");
		amountEt.setText("");
		sellBuyTv.setText("");
		// 清除当前股票信息
		stockInfoHolder = null;

		// 价格复位
		buy1PriceTv.setText("--");
		buy2PriceTv.setText("--");
		buy3PriceTv.setText("--");
		buy4PriceTv.setText("--");
		buy5PriceTv.setText("--");
		sell1PriceTv.setText("--");
		sell2PriceTv.setText("--");
		sell3PriceTv.setText("--");
		sell4PriceTv.setText("--");
		sell5PriceTv.setText("--");
		// 量复位
		buy1AmountTv.setText("--");
		buy2AmountTv.setText("--");
		buy3AmountTv.setText("--");
		buy4AmountTv.setText("--");
		buy5AmountTv.setText("--");
		sell1AmountTv.setText("--");
		sell2AmountTv.setText("--");
		sell3AmountTv.setText("--");
		sell4AmountTv.setText("--");
		sell5AmountTv.setText("--");
		// Stored prices go back to 0, the same reset applyStockInfo does.
		bottomPrice = 0;
		lastPrice = 0;
	}

	/**
	 * 快速交易中的证券数量比例按钮的事件处理。
	 * 
	 * @param ratio：可交易数量的比例，现在快速交易中有全部，1/2,1/3,1/4四种
	 * @comment 如果是买，数量为[可交易数量/(ratio*100)取整]*100；如果是卖，可交易股数除以ratio。
	 */
	private void fillAmountByRatioValue(int ratio) {
		// Does nothing while the available text is "--" or empty; otherwise the text must parse as
		// a number. Buy rounds down to whole lots of 100: available 1234 with ratio 2 gives
		// 1234/200 = 6, so 600; ratio 1 gives 12, so 1200; 150 with ratio 2 gives 0 and the field
		// is cleared.
		String amountStr = sellBuyTv.getText().toString();
		if (!"--".equals(amountStr) && (amountStr != null) && !"".equals(amountStr)) {
			// 如果是买，计算买多少;如果是卖,买卖数量填入委托数量输入框.
			Float avaiableAmount = Float.parseFloat(amountStr);
			if (isBuy) {
				int avaiableAmountInt = avaiableAmount.intValue() / (ratio * 100);
				if (avaiableAmountInt > 0) {
					amountEt.setText(String.valueOf(avaiableAmountInt * 100));
				} else {
					amountEt.setText("");
				}
			} else {
				// Sell has no lot rounding: ratio 1 copies the text exactly as shown, and any
				// other ratio divides its integer part, so 1000 with ratio 3 gives 333.
				switch (ratio) {
				case 1:
					amountEt.setText(amountStr);
					break;
				case 2:
				case 3:
				case 4:
				default:
					int t = avaiableAmount.intValue() / ratio;
					amountEt.setText(String.valueOf(t));
					break;
				}
			}
		}
	}

	/**
	 * 初始化软键盘。
	 */
	private void initKeyboard() {
		// Looks the three fields up again, then binds them and the scroll view to a new
		// MySoftKeyBoard held in auxKeyboard; initContent calls this after initViews.
		codeNameEt = (EditText) findViewById(R.id.code_name_et);
		priceEt = (EditText) findViewById(R.id.price_et);
		amountEt = (EditText) findViewById(R.id.amount_et);

		ScrollView sv = (ScrollView) findViewById(R.id.sv);

		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(sv);
		auxKeyboard.bindEditText(codeNameEt);
		auxKeyboard.bindEditText(priceEt);
		auxKeyboard.bindEditText(amountEt);
	}

	/**
	 * 设置TextView的tag和text的信息提示
	 */
	private void updateBuySellLabels() {
		// Only the OK button text and the available-amount label depend on isBuy.
		if (isBuy) {
			tradeOkBtn.setText("买入");
			sellBuyLabelTv.setText("可买");
			xialaBtn.setVisibility(View.GONE);
		} else {
			tradeOkBtn.setText("卖出");
			sellBuyLabelTv.setText("可卖");
			xialaBtn.setVisibility(View.GONE);
		}
	}

	
	@Override
	protected void onViewReady() {
		// With a loaded stock and a non-empty origin key, returnToQuoteScreen opens that quote
		// screen and finishes; otherwise this screen just finishes.
		if (stockInfoHolder != null && fromActivity != null && !fromActivity.equals("")) {
			returnToQuoteScreen();
		} else {
			finish();
		}
	}
	
	@Override
	public void initContent(Bundle bundle) {
		// The layout must be set before initViews looks views up, and isBuy must be read before
		// updateBuySellLabels.
		setContentView(R.layout.trade_stock_buystock_activity);
		initViews();

		Intent intent = getIntent();
		isBuy = intent.getBooleanExtra("trade_is_buy_key", false);
		stockInfoHolder = (QuoteItem) intent.getSerializableExtra("stock_key");

		if (stockInfoHolder != null) {
			hasStock = true;
		}
		// 设置是否是融资融券模式
		int tradeAccType = 1;//默认以普通交易账户登录
		// Without a session the default type 1 applies; type 3 turns margin mode on, and any other
		// type leaves isMarginMode as it was.
		if(WinnerApplication.getInstance().getServerManager().getCurrentSession()!=null)
		{
			tradeAccType = WinnerApplication.getInstance().getServerManager().getCurrentSession().getAccountInfo().getTradeType();
		} 
		if (tradeAccType == 1) {
			isMarginMode = false;
		} else if (tradeAccType == 3) {
			isMarginMode = true;
		}

		// When this extra is absent the key becomes null and returnToQuoteScreen does nothing.
		fromActivity = intent.getStringExtra("fromactivity");
		double price = intent.getDoubleExtra("stock_price_key", 0);
		// A positive price from the intent is written and marked as set by the user, so later
		// quote prefill leaves it alone; 12.3 becomes "12.3" through string concatenation.
		if (price > 0) {
			priceEt.setText(price + "");
			priceFilled = true;
			amountEt.requestFocus();
		}
		updateBuySellLabels();

		// The keyboard binds to the fields found in initViews; loadAccounts(true) then fills the
		// spinner or, when no accounts are cached, requests them.
		initKeyboard();
		// 获得股东代码
		loadAccounts(true);
	}

	public void setRadioButton(RadioButton radioButton) {
		selectedRadio = radioButton;
	}

	/**
	 * 弹出持仓股票选择列表。
	 */
	public void showSellDialog(TradeQuery packet) {
		// 下拉框
		alertBuilder = new AlertDialog.Builder(this);
		// The title depends only on whether the position query returned rows; the list is an
		// adapter over the same packet, drawn with STXialaView rows. The dialog is kept in the
		// public dialog field, and the item listener is attached after show.
		if (packet.getRowCount() <= 0) {
			alertBuilder.setTitle("您暂时没有股份持仓");
		} else {
			alertBuilder.setTitle("请选择您要卖出的股票");
		}
		alertBuilder.setNegativeButton("取消", new BuyStockDialogDismissListener(this));

		DataSetTableAdapter adapter = new DataSetTableAdapter<>(this, STXialaView.class);
		adapter.setPacket(packet);
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		list.setItemsCanFocus(false);
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		alertBuilder.setView(list);
		dialog = alertBuilder.create();
		dialog.show();
		list.setOnItemClickListener(new BuyStockDropdownItemClickListener(this));
	}

	/**
	 * @return 买或者卖
	 */
	@Override
	public CharSequence getTitleName() {
		// Also used as the direction line in the confirm summary.
		return isBuy ? "买入" : "卖出";
	}

	/**
	 * 菜单选项
	 */
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Buy and sell each get a different fixed menu list from MenuUtils.
		return isBuy ? MenuUtils.getHotMenus() : MenuUtils.getRecommendMenus();
	}

	/**
	 * 获取"确认委托"对话框标题
	 */
	@Override
	public int getWarningTitleRes() {
		return R.string.tradeconfirm_dialog_title;
	}

	/**
	 * 中断refreshThread线程
	 */
	@Override
	protected void onPause() {
		// Pairs with onResume: each resume starts a new refresh thread and each pause interrupts
		// the current one.
		super.onPause();
		if (refreshThread != null && !refreshThread.isInterrupted()) {
			refreshThread.interrupt();
		}
	}

	/**
	 * 重新启动refreshThread线程
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// When a stock is loaded, its code is put back into the field and both the simple stock
		// info and the quote data are requested again on every resume.
		if (stockInfoHolder != null && stockInfoHolder.getCode() != null) {
			codeNameEt.setText(stockInfoHolder.getCode());
			QuoteSimpleStockInfoPacket packet = new QuoteSimpleStockInfoPacket();
			packet.setReqCodeInfo(stockInfoHolder.getCodeInfo());
			TradeRequestHelper.sendRequest(packet, uiHandler);
			requestQuoteData();
		}

		// A new thread and task are created on every resume; the earlier thread was interrupted in
		// onPause.
		refreshThread = new Thread(new BuyStockRefreshTask(this));
		refreshThread.start();
	}

	public void returnToQuoteScreen() {
		// 如果从其他行情界面来，就返回其他行情界面
		if (stockInfoHolder != null && fromActivity != null && !fromActivity.equals("")) {
			// Maps the origin key to a quote screen, falling back to FenshiActivity for an unknown
			// key; "kline", for example, opens KlineActivity with the current stock, and this
			// screen then finishes.
			Class clazz = fromActivity.equals("fenshi")?FenshiActivity.class:
				fromActivity.equals("kline")?KlineActivity.class:
				fromActivity.equals("baojia")?BaojiaActivity.class:
				fromActivity.equals("caiwushuju")?CaiwushujuActivity.class:
				fromActivity.equals("chengjiaomingxi")?ChengjiaomingxiActivity.class:
				fromActivity.equals("zongheping")?ColligateActivity.class:FenshiActivity.class;
			QuoteNavigator.openActivityWithStock(this, clazz, stockInfoHolder);
			
			finish();
		}
	}
	
	
	private void loadAccounts(boolean flag) {
		// With no cached accounts, flag decides whether to request them (by type 3 in margin mode,
		// holder accounts otherwise), and the spinner is left unchanged. Otherwise each entry
		// reads exchange-type name, "-", account, in table order, so a spinner position indexes
		// both rows.
		CharSequence[][] holderAccounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();

		if (holderAccounts == null || holderAccounts[0].length == 0) {
			// flag为true时才请求股东账号
			if(flag){
				showLoading();
				if(isMarginMode){
					TradeRequestHelper.queryAccountByType(uiHandler,3);
				}else{
					TradeRequestHelper.queryHolderAccounts(uiHandler);
				}
			}
			return;
		}

		int len = holderAccounts[0].length;
		CharSequence[] items = new CharSequence[len];
		for (int i = 0; i < len; i++) {
			items[i] = StringUtils.getExchangeTypeName(holderAccounts[0][i]).toString() + "-" + holderAccounts[1][i];
		}
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		accountSpinner.setAdapter(adapter);
		// Cleared after every adapter rebuild.
		dataLoaded = false;
	}
	/**
	 * Raw text of the code field, not trimmed.
	 */
	public String getCodeName() {
		return codeNameEt.getText().toString();
	}

	/** A key typed on this screen counts as a price the user set, so quote updates leave it alone. */
	public void onBeforeKeyDown() {
		priceFilled = true;
	}

	/**
	 * Static pass-throughs let the helper listener, handler and task classes call private methods
	 * on a given instance; they forward the arguments unchanged and add no checks.
	 */
	public static void applyStockInfoFor(BuyStockActivity a, StockInfo info) { a.applyStockInfo(info); }
	public static void clearFieldsFor(BuyStockActivity a, boolean flag) { a.clearFields(flag); }
	public static void confirmOrderFor(BuyStockActivity a) { a.confirmOrder(); }
	public static void fillAmountByRatio(BuyStockActivity a, int ratio) { a.fillAmountByRatioValue(ratio); }
	public static void loadAccountsFor(BuyStockActivity a, boolean flag) { a.loadAccounts(flag); }
	public static void requestAccountInfoFor(BuyStockActivity a) { a.requestAccountInfo(); }
	public static void requestQuoteDataFor(BuyStockActivity a) { a.requestQuoteData(); }
	public static void sendPriceQueryFor(BuyStockActivity a) { a.sendPriceQuery(); }
	public static void showEnableAmountFor(BuyStockActivity a, SellablePacket p) { a.showEnableAmount(p); }
	public static void updateRealTimeQuoteFor(BuyStockActivity a, QuoteRealTimePacket p, QuoteItem s, boolean ref) { a.updateRealTimeQuote(p, s, ref); }
	public static void updateTrendQuoteFor(BuyStockActivity a, QuoteTrendPacket p, QuoteItem s, boolean ref) { a.updateTrendQuote(p, s, ref); }
	/**
	 * Field accessors in the same style, used by the same helper classes.
	 */
	public static EditText getAmountEt(BuyStockActivity a) { return a.amountEt; }
	public static EditText getCodeNameEt(BuyStockActivity a) { return a.codeNameEt; }
	public static EditText getPriceEt(BuyStockActivity a) { return a.priceEt; }
	public static TextView getSellBuyTv(BuyStockActivity a) { return a.sellBuyTv; }
	public static Button getTradeOkBtn(BuyStockActivity a) { return a.tradeOkBtn; }
	public static String getExchangeType(BuyStockActivity a) { return a.exchangeType; }
	public static int getRequestId(BuyStockActivity a) { return a.requestId; }
	public static CharSequence getSelectedLabel(BuyStockActivity a) { return a.selectedLabel; }
	public static RadioButton getSelectedRadio(BuyStockActivity a) { return a.selectedRadio; }
	public static QuoteItem getStockInfo(BuyStockActivity a) { return a.stockInfoHolder; }
	public static TradeQuery getTradeQuery(BuyStockActivity a) { return a.tradeQuery; }
	public static boolean hasStock(BuyStockActivity a) { return a.hasStock; }
	public static boolean isMarginMode(BuyStockActivity a) { return a.isMarginMode; }
	public static boolean isRefreshing(BuyStockActivity a) { return a.isRefreshing; }
	/**
	 * Setters write straight into the private fields; setting priceFilled to false lets the next
	 * requested quote update prefill the price again.
	 */
	public static void setBottomPrice(BuyStockActivity a, float v) { a.bottomPrice = v; }
	public static void setCorpRiskLevel(BuyStockActivity a, String v) { a.corpRiskLevel = v; }
	public static void setExchangeType(BuyStockActivity a, String v) { a.exchangeType = v; }
	public static void setHasStock(BuyStockActivity a, boolean v) { a.hasStock = v; }
	public static void setLastPrice(BuyStockActivity a, float v) { a.lastPrice = v; }
	public static void setPriceFilled(BuyStockActivity a, boolean v) { a.priceFilled = v; }
	public static void setSelectedLabel(BuyStockActivity a, CharSequence v) { a.selectedLabel = v; }
	public static void setSelectedRadio(BuyStockActivity a, RadioButton v) { a.selectedRadio = v; }
	public static void setTradeQuery(BuyStockActivity a, TradeQuery v) { a.tradeQuery = v; }
}
