/*
 * Runs a margin-trading order screen in four business types (1 to 4), read from the launching
 * intent, which decide the labels, the order-type choices, the quantity query sent and the
 * buy/sell and entrust-type codes on the order. updateStockInfo requests a quote for an entered
 * code, and onQuoteUpdate fills the five-level book, may prefill the price and calls
 * queryMaxBuyable. fillAmount and checkAmount both read the maximum quantity from the text of
 * sellBuyView. submitEntrust validates the inputs, builds a MarginEntrustPacket and shows a
 * confirmation dialog. Trade requests reply to handler34, and the cached stock account table is
 * re-read on each use and requested when absent.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ConfirmDismissListener;
import unnamed.ColorUtil;
import unnamed.EntrustButtonClickListener2;
import unnamed.EntrustConfirmListener;
import unnamed.EntrustFocusListener;
import unnamed.EntrustItemSelectedListener;
import unnamed.EntrustNetworkListener;
import unnamed.EntrustResponseHandler;
import unnamed.EntrustTextSetter;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.OrderTypeLabels;
import unnamed.QuoteItem;
import unnamed.StockCodeWatcher2;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

/**
 * Activity for submitting orders.
 */
public class EntrustActivity extends TradeAbstractActivity {
	/**
	 * Quantity stored and read only through the static setAvailableAmount and getAvailableAmount
	 * accessors.
	 */
	private int availableAmount;
	private TextView amountView;
	private TextView buyAmount1View;
	private TextView buyAmount2View;
	/**
	 * Set to true when queryMaxBuyable finds no stock account table and has to request it first;
	 * public so other classes can read it.
	 */
	public boolean buyableQueryPending = false;
	private TextView buyAmount3View;
	private TextView buyAmount4View;
	private TextView buyAmount5View;
	private TextView buyPrice1View;
	private TextView buyPrice2View;
	private TextView buyPrice3View;
	private TextView buyPrice4View;
	private TextView buyPrice5View;
	private TextView codeView;
	private EditText codeEdit;
	/**
	 * Receives the replies to every request this class sends: trade queries, the account table
	 * request and the quote combo request.
	 */
	private Handler handler34;
	/**
	 * Business type 1 to 4, replaced in initContent by the "keymargin" intent extra. getTitleName
	 * gives each value its label, and the value also picks the order codes and the quantity query.
	 */
	private int businessType;
	/**
	 * Set to true when submitEntrust has to request the stock account table before it can build an
	 * order.
	 */
	public boolean entrustPending = false;
	/**
	 * Extra quantity field in kemaiTableRow, shown only for types 3 and 4 and emptied by
	 * clearInputs.
	 */
	private TextView kemaiAmountView;
	private TextView kemaiAmountLabelView;
	private TableRow kemaiTableRow;
	private Button tradeCancelButton;
	private Button tradeOkButton;
	/**
	 * Exchange code of the current security, set from outside through setExchangeType.
	 * maskAccount, updateOrderTypeList, every query and the order packet read it.
	 */
	private String exchangeType;
	private TradeFenshiChiCangView fenshiChiCangView;
	private Spinner entrustPropSpinner;
	private EditText priceEdit;
	private TextView priceView;
	private TextView propView;
	private TextView stockAccountView;
	private Spinner stockAccountSpinner;
	/**
	 * Records which order-type list the spinner holds: 1 for the three-entry list, 2 for the
	 * six-entry list. updateOrderTypeList rebuilds the spinner only when this changes.
	 */
	private int propMode;
	/**
	 * Receives the quote combo reply sent by updateStockInfo.
	 */
	private NetworkListener networkListener;
	/**
	 * Security chosen for the order. It is null when none is selected or the code was rejected,
	 * and onQuoteUpdate ignores packets while it is null.
	 */
	private QuoteItem securityInfo;
	private TextView sellAmount1View;
	private TextView sellAmount2View;
	private TextView sellAmount3View;
	private TextView sellAmount4View;
	private TextView sellAmount5View;
	private TextView sellBuyLabelView;
	/**
	 * Shows the maximum quantity as plain text, or "--" when unknown; checkAmount and fillAmount
	 * parse this text.
	 */
	private TextView sellBuyView;
	private TextView sellPrice1View;
	private TextView sellPrice2View;
	private TextView sellPrice3View;
	private TextView sellPrice4View;
	private TextView sellPrice5View;

	{
		// propMode starts at 1, matching the three-entry list initUi installs for every type but
		// 2. updateOrderTypeList therefore leaves that list alone for exchange types "1" and "D".
		businessType = 1;
		// The handler and listener are created here, so they exist before initContent binds the
		// views and any request is sent.
		handler34 = new EntrustResponseHandler(this);
		propMode = 1;
		networkListener = new EntrustNetworkListener(this);
	}

	/**
	 * Finds every view and attaches the shared clickListener to the ten book rows, the max label,
	 * the OK/cancel buttons and the four ratio buttons. businessType must already be set, because
	 * it decides whether kemaiTableRow is shown.
	 */
	private void bindViews() {
		stockAccountSpinner = (Spinner) findViewById(R.id.stockAccountSp);
		entrustPropSpinner = (Spinner) findViewById(R.id.entrustPropSpinner);

		// set listeners
		findViewById(R.id.sell5_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell4_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell3_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell2_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell1_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy1_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy2_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy3_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy4_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy5_tr).setOnClickListener(clickListener);

		// 买卖价格
		buyPrice1View = (TextView) findViewById(R.id.buy1_price_tv);
		buyPrice2View = (TextView) findViewById(R.id.buy2_price_tv);
		buyPrice3View = (TextView) findViewById(R.id.buy3_price_tv);
		buyPrice4View = (TextView) findViewById(R.id.buy4_price_tv);
		buyPrice5View = (TextView) findViewById(R.id.buy5_price_tv);
		sellPrice1View = (TextView) findViewById(R.id.sell1_price_tv);
		sellPrice2View = (TextView) findViewById(R.id.sell2_price_tv);
		sellPrice3View = (TextView) findViewById(R.id.sell3_price_tv);
		sellPrice4View = (TextView) findViewById(R.id.sell4_price_tv);
		sellPrice5View = (TextView) findViewById(R.id.sell5_price_tv);

		// 买卖数量
		buyAmount1View = (TextView) findViewById(R.id.buy1_amount_tv);
		buyAmount2View = (TextView) findViewById(R.id.buy2_amount_tv);
		buyAmount3View = (TextView) findViewById(R.id.buy3_amount_tv);
		buyAmount4View = (TextView) findViewById(R.id.buy4_amount_tv);
		buyAmount5View = (TextView) findViewById(R.id.buy5_amount_tv);
		sellAmount1View = (TextView) findViewById(R.id.sell1_amount_tv);
		sellAmount2View = (TextView) findViewById(R.id.sell2_amount_tv);
		sellAmount3View = (TextView) findViewById(R.id.sell3_amount_tv);
		sellAmount4View = (TextView) findViewById(R.id.sell4_amount_tv);
		sellAmount5View = (TextView) findViewById(R.id.sell5_amount_tv);
		sellBuyView = (TextView) findViewById(R.id.sell_buy_tv);
		sellBuyView.setOnClickListener(clickListener);
		priceEdit = (EditText) findViewById(R.id.price_et);
		codeEdit = (EditText) findViewById(R.id.code_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		tradeOkButton = (Button) findViewById(R.id.trade_ok_btn);
		tradeOkButton.setOnClickListener(clickListener);
		tradeCancelButton = (Button) findViewById(R.id.trade_cancel_btn);
		tradeCancelButton.setOnClickListener(clickListener);
		((Button) findViewById(R.id.trade_all_btn))
				.setOnClickListener(clickListener);
		((Button) findViewById(R.id.trade_half_btn))
				.setOnClickListener(clickListener);
		((Button) findViewById(R.id.trade_one_third_btn))
				.setOnClickListener(clickListener);
		((Button) findViewById(R.id.trade_one_four_btn))
				.setOnClickListener(clickListener);

		stockAccountView = (TextView) findViewById(R.id.stockaccountTv);
		codeView = (TextView) findViewById(R.id.code_tv);
		propView = (TextView) findViewById(R.id.prop_tv);
		priceView = (TextView) findViewById(R.id.price_tv);
		kemaiTableRow = (TableRow) findViewById(R.id.kemaitablerow);
		// Only the two "repay" types (3 and 4) show the extra quantity row; initUi relabels it for
		// each of them.
		if (businessType == 3 || businessType == 4) {
			kemaiTableRow.setVisibility(View.VISIBLE);
		} else {
			kemaiTableRow.setVisibility(View.GONE);
		}
		kemaiAmountLabelView = (TextView) findViewById(R.id.kemaiamountlable_tv);
		kemaiAmountView = (TextView) findViewById(R.id.kemailamount_tv);
		sellBuyLabelView = (TextView) findViewById(R.id.sell_buy_label_tv);
		amountView = (TextView) findViewById(R.id.amount_tv);
		// Must run after all seven label views above are found, because applyLabelColors sets a
		// colour on each of them.
		applyLabelColors();

		// The code field gets an InputValidationWatcher with a StockCodeWatcher2 callback.
		// isCodeComplete separately requires exactly six characters before any quantity query.
		InputValidationWatcher watcher = new InputValidationWatcher(1, 6);
		watcher.setCallback(new StockCodeWatcher2(this));
		codeEdit.addTextChangedListener(watcher);

		fenshiChiCangView = (TradeFenshiChiCangView) findViewById(R.id.fenshi_chicang_view);
		fenshiChiCangView.setListener(new EntrustTextSetter(this));
		// Called last, because the keyboard binds the code, price and amount fields found above.
		initSoftKeyboard();
	}

	/**
	 * Ties the custom soft keyboard to the scroll view and to the three input fields.
	 */
	private void initSoftKeyboard() {
		auxKeyboard = new MySoftKeyBoard(this, 0);
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		auxKeyboard.bindScrollView(sv);
		auxKeyboard.bindEditText(codeEdit);
		auxKeyboard.bindEditText(priceEdit);
		auxKeyboard.bindEditText(amountEdit);
	}

	/**
	 * True only for exactly six characters: "60000" gives false, so queryMaxBuyable does nothing
	 * until the sixth digit is typed.
	 */
	private boolean isCodeComplete() {
		CharSequence cs = getCodeText();
		return cs != null && cs.length() == 6;
	}

	/**
	 * Sends the debit summary query with money type "0". Used only by type 4, alongside its
	 * entrust-code query.
	 */
	private void queryDebitSummary() {
		MarginDebitSummaryQuery cdpacket = new MarginDebitSummaryQuery();
		cdpacket.setMoneyType("0");
		TradeRequestHelper.sendRequest(cdpacket, handler34);
	}

	/**
	 * Resets the quote views, fills the order-type spinner, loads or requests stock accounts and
	 * sets labels by business type. Type 1 keeps the layout's own labels.
	 */
	private void initUi() {
		clearQuoteViews();
		CharSequence[] types;
		if (businessType == 2) {
			// 融券不能选其它委托属性
			types = new CharSequence[] { OrderTypeLabels.limitOrder };
		} else {
			// Matches the list updateOrderTypeList builds for propMode 1, which is also the
			// initial propMode, so no rebuild is needed until a "2"/"H" code appears.
			types = new CharSequence[] { OrderTypeLabels.limitOrder, OrderTypeLabels.shMarketOrder,
					OrderTypeLabels.commonMarketOrder };
		}
		ArrayAdapter<CharSequence> spAdapter2 = new ArrayAdapter<CharSequence>(
				this, R.layout.trade_mktbuy_item, types);
		spAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		entrustPropSpinner.setAdapter(spAdapter2);
		// Passing true makes a missing account table trigger a loading indicator and an account
		// request.
		loadStockAccounts(true);
		entrustPropSpinner.setOnItemSelectedListener(new EntrustItemSelectedListener(this));
		
		if (businessType == 1 || businessType == 3) {
			// The price focus listener is attached only for the buy types 1 and 3.
			priceEdit.setOnFocusChangeListener(new EntrustFocusListener(this));
		}
		if (businessType == 4 || businessType == 2) {
			sellBuyLabelView.setText("可卖");
		}
		// Type 4 also relabels the extra row, type 3 relabels both labels, and type 2 only repeats
		// the max label set just above.
		if (businessType == 4) {
			sellBuyLabelView.setText("可卖");
			kemaiAmountLabelView.setText("需还");
		} else if (businessType == 2) {
			sellBuyLabelView.setText("可卖");
		} else if (businessType == 3) {
			kemaiAmountLabelView.setText("可买");
			sellBuyLabelView.setText("应还");
		}
	}

	private CharSequence getCodeText() {
		return this.codeEdit.getText();
	}

	/**
	 * Full reset used by initUi. Unlike clearInputs it always clears the code, chart and
	 * securityInfo, and it leaves kemaiAmountView untouched.
	 */
	private void clearQuoteViews() {
		// clear fenshiChiCangView
		this.fenshiChiCangView.clearChart();
		// reset others
		securityInfo = null;

		codeEdit.setText("");
		priceEdit.setText("");
		amountEdit.setText("");
		sellBuyView.setText("--");

		buyPrice1View.setText("--");
		buyPrice2View.setText("--");
		buyPrice3View.setText("--");
		buyPrice4View.setText("--");
		buyPrice5View.setText("--");

		sellPrice1View.setText("--");
		sellPrice2View.setText("--");
		sellPrice3View.setText("--");
		sellPrice4View.setText("--");
		sellPrice5View.setText("--");

		buyAmount1View.setText("--");
		buyAmount2View.setText("--");
		buyAmount3View.setText("--");
		buyAmount4View.setText("--");
		buyAmount5View.setText("--");

		sellAmount1View.setText("--");
		sellAmount2View.setText("--");
		sellAmount3View.setText("--");
		sellAmount4View.setText("--");
		sellAmount5View.setText("--");
	}

	View.OnClickListener clickListener = new EntrustButtonClickListener2(
			this);
	private EditText amountEdit;

	/**
	 * Returns true when the order must be blocked: an unparsable amount shows a toast, and an
	 * amount above the shown maximum shows an alert. Example: amount 500 with sellBuyView "300"
	 * blocks. While the view shows "--" the maximum stays 0, so any amount above 0 blocks.
	 */
	private boolean checkAmount() {
		int iv = 0;
		// 再判断输入数字是否为空
		try {
			iv = Integer.parseInt(amountEdit.getText().toString());
		} catch (Exception e) {
			showToast(R.string.amountiserror);
			return true;
		}
		// 判断输入数字是否大于此此可买或者可卖数量
		double maxValue = 0;

		if (!sellBuyView.getText().toString().equalsIgnoreCase("--")) {
			// The maximum is parsed as a double, so a decimal text such as "300.0" is accepted
			// here even though the amount must be an integer.
			maxValue = Double.parseDouble(sellBuyView.getText().toString());
		}

		if (iv > maxValue) {
			// The message names the direction through getTitleName, for example "融资买入" for type 1.
			showAlertDialog(this, android.R.drawable.ic_dialog_alert, "委托数量大于"
					+ getTitleName() + "数量", null, "确认");
			return true;
		}
		return false;
	}

	/**
	 * Builds and shows an alert with the given icon, message and title (which may be null). Its
	 * single positive button uses the platform's OK text and dismisses through
	 * ConfirmDismissListener. Returns the shown dialog.
	 */
	private static AlertDialog showAlertDialog(Context ctx, int icon,
			CharSequence message, String title, String okButtonText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
				.setIcon(icon).setTitle(title).setMessage(message);

		builder.setPositiveButton(android.R.string.ok,
				new ConfirmDismissListener());
		return builder.show();
	}

	/**
	 * This and the other public static methods taking an EntrustActivity give code outside the
	 * class reach into private fields and methods.
	 */
	public static Spinner getEntrustPropSpinner(EntrustActivity a) {
		return a.entrustPropSpinner;
	}

	public static String setExchangeType(EntrustActivity a, String value) {
		return a.exchangeType = value;
	}

	/**
	 * Resets the inputs for a newly entered code and either rejects it or requests its quote.
	 * exchangeType must already be set, because maskAccount and updateOrderTypeList both read it.
	 */
	private void updateStockInfo(StockInfo stockInfo) {
		securityInfo = new QuoteItem();
		String accountity = getCodeText().toString();
		// Selects the stock account whose market column matches exchangeType; the string passed in
		// plays no part in that match.
		maskAccount(accountity);
		// Type 2 always keeps its single limit-order entry, so its list is never rebuilt.
		if (businessType != 2)
			updateOrderTypeList();
		priceEdit.setText("");
		amountEdit.setText("");
		// Passing false keeps the code just typed and the chart, and clears only the price,
		// amounts and book.
		clearInputs(false);
		if (stockInfo == null) {
			showMessage("股票代码错误,请重新输入!");
			this.securityInfo = null;
		} else {
			securityInfo.setCodeInfo(new CodeInfo(stockInfo.getCode(), stockInfo
					.getCodeType()));
			securityInfo.setName(stockInfo.getStockName());
			// Kind 0 is rejected with a message saying an index cannot be traded, and securityInfo
			// is dropped so quote packets are ignored.
			if (stockInfo.getKind() == 0) {
				showMessage("指数不能进行买卖,请重新输入!");
				this.securityInfo = null;
			} else {
				// One combo request carries both the simple stock info and the real-time quote. It
				// is keyed by the code string and replies to networkListener and handler34.
				QuoteComboPacket qReq = new QuoteComboPacket();

				QuoteSimpleStockInfoPacket req1 = new QuoteSimpleStockInfoPacket();
				req1.setReqCodeInfo(securityInfo.getCodeInfo());
				req1.pack();
				QuoteRealTimePacket req2 = new QuoteRealTimePacket();
				req2.setReqCodeInfo(securityInfo.getCodeInfo());
				req2.pack();

				qReq.addReqPacket(req1);
				qReq.addReqPacket(req2);
				NetworkHelper.sendRequestWithListener(qReq, this.networkListener,
						MarketCovertUtils.codeInfoToStr(securityInfo
								.getCodeInfo()), this.handler34);
			}
		}
	}

	public static void setAmountByRatio(EntrustActivity a, int ratio) {
		a.fillAmount(ratio);
	}

	public static void applyStockInfo(EntrustActivity a, StockInfo stockInfo) {
		a.updateStockInfo(stockInfo);
	}

	public static void resetInputs(EntrustActivity a, boolean flag) {
		a.clearInputs(flag);
	}

	/**
	 * Fills the account spinner from the cached table. Row 0 holds market codes, row 1 the
	 * matching account numbers, read column by column, so spinner position i is column i. A
	 * missing table is requested only when flag is true; otherwise nothing happens.
	 */
	private void loadStockAccounts(boolean flag) {
		CharSequence[][] stocks = WinnerApplication.getInstance()
				.getServerManager().getAccountService().getStockAccountTable();
		if (stocks == null) {
			if (flag) {
				showLoading();
				TradeRequestHelper.requestStockAccounts(handler34, 3);
			}
		} else {
			int length = (stocks[0]).length;
			CharSequence[] items = new CharSequence[length];
			for (int j = 0; j < length; j++) {
				// Each entry reads "<display name>-<account>", and submitEntrust later reads the
				// dialog's account line straight from this text.
				items[j] = StringUtils.getDisplayName(stocks[0][j]).toString()
						+ "-" + stocks[1][j];
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, R.layout.trade_mktbuy_item, items);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.stockAccountSpinner.setAdapter(adapter);
		}
	}

	public static int setAvailableAmount(EntrustActivity a, int amount) {
		return a.availableAmount = amount;
	}

	public static EditText getPriceEdit(EntrustActivity a) {
		return a.priceEdit;
	}

	public static void loadStockAccounts(EntrustActivity a,
			boolean flag) {
		a.loadStockAccounts(flag);		
	}

	/**
	 * Clears the price, amount, extra quantity, maximum and all twenty book cells. When flag is
	 * true it also drops the code, chart and securityInfo, as after a completed order.
	 */
	private void clearInputs(boolean flag) {
		priceEdit.setText("");
		amountEdit.setText("");
		kemaiAmountView.setText("");
		if (flag) {
			codeEdit.setText("");
			fenshiChiCangView.clearChart();
			securityInfo = null;
		}
		sellBuyView.setText("--");
		buyPrice1View.setText("--");
		buyPrice2View.setText("--");
		buyPrice3View.setText("--");
		buyPrice4View.setText("--");
		buyPrice5View.setText("--");
		sellPrice1View.setText("--");
		sellPrice2View.setText("--");
		sellPrice3View.setText("--");
		sellPrice4View.setText("--");
		sellPrice5View.setText("--");
		buyAmount1View.setText("--");
		buyAmount2View.setText("--");
		buyAmount3View.setText("--");
		buyAmount4View.setText("--");
		buyAmount5View.setText("--");
		sellAmount1View.setText("--");
		sellAmount2View.setText("--");
		sellAmount3View.setText("--");
		sellAmount4View.setText("--");
		sellAmount5View.setText("--");
	}

	public static int getBusinessType(EntrustActivity a) {
		return a.businessType;
	}

	/**
	 * Fills the amount with a fraction (1/ratio) of the shown maximum. Buy types 1 and 3 round
	 * down to lots of 100: max 1234 with ratio 2 gives 1234/200 = 6 lots, so "600", and max 150
	 * with ratio 2 gives 0, so the field is emptied. Sell types 2 and 4 divide directly: ratio 2
	 * gives 617, and ratio 1 copies "1234" unchanged. Any other type is treated as a buy.
	 */
	private void fillAmount(int ratio) {
		String temp = sellBuyView.getText().toString();
		boolean flag = true;
		if (businessType == 4)
			flag = false;
		else if (businessType == 2)
			flag = false;
		else if (businessType == 3)
			flag = true;
		else if (businessType == 1)
			flag = true;
		// Nothing is filled while the maximum is "--"; otherwise parseFloat would throw.
		if (!"--".equals(temp) && temp != null && temp != "") {
			Float maxNum = Float.parseFloat(temp);
			if (flag == true) {
				// buy modes round down to whole lots of 100
				int amount = (maxNum.intValue()) / (ratio * 100);
				if (amount > 0) {
					amountEdit.setText(String.valueOf(amount * 100));
				} else {
					amountEdit.setText("");
				}
			} else {
				switch (ratio) {
				case 1:
					amountEdit.setText(temp);
					break;
				default:
					amountEdit
							.setText(String.valueOf((maxNum.intValue()) / ratio));
					break;
				}
			}
		}

	}

	public static void refreshBuyable(EntrustActivity a) {
		a.queryMaxBuyable();
	}

	public static TextView getSellBuyView(EntrustActivity a) {
		return a.sellBuyView;
	}

	public static EditText getAmountEdit(EntrustActivity a) {
		return a.amountEdit;
	}

	public static void submitEntrust(EntrustActivity a) {
		a.submitEntrust();
	}

	public static Handler getHandler(EntrustActivity a) {
		return a.handler34;
	}

	public static EditText getCodeEdit(EntrustActivity a) {
		return a.codeEdit;
	}

	public static int getAvailableAmount(EntrustActivity a) {
		return a.availableAmount;
	}

	public static TextView getKemaiAmountView(EntrustActivity a) {
		return a.kemaiAmountView;
	}

	public static void clearQuoteViewsFor(EntrustActivity a) {
		a.clearQuoteViews();
	}
	public static CharSequence getCodeText(EntrustActivity a) {
		return a.getCodeText();
	}

	public static String getExchangeType(EntrustActivity a) {
		return a.exchangeType;
	}

	public static QuoteItem getSecurityInfo(EntrustActivity a) {
		return a.securityInfo;
	}

	public static TradeFenshiChiCangView getFenshiChiCangView(EntrustActivity a) {
		return a.fenshiChiCangView;
	}
	/**
	 * Validates in order: code, then price (only for limit orders at spinner position 0), then
	 * amount. If the account table is missing it sets entrustPending and requests it; if the table
	 * has no columns it returns silently. Otherwise it builds the packet, runs checkAmount and
	 * shows the confirmation.
	 */
	private void submitEntrust() {
		CharSequence code = getCodeText();
		if (TextUtils.isEmpty(code)) {
			showToast(R.string.codeisnull);
			return;
		}

		String price = priceEdit.getText().toString();
		if (entrustPropSpinner.getSelectedItemPosition() == 0) {
			if (TextUtils.isEmpty(price)) {
				showToast(R.string.priceisnull);
				return;
			} else
				try {
					Double.parseDouble(price);
				} catch (NumberFormatException e1) {
					e1.printStackTrace();
					showToast(R.string.priceiserror);
					return;
				}

			if (StringUtils.isInvalidNumber(price)) {
				showToast(R.string.priceiserror);
				return;
			}

		}
		// An empty amount only shows the toast; the else branch below is what stops the order.
		String sl = amountEdit.getText().toString();
		if (TextUtils.isEmpty(sl))
			showToast(R.string.amountisnull);
		else {
			try {
				Double.parseDouble(sl);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				showToast(R.string.amountiserror);
				return;
			}
			if (StringUtils.isInvalidNumber(sl)) {
				showToast(R.string.amountiserror);
			} else {
				CharSequence[][] stocks = WinnerApplication.getInstance()
						.getServerManager().getAccountService()
						.getStockAccountTable();

				if (stocks == null) {
					entrustPending = true;
					showLoading();
					TradeRequestHelper.requestStockAccounts(
							handler34,
							3);
				} else if (stocks[0].length == 0) {
					return;
				} else {
					MarginEntrustPacket rpk = new MarginEntrustPacket();
					// The spinner position indexes a column of the account table, which relies on
					// loadStockAccounts having built the entries in column order.
					rpk.setStockAccount(stocks[1][stockAccountSpinner
							.getSelectedItemPosition()].toString());
					rpk.setStockCode(getCodeText().toString());
					rpk.setExchangeType(exchangeType);
					rpk.setEntrustAmount(sl);
					if (entrustPropSpinner.getSelectedItemPosition() == 0) {
						rpk.setEntrustPrice(priceEdit.getText().toString());
						rpk.setEntrustProp("0");
					} else {
						// Market orders send price "1" and the prop code that
						// StringUtils.getPropCode derives from the selected label text, so the
						// labels must stay recognised there.
						CharSequence sp = ((TextView) entrustPropSpinner
								.getSelectedView()).getText();
						rpk.setEntrustPrice("1");
						rpk
								.setEntrustProp(StringUtils
										.getPropCode(sp));
					}
					// Direction and type by business type: 1 gives bs "1"/type "6", 3 gives
					// "1"/"7", 4 gives "2"/"6", 2 gives "2"/"7". Any other value leaves both
					// unset.
					if ((businessType == 1)
							|| (businessType == 3)) {
						rpk.setEntrustBs("1");
						if (businessType == 1)
							rpk.setEntrustType("6");
						else
							rpk.setEntrustType("7");
					} else if (businessType == 4) {
						rpk.setEntrustBs("2");
						rpk.setEntrustType("6");					
					} else if (businessType == 2) {
						rpk.setEntrustBs("2");
						rpk.setEntrustType("7");
					}
					// The packet is built before this check, so a blocked amount simply discards
					// it; on confirm EntrustConfirmListener receives the packet.
					if (!checkAmount()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								this)
								.setTitle(R.string.tradeconfirm_dialog_title)
								.setPositiveButton("确定",
										new EntrustConfirmListener(this, rpk))
								.setNegativeButton("取消", null).setIcon(
										android.R.drawable.ic_menu_agenda);
						String messag = null;
						// The summary lists account, name (when known), code, price or order
						// method, amount and direction, one per line.
						messag = "股东代码："
								+ ((TextView) stockAccountSpinner
										.getSelectedView()).getText();
						if (this.securityInfo != null) {
							String stockName = this.securityInfo.getName();
							if (stockName != null) {
								messag += "\n证券名称：" + stockName;
							}
						}
						messag += "\n证券代码：" + code;
						if (entrustPropSpinner.getSelectedItemPosition() == 0) {
							messag += "\n委托价格：" + price;
						} else
							messag += "\n委托方式："
									+ ((TextView) entrustPropSpinner
											.getSelectedView()).getText()
											.toString();
						messag += "\n委托数量：" + sl;
						messag += "\n买卖方向：" + this.getTitleName();
						LinearLayout layout = new LinearLayout(this);
						LinearLayout.LayoutParams llp = null;
						llp = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT, 
								LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
						llp.setMargins(5, 5, 5, 5);
						layout.setLayoutParams(llp);
						layout.setOrientation(LinearLayout.VERTICAL);
						TextView tv = new TextView(this);
						tv.setText(messag);
						tv.setPadding(20, 10, 10, 0);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						tv.setTextColor(0xFFF8F8F8);
						layout.addView(tv);
						builder.setView(layout);
						builder.show();
					}
				}
			}
		}
	}

	/**
	 * Asks the server for the tradable quantity of the current code, and does nothing until the
	 * code has six characters. A limit order sends the typed price with prop "0"; a market order
	 * sends price "0" with the prop code mapped from the label.
	 */
	private void queryMaxBuyable() {
		if (isCodeComplete()) {
			String code = getCodeText().toString();
			String price;
			String prop;
			if (entrustPropSpinner.getSelectedItemPosition() == 0) {
				price = priceEdit.getText().toString();
				prop = "0";
			} else {
				prop = StringUtils.getPropCode(((TextView) entrustPropSpinner
						.getSelectedView()).getText());
				price = "0";
			}
			CharSequence[][] stocks = WinnerApplication.getInstance()
					.getServerManager().getAccountService()
					.getStockAccountTable();
			// Without an account table the query is deferred: buyableQueryPending is set and the
			// table is requested.
			if (stocks == null) {
				buyableQueryPending = true; 
				showLoading();
				TradeRequestHelper.requestStockAccounts(handler34, 3);
			} else if (stocks[0].length == 0) {
				showMessage("股东账号获取失败");
			} else {
				String s = stocks[1][stockAccountSpinner.getSelectedItemPosition()]
						.toString();
				// Type 1 and 3 both send MarginBuyableQuery, with entrust type "6" and "7"
				// respectively; type 3 also queries the stock fee.
				if (businessType == 1) {
					MarginBuyableQuery rpk = new MarginBuyableQuery();
					rpk.setExchangeType(exchangeType);
					rpk.setStockCode(code);
					rpk.setEntrustPrice(price);
					rpk.setEntrustProp(prop);
					rpk.setStockAccount(s);
					rpk.setEntrustType("6");
					TradeRequestHelper.sendRequest(rpk, handler34);
				} else if (businessType == 3) {
					MarginBuyableQuery rpk = new MarginBuyableQuery();
					rpk.setExchangeType(exchangeType);
					rpk.setStockCode(code);
					rpk.setEntrustPrice(price);
					rpk.setEntrustProp(prop);
					rpk.setStockAccount(s);
					rpk.setEntrustType("7");
					TradeRequestHelper.sendRequest(rpk, handler34);
					TradeRequestHelper.queryStockFee(code, handler34);
				} else if (businessType == 2) {
					MarginSloSellableQuery rpk = new MarginSloSellableQuery();
					rpk.setExchangeType(exchangeType);
					rpk.setStockCode(code);
					rpk.setEntrustProp(prop);
					rpk.setStockAccount(s);
					rpk.setEntrustPrice(price);
					TradeRequestHelper.sendRequest(rpk, handler34);
				} else if (businessType == 4) {
					queryDebitSummary();
					MarginFinEntrustCodePacket fecpkt2 = new MarginFinEntrustCodePacket();
					fecpkt2.setStockCode(code);
					fecpkt2.setStockAccount(s);
					fecpkt2.setExchangeType(exchangeType);
					fecpkt2.setEntrustProp(prop);
					TradeRequestHelper
							.sendRequest(fecpkt2, handler34);
				}
			}
		}
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_securitiesmargin_entrust_activity);
		this.businessType = getIntent().getIntExtra("keymargin", 1);
		bindViews();
		initUi();
	}

	/**
	 * Applies a real-time packet to the five-level book, then may prefill the price and refresh
	 * the maximum quantity. A packet arriving while no security is selected is dropped.
	 */
	public void onQuoteUpdate(QuoteRealTimePacket realTimePacket) {
		if (realTimePacket != null) {
			if (securityInfo == null || securityInfo.getCodeInfo() == null)
				return;
			buyPrice1View.setText(realTimePacket.getBuyPrice1Str());
			buyPrice2View.setText(realTimePacket.getBuyPrice2Str());
			buyPrice3View.setText(realTimePacket.getBuyPrice3Str());
			buyPrice4View.setText(realTimePacket.getBuyPrice4Str());
			buyPrice5View.setText(realTimePacket.getBuyPrice5Str());
			sellPrice1View.setText(realTimePacket.getSellPrice1Str());
			sellPrice2View.setText(realTimePacket.getSellPrice2Str());
			sellPrice3View.setText(realTimePacket.getSellPrice3Str());
			sellPrice4View.setText(realTimePacket.getSellPrice4Str());
			sellPrice5View.setText(realTimePacket.getSellPrice5Str());

			// Each level is coloured against the reference price only when both are non-zero; a
			// zero level keeps its previous colour.
			if (realTimePacket.getBuyPrice1() != 0
					&& securityInfo.getReferencePrice() != 0) {
				buyPrice1View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getBuyPrice1(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getBuyPrice2() != 0
					&& securityInfo.getReferencePrice() != 0) {
				buyPrice2View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getBuyPrice2(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getBuyPrice3() != 0
					&& securityInfo.getReferencePrice() != 0) {
				buyPrice3View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getBuyPrice3(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getBuyPrice4() != 0
					&& securityInfo.getReferencePrice() != 0) {
				buyPrice4View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getBuyPrice4(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getBuyPrice5() != 0
					&& securityInfo.getReferencePrice() != 0) {
				buyPrice5View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getBuyPrice5(), securityInfo
										.getReferencePrice()));
			}

			if (realTimePacket.getSellPrice1() != 0
					&& securityInfo.getReferencePrice() != 0) {
				sellPrice1View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getSellPrice1(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getSellPrice2() != 0
					&& securityInfo.getReferencePrice() != 0) {
				sellPrice2View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getSellPrice2(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getSellPrice3() != 0
					&& securityInfo.getReferencePrice() != 0) {
				sellPrice3View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getSellPrice3(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getSellPrice4() != 0
					&& securityInfo.getReferencePrice() != 0) {
				sellPrice4View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getSellPrice4(), securityInfo
										.getReferencePrice()));
			}
			if (realTimePacket.getSellPrice5() != 0
					&& securityInfo.getReferencePrice() != 0) {
				sellPrice5View.setTextColor(ColorUtil
						.getChangeColorWithBlackZero(
								realTimePacket.getSellPrice5(), securityInfo
										.getReferencePrice()));
			}

			buyAmount1View.setText(realTimePacket.getBuyCount1Str());
			buyAmount2View.setText(realTimePacket.getBuyCount2Str());
			buyAmount3View.setText(realTimePacket.getBuyCount3Str());
			buyAmount4View.setText(realTimePacket.getBuyCount4Str());
			buyAmount5View.setText(realTimePacket.getBuyCount5Str());
			sellAmount1View.setText(realTimePacket.getSellCount1Str());
			sellAmount2View.setText(realTimePacket.getSellCount2Str());
			sellAmount3View.setText(realTimePacket.getSellCount3Str());
			sellAmount4View.setText(realTimePacket.getSellCount4Str());
			sellAmount5View.setText(realTimePacket.getSellCount5Str());
		}
		// The price is prefilled only for a limit order with an empty price field. Buy types 1 and
		// 3 take sell level 1 and the others take buy level 1. A zero level falls back to the
		// formatted reference price when that is non-zero.
		if (entrustPropSpinner.getSelectedItemPosition() == 0
				&& TextUtils.isEmpty(priceEdit.getText())) {
			boolean flag = false;
			if ((businessType == 1)
					|| (businessType == 3)) {
				try {
					float i = Float.parseFloat(sellPrice1View.getText()
							.toString());
					if (i == 0) {
						if (this.securityInfo.getReferencePrice() != 0) {
							priceEdit.setText(securityInfo
									.getFormattedReferencePrice());
							flag = true;
						}
					} else {
						priceEdit.setText(sellPrice1View.getText().toString());
						flag = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A view still showing "--" makes parseFloat throw, and flag is set here too,
					// so the query below still runs.
					flag = true;
				}
			} else {
				try {
					float i = Float.parseFloat(buyPrice1View.getText()
							.toString());
					if (i == 0) {
						if (this.securityInfo.getReferencePrice() != 0) {
							priceEdit.setText(securityInfo
									.getFormattedReferencePrice());
							flag = true;
						}
					} else {
						priceEdit.setText(buyPrice1View.getText().toString());
						flag = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
					flag = true;
				}
			}
			// Only the buy types refresh their maximum here; types 2 and 4 never query from this
			// method.
			if ((flag) && (businessType != 2)
					&& (businessType != 4))
				queryMaxBuyable();
		} else if ((businessType == 1)
				|| (businessType == 3))
			try {
				float i = Float.parseFloat(sellPrice1View.getText().toString());
				if (i == 0) {
					if (this.securityInfo.getReferencePrice() != 0)
						queryMaxBuyable();
				} else {
					queryMaxBuyable();
				}
				if (entrustPropSpinner.getSelectedItemPosition() != 0) {
					// For market orders the price field shows the text "市价委托" in place of a
					// number; submitEntrust skips price checks at positions other than 0.
					priceEdit.setText("市价委托");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Selects the first account whose market code in row 0 equals exchangeType. With no table or
	 * no match the selection is left as it was.
	 */
	protected void maskAccount(String code) {
		CharSequence[][] stocks = WinnerApplication.getInstance()
				.getServerManager().getAccountService().getStockAccountTable();
		if (stocks == null)
			return;
		for (int i = 0; i < stocks[0].length; i++) {
			if (stocks[0][i].equals(exchangeType)) {
				stockAccountSpinner.setSelection(i);
				return;
			}
		}

	}

	@Override
	public CharSequence getTitleName() {
		String title = null;
		switch (businessType) {
		case 1:
			title = "融资买入";
			break;
		case 2:
			title = "融券卖出";
			break;
		case 3:
			title = "买券还券";
			break;
		case 4:
			title = "卖券还款";
			break;
		}
		return title;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getIconMenus(this);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Context menu entries depend on the business type.
		return MenuUtils.getIndexedMenus(this.businessType);
	}
  /**
   * Swaps the order-type list when the market changes. "1"/"D" get the three-entry list and
   * "2"/"H" the six-entry list, with the selection reset to limit. Example: an "H" code (propMode
   * 2) followed by a "1" code rebuilds three entries and sets propMode to 1. Any other exchange
   * code leaves the list unchanged.
   */
  protected void updateOrderTypeList() {
		if (("1".equals(this.exchangeType))
				|| ("D".equals(this.exchangeType))) {
			if (this.propMode != 1) {
				ArrayAdapter<CharSequence> spAdapter2 = new ArrayAdapter<CharSequence>(
						this, R.layout.trade_mktbuy_item, new CharSequence[] {
								OrderTypeLabels.limitOrder, OrderTypeLabels.shMarketOrder,
								OrderTypeLabels.commonMarketOrder });

				spAdapter2
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				this.entrustPropSpinner.setSelection(0);
				this.entrustPropSpinner.setAdapter(spAdapter2);
				this.propMode = 1;
			}
		} else if ((("2".equals(this.exchangeType))
				|| ("H".equals(this.exchangeType)))
				&& (this.propMode != 2)) {
			ArrayAdapter<CharSequence> spAdapter2 = new ArrayAdapter<CharSequence>(
					this, R.layout.trade_mktbuy_item, new CharSequence[] {
							OrderTypeLabels.limitOrder, OrderTypeLabels.szMarketOrderFirst,
							OrderTypeLabels.szMarketOrderSecond, OrderTypeLabels.szMarketOrderThird,
							OrderTypeLabels.commonMarketOrder, OrderTypeLabels.szMarketOrderLast });

			this.entrustPropSpinner.setSelection(0);
			spAdapter2
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			this.entrustPropSpinner.setAdapter(spAdapter2);
			this.propMode = 2;
		}
	}

	/**
	 * Colours the seven labels bound in bindViews: navy for types 2 and 4, light green for any
	 * other type.
	 */
	public void applyLabelColors() {
		int color = ColorUtil.colorLightGreen;
		if ((this.businessType == 4)
				|| (this.businessType == 2))
			color = ColorUtil.colorNavy;
		this.kemaiAmountLabelView.setTextColor(color);
		this.stockAccountView.setTextColor(color);
		this.codeView.setTextColor(color);
		this.propView.setTextColor(color);
		this.priceView.setTextColor(color);
		this.sellBuyLabelView.setTextColor(color);
		this.amountView.setTextColor(color);
	}
}
