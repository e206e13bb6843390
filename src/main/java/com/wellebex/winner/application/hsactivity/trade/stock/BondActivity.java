/*
 * Runs a bond reverse-repo order screen: the user enters a code, the screen loads that
 * instrument's quote and five-level depth, fills in a price, asks the server for an entrust price,
 * and on confirm checks the inputs and shows a confirmation dialog that carries a ready
 * EntrustConfirmPacket. Every request sent here passes handler36, so replies come back through
 * BondMessageHandler. The listener classes in the unnamed package call back in through the static
 * accessors and trigger wrappers to read fields and run private methods. State shared across these
 * paths is stockInfo, exchangeType and stockAccount. initContent must build the views before
 * anything else touches them, and onResume and onPause start and interrupt one polling thread per
 * visible period.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;
import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.BondButtonClickListener;
import unnamed.QuoteNavigator;
import unnamed.BondDialogEnableListener;
import unnamed.BondDismissListener;
import unnamed.BondDropdownItemClickListener;
import unnamed.BondEntrustConfirmListener;
import unnamed.BondMessageHandler;
import unnamed.BondPriceFocusListener;
import unnamed.BondPriceSelectionListener;
import unnamed.BondQuotePollingTask;
import unnamed.BondRefreshClickListener;
import unnamed.BondStockCodeWatcher;
import unnamed.BondTextCallback;
import unnamed.ColorUtil;
import unnamed.DataSetTableAdapter;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.QuoteItem;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

/**
 * Listener and handler objects live in another package, so the public static getters, setters and
 * trigger methods below are their only way to reach this activity's private fields and methods.
 */
public class BondActivity extends TradeAbstractActivity {
	private EditText codeEdit;
	private TradeFenshiChiCangView chiCangView;
	private Spinner accountSpinner;
	private TextView buyPrice1, buyPrice2, buyPrice3, buyPrice4, buyPrice5;
	private TextView sellPrice1, sellPrice2, sellPrice3, sellPrice4,
			sellPrice5;
	private TextView buyAmount1, buyAmount2, buyAmount3, buyAmount4,
			buyAmount5;
	private TextView sellAmount1, sellAmount2, sellAmount3, sellAmount4,
			sellAmount5;
	private EditText priceEdit;
	private EditText amountEdit;
	private TextView sellBuyText;
	private RadioButton radioButton;
	private TextView sellBuyLabel;
	private Button allButton;
	private Button halfButton;
	private Button oneThirdButton;
	private Button oneFourthButton;
	private Button confirmButton;
	private Button cancelButton;
	private ImageButton spinnerButton;

	/**
	 * Currently loaded instrument; null means nothing is loaded. applyStockInfo sets it,
	 * clearInputs clears it, and onViewReady and onResume branch on it.
	 */
	private QuoteItem stockInfo;
	private TradeQuery tradeQuery;
	/**
	 * Filled from the account table's second row at the spinner's position by confirmEntrust and
	 * queryEntrustPrice, and also writable through setStockAccount.
	 */
	private String stockAccount;
	/**
	 * Set from outside through setExchangeType; selectAccount uses it to pick the spinner row, and
	 * it is copied into both the price query and the confirm packet.
	 */
	private String exchangeType;
	private CharSequence stockName;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Holding picker dialog built by showHoldingPicker; it is public and kept in a field, unlike
	 * the confirmation dialog.
	 */
	public Dialog dialog;
	/**
	 * Request id returned by queryStockPosition for the last position query.
	 */
	private int requestId = 0;
	private boolean pending = false;
	/**
	 * onViewReady finishes straight away unless this is non-empty and a stock is loaded.
	 */
	private String tabType = "fenshi";

	/**
	 * One listener serves all ten depth rows, sellBuyText, the four ratio buttons, confirm and
	 * cancel, so it has to tell the source views apart itself.
	 */
	private View.OnClickListener clickListener = new BondButtonClickListener(
			this);

	/**
	 * refreshAccountSpinner resets this to false once a new adapter is installed.
	 */
	boolean spinnerBusy = false;
	/**
	 * Every request in this class passes this handler, so all server replies for the screen arrive
	 * here.
	 */
	public Handler handler36 = new BondMessageHandler(this);

	/**
	 * 提交订单
	 */
	private void confirmEntrust() {
		// The code is taken as typed, without trimming; only an empty field is rejected.
		String stockCode = getCodeText();
		if (TextUtils.isEmpty(stockCode)) {
			showToast(R.string.codeisnull);
			return;
		}
		// Checks run in a fixed order: empty, then parse, then StringUtils. Each failure shows one
		// toast and returns before the confirm button is touched, so it stays enabled.
		String entrustPrice = priceEdit.getText().toString();
		if (TextUtils.isEmpty(entrustPrice)) {
			showToast(R.string.priceisnull);
			return;
		} else {
			try {
				// The parsed value is thrown away; the call only rejects text Double cannot read,
				// e.g. "1.2.3" gives priceiserror.
				Double.parseDouble(entrustPrice);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				showToast(R.string.priceiserror);
				return;
			}
			if (StringUtils.isInvalidNumber(entrustPrice)) {
				showToast(R.string.priceiserror);
				return;
			}
		}
		String entrustAmount = amountEdit.getText().toString();
		if (TextUtils.isEmpty(entrustAmount)) {
			showToast(R.string.amountisnull);
			return;
		} else {
			try {
				// Only an exact zero is caught here: "0" and "0.00" both give amountiszero, while
				// "-5" parses to -5.0 and goes on to the StringUtils check.
				Double d = Double.valueOf(Double.parseDouble(entrustAmount));
				if (d.doubleValue() == 0.0D) {
					showToast(R.string.amountiszero);
					return;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
				showToast(R.string.amountiserror);
				return;
			}
			if (StringUtils.isInvalidNumber(entrustAmount)) {
				showToast(R.string.amountiserror);
				return;
			}
		}

		// The account table has two parallel rows: index 0 holds exchange types and index 1 holds
		// account codes at the same positions. With no accounts, refreshAccountSpinner(true) asks
		// the server for them and the order stops here.
		CharSequence[][] accounts = WinnerApplication.getIns()
				.getServerManager().getAccountManage().getStockAccounts();
		if (accounts == null || accounts[0].length <= 0) {
			refreshAccountSpinner(true);
			showMessage("股东账号不存在");
			return;
		}

		// The spinner position indexes the table directly; this depends on refreshAccountSpinner
		// having built the adapter from this same table in the same order.
		int i = accountSpinner.getSelectedItemPosition();
		stockAccount = accounts[1][i].toString();
		String account = stockAccount;
		// Fixed entrust codes "2" and "4" go in here, the same values queryEntrustPrice sends.
		EntrustConfirmPacket localEntrustConfirmPacket = new EntrustConfirmPacket();
		localEntrustConfirmPacket.setExchangeType(exchangeType);
		localEntrustConfirmPacket.setStockCode(stockCode.toString());
		localEntrustConfirmPacket.setEntrustAmount(entrustAmount);
		localEntrustConfirmPacket.setEntrustPrice(entrustPrice);
		localEntrustConfirmPacket.setEntrustBs("2");
		localEntrustConfirmPacket.setEntrustProp("4");
		localEntrustConfirmPacket.setStockAccount(account);

		// Disabled before the dialog appears so a second tap cannot open another confirmation.
		// Cancelling the dialog enables it again.
		confirmButton.setEnabled(false);

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定", new BondEntrustConfirmListener(this, localEntrustConfirmPacket))
				.setNegativeButton("取消", new BondDialogEnableListener(this)).setIcon(android.R.drawable.ic_menu_agenda);
		// The text lists account, optional name, code, price and amount on separate lines. The
		// name line is left out when no stock is loaded or the loaded one has no name.
		String str = "股东代码：" + account;
		if (stockInfo != null) {
			String name = stockInfo.getStockName();
			if (name != null){
				str = str + "\n证券名称：" + name;
			}
		}
		str = str + "\n证券代码：" + stockCode + "\n委托价格：" + entrustPrice
				+ "\n委托数量：" + entrustAmount;
		// The dialog content is built in code rather than inflated: a vertical layout with 5-pixel
		// margins that holds one padded TextView.
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
		localLayoutParams.setMargins(5, 5, 5, 5);
		LinearLayout localLinearLayout = new LinearLayout(this);
		localLinearLayout.setLayoutParams(localLayoutParams);
		localLinearLayout.setOrientation(LinearLayout.VERTICAL);

		TextView localTextView = new TextView(this);
		localTextView.setText(str);
		localTextView.setPadding(20, 10, 10, 0);
		// COMPLEX_UNIT_SP makes the text size follow the user's font scale.
		localTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		localTextView.setTextColor(-460552);
		localLinearLayout.addView(localTextView);
		dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialogInterface) {
				confirmButton.setEnabled(true);
			}
		});
		dialogBuilder.setView(localLinearLayout);
		// show() builds and displays the dialog in one step; no reference is kept, so only its own
		// listeners can act on it.
		dialogBuilder.show();
	}

	/**
	 * Selects the first spinner row whose exchange type equals exchangeType. With a null table or
	 * no match, the current selection stays. The true argument asks the Spinner to animate the
	 * change.
	 */
	private void selectAccount() {
		CharSequence[][] accounts = WinnerApplication.getIns()
				.getServerManager().getAccountManage().getStockAccounts();
		if (accounts != null) {
			for (int i = 0; i < accounts[0].length; i++){
				if (!accounts[0][i].equals(exchangeType)){
					continue;
				}
				accountSpinner.setSelection(i, true);
				break;
			}
		}
	}

	/**
	 * Must run after setContentView, because every lookup here finds views in the bond_activity
	 * layout.
	 */
	private void initViews() {
		chiCangView = (TradeFenshiChiCangView) findViewById(R.id.fenshi_chicang_view);
		chiCangView.setListener(new BondTextCallback(this));

		accountSpinner = (Spinner) findViewById(R.id.BUY_stockAccount_SP);
		this.accountSpinner.setOnItemSelectedListener(new BondPriceSelectionListener(this));
		codeEdit = (EditText) findViewById(R.id.code_name_et);
		priceEdit = (EditText) findViewById(R.id.price_et);
		priceEdit.setSingleLine();
		// Price and amount are single-line and capped at 10 characters each.
		priceEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		sellBuyLabel = ((TextView) findViewById(R.id.sell_buy_label_tv));
		sellBuyText = ((TextView) findViewById(R.id.sell_buy_tv));
		amountEdit = (EditText) findViewById(R.id.amount_et);
		amountEdit.setSingleLine();
		amountEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });

		// The entrust property row is hidden on this screen.
		findViewById(R.id.entrustPropRow).setVisibility(View.GONE);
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
		sellBuyText.setOnClickListener(clickListener);
		// 买入价格
		buyPrice1 = ((TextView) findViewById(R.id.buy1_price_tv));
		buyPrice2 = ((TextView) findViewById(R.id.buy2_price_tv));
		buyPrice3 = ((TextView) findViewById(R.id.buy3_price_tv));
		buyPrice4 = ((TextView) findViewById(R.id.buy4_price_tv));
		buyPrice5 = ((TextView) findViewById(R.id.buy5_price_tv));
		// 卖出价格
		sellPrice1 = ((TextView) findViewById(R.id.sell1_price_tv));
		sellPrice2 = ((TextView) findViewById(R.id.sell2_price_tv));
		sellPrice3 = ((TextView) findViewById(R.id.sell3_price_tv));
		sellPrice4 = ((TextView) findViewById(R.id.sell4_price_tv));
		sellPrice5 = ((TextView) findViewById(R.id.sell5_price_tv));
		// 买入数量
		buyAmount1 = ((TextView) findViewById(R.id.buy1_amount_tv));
		buyAmount2 = ((TextView) findViewById(R.id.buy2_amount_tv));
		buyAmount3 = ((TextView) findViewById(R.id.buy3_amount_tv));
		buyAmount4 = ((TextView) findViewById(R.id.buy4_amount_tv));
		buyAmount5 = ((TextView) findViewById(R.id.buy5_amount_tv));
		// 卖出数量
		sellAmount1 = ((TextView) findViewById(R.id.sell1_amount_tv));
		sellAmount2 = ((TextView) findViewById(R.id.sell2_amount_tv));
		sellAmount3 = ((TextView) findViewById(R.id.sell3_amount_tv));
		sellAmount4 = ((TextView) findViewById(R.id.sell4_amount_tv));
		sellAmount5 = ((TextView) findViewById(R.id.sell5_amount_tv));
		// 按钮
		allButton = ((Button) findViewById(R.id.trade_all_btn));
		allButton.setOnClickListener(clickListener);
		halfButton = ((Button) findViewById(R.id.trade_half_btn));
		halfButton.setOnClickListener(clickListener);
		oneThirdButton = ((Button) findViewById(R.id.trade_one_third_btn));
		oneThirdButton.setOnClickListener(clickListener);
		oneFourthButton = ((Button) findViewById(R.id.trade_one_four_btn));
		oneFourthButton.setOnClickListener(clickListener);
		confirmButton = ((Button) findViewById(R.id.trade_ok_btn));
		confirmButton.setOnClickListener(clickListener);
		cancelButton = ((Button) findViewById(R.id.trade_cancel_btn));
		cancelButton.setOnClickListener(clickListener);
		spinnerButton = ((ImageButton) findViewById(R.id.button_xiala));
		spinnerButton.setOnClickListener(new BondRefreshClickListener(this));
		// Code input goes through InputValidationWatcher, whose callback BondStockCodeWatcher
		// reacts to changes in the code text.
		InputValidationWatcher localInputValidationWatcher = new InputValidationWatcher(1, 6);
		localInputValidationWatcher.setCallback(new BondStockCodeWatcher(this));
		codeEdit.addTextChangedListener(localInputValidationWatcher);
		priceEdit.setOnFocusChangeListener(new BondPriceFocusListener(this));
	}

	/**
	 * 查询用户的持仓
	 */
	private void queryPosition() {
		// showLoading runs before the request; the reply for the returned id comes back through
		// handler36.
		showLoading();
		requestId = TradeRequestHelper.queryStockPosition(this.handler36,null, false);

	}

	/**
	 * 发出请求盘口消息的请求
	 */
	private void requestTrend() {
		// Needs stockInfo to be non-null. Two requests go out: this packet for the depth shown
		// here, and chiCangView's own trend request for its chart.
		QuoteTrendPacket localQuoteTrendPacket = new QuoteTrendPacket();
		localQuoteTrendPacket.setReqCodeInfo(stockInfo.getCodeInfo());
		NetworkHelper.sendRequest(localQuoteTrendPacket, this.handler36);
		this.chiCangView.requestTrend(stockInfo);
	}

	/**
	 * Setters return the value they just stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static EditText getPriceEdit(BondActivity activity) {
		return activity.priceEdit;
	}

	public static RadioButton setRadioButton(BondActivity activity,
			RadioButton radioButton) {
		activity.radioButton = radioButton;
		return activity.radioButton;
	}

	public static CharSequence setStockName(BondActivity activity,
			CharSequence stockName) {
		activity.stockName = stockName;
		return activity.stockName;
	}

	public static String setStockAccount(BondActivity activity,
			String stockAccount) {
		activity.stockAccount = stockAccount;
		return activity.stockAccount;
	}

	/**
	 * 设置当前股票并请求行情
	 * 
	 * @param localStockInfo
	 */
	private void applyStockInfo(StockInfo localStockInfo) {

		// A fresh QuoteItem is assigned first and set back to null on either rejection, so a
		// failed lookup leaves no stock loaded.
		this.stockInfo = new QuoteItem();
		if (localStockInfo == null) {
			showMessage("股票代码错误,请重新输入!");
			stockInfo = null;

			return;
		}

		// Kind 0 is rejected with a message that the instrument cannot be traded, and nothing is
		// requested.
		if (localStockInfo.getKind() == 0) {
			showMessage("指数不能进行买卖,请重新输入!");
			stockInfo = null;
			return;
		}

		// The account row is chosen from exchangeType before any request goes out, so later reads
		// of the spinner match the current exchange.
		selectAccount();
		this.stockInfo.setStockInfo(localStockInfo);
		stockInfo.setStockName(localStockInfo.getStockName());
		showLoading();

		// After showLoading, two replies are awaited: the simple stock info and the depth from
		// requestTrend.
		QuoteSimpleStockInfoPacket localQuoteSimpleStockInfoPacket = new QuoteSimpleStockInfoPacket();
		localQuoteSimpleStockInfoPacket.setReqCodeInfo(localStockInfo);
		TradeRequestHelper.sendQuoteSimpleStockInfo(localQuoteSimpleStockInfoPacket, handler36);
		requestTrend();
	}

	/**
	 * 填充报价数据。
	 * 
	 * @param packet
	 *            返回的盘口数据
	 * @param quote
	 *            当前股票
	 * @param flag
	 *            为false时填入委托价格并查询报价
	 */

	private void fillQuote(QuoteTrendPacket packet, QuoteItem quote, boolean flag) {
		// The instrument's decimal count picks the pattern; values other than 0 to 3 keep "0.00".
		// E.g. decimalPoint 3 formats 100.5 as "100.500".
		int decimalPoint = QuoteSimpleInitPacket.getDecimalPointSize(quote.getCodeInfo());
		DecimalFormat dm = new DecimalFormat("0.00");
		if (decimalPoint == 2) {
			dm = new DecimalFormat("0.00");
		} else if (decimalPoint == 3) {
			dm = new DecimalFormat("0.000");
		} else if (decimalPoint == 0) {
			dm = new DecimalFormat("0");
		} else if (decimalPoint == 1) {
			dm = new DecimalFormat("0.0");
		}
		// All price cells go back to "--" first, so a level whose price is 0 shows "--" and not a
		// value left from an earlier instrument.
		buyPrice1.setText("--");
		buyPrice2.setText("--");
		buyPrice3.setText("--");
		buyPrice4.setText("--");
		buyPrice5.setText("--");
		sellPrice1.setText("--");
		sellPrice2.setText("--");
		sellPrice3.setText("--");
		sellPrice4.setText("--");
		sellPrice5.setText("--");
		float[] buyPriceList = new float[] { packet.getBuyPrice1(),
				packet.getBuyPrice2(), packet.getBuyPrice3(),
				packet.getBuyPrice4(), packet.getBuyPrice5() };
		float[] sellPriceList = new float[] { packet.getSellPrice1(),
				packet.getSellPrice2(), packet.getSellPrice3(),
				packet.getSellPrice4(), packet.getSellPrice5() };
		// Each level is coloured against the reference price only when its own price is non-zero
		// and a reference exists; other cells keep whatever colour they had.
		String closePrice = quote.getFormattedReferencePrice();
		if (buyPriceList[0] != 0) {
			buyPrice1.setText(dm.format(buyPriceList[0]));
		}
		if (buyPriceList[1] != 0) {
			buyPrice2.setText(dm.format(buyPriceList[1]));
		}
		if (buyPriceList[2] != 0) {
			buyPrice3.setText(dm.format(buyPriceList[2]));
		}
		if (buyPriceList[3] != 0) {
			buyPrice4.setText(dm.format(buyPriceList[3]));
		}
		if (buyPriceList[4] != 0) {
			buyPrice5.setText(dm.format(buyPriceList[4]));
		}
		if (sellPriceList[0] != 0) {
			sellPrice1.setText(dm.format(sellPriceList[0]));
		}
		if (sellPriceList[1] != 0) {
			sellPrice2.setText(dm.format(sellPriceList[1]));
		}
		if (sellPriceList[2] != 0) {
			sellPrice3.setText(dm.format(sellPriceList[2]));
		}
		if (sellPriceList[3] != 0) {
			sellPrice4.setText(dm.format(sellPriceList[3]));
		}
		if (sellPriceList[4] != 0) {
			sellPrice5.setText(dm.format(sellPriceList[4]));
		}

		if (buyPriceList[0] != 0 && closePrice != null) {
			buyPrice1.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					buyPriceList[0], Float.valueOf(closePrice).floatValue()));
		}
		if (buyPriceList[1] != 0 && closePrice != null) {
			buyPrice2.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					buyPriceList[1], Float.valueOf(closePrice).floatValue()));

		}
		if (buyPriceList[2] != 0 && closePrice != null) {
			buyPrice3.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					buyPriceList[2], Float.valueOf(closePrice).floatValue()));

		}
		if (buyPriceList[3] != 0 && closePrice != null) {
			buyPrice4.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					buyPriceList[3], Float.valueOf(closePrice).floatValue()));

		}
		if (buyPriceList[4] != 0 && closePrice != null) {
			buyPrice5.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					buyPriceList[4], Float.valueOf(closePrice).floatValue()));
		}
		if (sellPriceList[0] != 0 && closePrice != null) {
			sellPrice1.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					sellPriceList[0], Float.valueOf(closePrice).floatValue()));

		}
		if (sellPriceList[1] != 0 && closePrice != null) {
			sellPrice2.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					sellPriceList[1], Float.valueOf(closePrice).floatValue()));

		}
		if (sellPriceList[2] != 0 && closePrice != null) {
			sellPrice3.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					sellPriceList[2], Float.valueOf(closePrice).floatValue()));
		}
		if (sellPriceList[3] != 0 && closePrice != null) {
			sellPrice4.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					sellPriceList[3], Float.valueOf(closePrice).floatValue()));
		}
		if (sellPriceList[4] != 0 && closePrice != null) {
			sellPrice5.setTextColor(ColorUtil.getChangeColorWithBlackZero(
					sellPriceList[4], Float.valueOf(closePrice).floatValue()));
		}
		// Volumes are always written, zeros included, unlike prices, which stay "--" when zero.
		buyAmount1
				.setText(Integer.toString(packet.getBuyCount1()));
		buyAmount2
				.setText(Integer.toString(packet.getBuyCount2()));
		buyAmount3
				.setText(Integer.toString(packet.getBuyCount3()));
		buyAmount4
				.setText(Integer.toString(packet.getBuyCount4()));
		buyAmount5
				.setText(Integer.toString(packet.getBuyCount5()));
		sellAmount1.setText(Integer.toString(packet
				.getSellCount1()));
		sellAmount2.setText(Integer.toString(packet
				.getSellCount2()));
		sellAmount3.setText(Integer.toString(packet
				.getSellCount3()));
		sellAmount4.setText(Integer.toString(packet
				.getSellCount4()));
		sellAmount5.setText(Integer.toString(packet
				.getSellCount5()));
		// With flag false, the price field gets the first sell level, e.g. 1.5f becomes "1.5"
		// through Float.toString, not the DecimalFormat pattern. If that level is 0, it falls back
		// to the quote's current price when that is non-zero, and otherwise keeps the field as it
		// was. An entrust price query then follows.
		if (!flag) {
			if (sellPriceList[0] == 0) {
				if (quote.getPriceValue() != 0) {
					priceEdit.setText(quote.getPriceText());
				}
			} else {
				priceEdit.setText(Float.toString(sellPriceList[0]));
			}
			if (!flag) {
				queryEntrustPrice();
			}
		}
	}

	/**
	 * Static wrappers let outside listeners run the private methods of the same names.
	 */
	public static void fillAmountByRatio(BondActivity activity,int type){
		activity.fillAmountByRatio(type);
	}
	public static void setStockInfo(BondActivity activity, StockInfo localStockInfo){
		activity.applyStockInfo(localStockInfo);
	}
	public static void setTrendQuote(BondActivity activity,
			QuoteTrendPacket trendPacket, QuoteItem quoteItem, boolean bool) {
		activity.fillQuote(trendPacket, quoteItem, bool);
	}
	public static void resetForm(BondActivity activity, boolean paramBoolean) {
		activity.clearInputs(paramBoolean);
	}

	/**
	 * clear=true also empties the code field and the chart. Every call drops the loaded stock and
	 * resets all twenty depth cells, volumes included, to "--".
	 */
	private void clearInputs(boolean clear) {
		if (clear) {
			codeEdit.setText("");
			chiCangView.clearChart();
		}
		priceEdit.setText("");
		amountEdit.setText("");
		sellBuyText.setText("");
		stockInfo = null;
		buyPrice1.setText("--");
		buyPrice2.setText("--");
		buyPrice3.setText("--");
		buyPrice4.setText("--");
		buyPrice5.setText("--");
		sellPrice1.setText("--");
		sellPrice2.setText("--");
		sellPrice3.setText("--");
		sellPrice4.setText("--");
		sellPrice5.setText("--");
		buyAmount1.setText("--");
		buyAmount2.setText("--");
		buyAmount3.setText("--");
		buyAmount4.setText("--");
		buyAmount5.setText("--");
		sellAmount1.setText("--");
		sellAmount2.setText("--");
		sellAmount3.setText("--");
		sellAmount4.setText("--");
		sellAmount5.setText("--");
	}
	public static String setExchangeType(BondActivity activity,String paramString) {
		activity.exchangeType = paramString;
		return activity.exchangeType;
	}

	public static void triggerQueryEntrustPrice(BondActivity activity) {
		activity.queryEntrustPrice();
	}

	/**
	 * A new thread is created on each onResume and interrupted in onPause.
	 */
	Thread refreshThread = null;

	// 刷新、更新账号
	private void refreshAccountSpinner(boolean bool) {
		// With no cached accounts, the spinner stays as it is. When bool is true the holder
		// accounts are requested from the server; when false nothing is sent.
		CharSequence[][] accounts = WinnerApplication.getIns()
				.getServerManager().getAccountManage().getStockAccounts();
		if ((accounts == null)
				|| (accounts[0].length == 0)) {
			if (bool) {
				showLoading();
				TradeRequestHelper.queryHolderAccounts(handler36);
			}
			return;
		}
		// Each label joins the exchange type's display name and the account code with "-", in
		// table order, so spinner positions line up with the table's indexes.
		int i = accounts[0].length;
		CharSequence[] accountItems = new CharSequence[i];
		int j = 0;
		while (j < i) {
			CharSequence exchange = accounts[0][j];
			String str = StringUtils.getExchangeTypeName(exchange).toString();
			accountItems[j] = (str + "-" + accounts[1][j]);
			j += 1;
		}
		ArrayAdapter localArrayAdapter = new ArrayAdapter(this,
				R.layout.spinner_item_mktbuy, accountItems);
		localArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.accountSpinner.setAdapter(localArrayAdapter);

		this.spinnerBusy = false;
	}

	public static TextView getSellBuyText(BondActivity activity) {
		return activity.sellBuyText;
	}

	/**
	 * Reads the quantity shown in sellBuyText and rounds the 1/i share down to a multiple of 100.
	 * E.g. "1250" with i=2 gives 1250/200=6, so "600"; with i=1 gives 12, so "1200". "50" with i=1
	 * gives 0 and clears the amount. "--" or empty leaves the amount alone. i must be non-zero.
	 */
	private void fillAmountByRatio(int i) {
		String str = sellBuyText.getText().toString();
		if (("--".equals(str)) || (str == null) || (str == "")) {
		} else {
			int ratio = Float.valueOf(Float.parseFloat(str)).intValue()
					/ (i * 100);
			if (ratio > 0) {
				amountEdit.setText(String.valueOf(ratio * 100));
			} else {
				amountEdit.setText("");
			}
		}
	}

	public static EditText getAmountEdit(BondActivity activity) {
		return activity.amountEdit;
	}

	public static void triggerConfirmEntrust(BondActivity activity) {
		activity.confirmEntrust();
	}

	public static Button getConfirmButton(BondActivity activity) {
		return activity.confirmButton;
	}

	public static EditText getCodeEdit(BondActivity activity) {
		return activity.codeEdit;
	}

	public static Spinner getAccountSpinner(BondActivity activity) {
		return activity.accountSpinner;
	}

	public static String getStockAccount(BondActivity activity) {
		return activity.stockAccount;
	}

	public static String getExchangeType(BondActivity activity) {
		return activity.exchangeType;
	}

	public static TradeQuery getTradeQuery(BondActivity activity) {
		return activity.tradeQuery;
	}

	public static void triggerQueryPosition(BondActivity activity) {
		activity.queryPosition();
	}

	public static QuoteItem getStockInfo(BondActivity activity) {
		return activity.stockInfo;
	}

	public static CharSequence getStockName(BondActivity activity) {
		return activity.stockName;
	}

	public static RadioButton getRadioButton(BondActivity activity) {
		return activity.radioButton;
	}

	public static boolean isPending(BondActivity activity) {
		return activity.pending;
	}

	public static void triggerRequestTrend(BondActivity activity) {
		activity.requestTrend();
	}

	/**
	 * Looks up the same three fields initViews found, then binds them to a MySoftKeyBoard tied to
	 * the scroll view. auxKeyboard is a field from the base class.
	 */
	private void initKeyboard() {
		this.codeEdit = ((EditText) findViewById(R.id.code_name_et));
		this.priceEdit = ((EditText) findViewById(R.id.price_et));
		this.amountEdit = ((EditText) findViewById(R.id.amount_et));

		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(scrollView);

		auxKeyboard.bindEditText(codeEdit);
		auxKeyboard.bindEditText(priceEdit);
		auxKeyboard.bindEditText(amountEdit);
	}

	/**
	 * Sets the confirm caption and the quantity label, and hides the dropdown button, so its
	 * refresh listener cannot be reached on this screen.
	 */
	private void setConfirmMode() {
		confirmButton.setText("确定");
		this.sellBuyLabel.setText("可逆");
		spinnerButton.setVisibility(View.GONE);
	}

	/**
	 * 查询报价
	 */
	private void queryEntrustPrice() {
		// Code and price must both be present. The price only gates the request; it is not put
		// into the packet.
		String stockCode = this.codeEdit.getText().toString();
		if ((stockCode == null) || (stockCode.trim().equals(""))) {
			return;
		}
		String entrustPrice = this.priceEdit.getText().toString();
		if (entrustPrice == null || entrustPrice.length() == 0)
			return;

		CharSequence[][] accounts = WinnerApplication.getIns()
				.getServerManager().getAccountManage().getStockAccounts();
		if ((accounts != null) && (accounts[0].length != 0)) {
			// The spinner is rebuilt without a server query and the row is reselected by
			// exchangeType before the account is read, so the account matches the current
			// exchange.
			refreshAccountSpinner(false);
			selectAccount();
			int i = this.accountSpinner.getSelectedItemPosition();
			this.stockAccount = accounts[1][i].toString();
			String account = this.stockAccount;
			EntrustPricePacket localEntrustPricePacket = new EntrustPricePacket();
			localEntrustPricePacket.setStockAccount(account);
			localEntrustPricePacket.setExchangeType(exchangeType);
			localEntrustPricePacket.setStockCode(stockCode);
			localEntrustPricePacket.setEntrustProp("4");
			localEntrustPricePacket.setEntrustBs("2");
			TradeRequestHelper.sendEntrustPrice(localEntrustPricePacket, handler36);
			// Focus moves to the amount field once the query is sent.
			this.amountEdit.requestFocus();
		} else {
			// With no accounts cached, holder accounts are requested and a message says the
			// shareholder account is missing.
			refreshAccountSpinner(true);
			showMessage("股东代码不存在!");
		}
	}

	@Override
	protected void onViewReady() {

		// Either branch ends this activity; with a loaded stock it first opens that stock's
		// time-share screen.
		if ((stockInfo == null) || (tabType == null) || (tabType.equals(""))) {
			this.finish();
		} else {
			onBeforeBack();
		}
	}

	@Override
	public void initContent(Bundle arg0) {
		// Order matters: views must exist before setConfirmMode and initKeyboard use them, and the
		// spinner fill comes last. Passing true requests holder accounts when none are cached.
		this.setContentView(R.layout.bond_activity);
		initViews();
		setConfirmMode();
		initKeyboard();
		refreshAccountSpinner(true);
	}

	public void showHoldingPicker(TradeQuery localTradeQuery) {

		// The title depends on whether the query has rows. The dialog is built either way, with an
		// empty list when there are none.
		this.dialogBuilder = new AlertDialog.Builder(this);
		if (localTradeQuery.getRowCount() <= 0) {
			dialogBuilder.setTitle("您暂时没有股份持仓");
		} else {
			dialogBuilder.setTitle("请选择您要卖出的股票");
		}
		this.dialogBuilder.setNegativeButton("取消", new BondDismissListener(this));

		// Each row is drawn by STXialaView from the TradeQuery data.
		DataSetTableAdapter localDataSetTableAdapter = new DataSetTableAdapter(this, STXialaView.class);
		localDataSetTableAdapter.setPacket(localTradeQuery);

		ListView localListView = new ListView(this);
		localListView.setAdapter(localDataSetTableAdapter);
		localListView.setItemsCanFocus(false);
		localListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		this.dialogBuilder.setView(localListView);
		// The created dialog is kept in the public field so the dismiss and item-click listeners
		// can reach it.
		this.dialog = this.dialogBuilder.create();
		this.dialog.show();
		// The click listener is attached after show(); this works because no item can be tapped
		// before the dialog is on screen.
		localListView.setOnItemClickListener(new BondDropdownItemClickListener(this));
	}

	@Override
	public CharSequence getTitleName() {
		return "债券逆回购";
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getHotMenus();
	}

	@Override
	public int getWarningTitleRes() {
		return R.string.tradeconfirm_dialog_title;
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Interrupting only signals the polling thread; whether it stops depends on
		// BondQuotePollingTask responding to the interrupt.
		if (refreshThread != null && !refreshThread.isInterrupted())
			refreshThread.interrupt();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back with a loaded stock puts its code back in the field and re-sends the stock
		// info and depth requests, so the quote is current again.
		if (this.stockInfo != null) {
			if (stockInfo.getStockCode() != null) {
				this.codeEdit.setText(stockInfo.getStockCode());
				QuoteSimpleStockInfoPacket localQuoteSimpleStockInfoPacket = new QuoteSimpleStockInfoPacket();
				localQuoteSimpleStockInfoPacket.setReqCodeInfo(stockInfo.getCodeInfo());
				TradeRequestHelper.sendQuoteSimpleStockInfo(localQuoteSimpleStockInfoPacket, handler36);
				this.requestTrend();
			}
		}
		// A new polling thread starts on every resume, paired with the interrupt in onPause.
		refreshThread = new Thread(new BondQuotePollingTask(this));
		this.refreshThread.start();
	}
	/**
	 * Raw field text with no trimming; confirmEntrust only rejects it when empty.
	 */
	public String getCodeText(){
		return	this.codeEdit.getText().toString();
	}

	/** Goes back to the time-share screen of the loaded stock. */
	private void onBeforeBack() {
		// stockInfo must be non-null here; onViewReady checks this before calling.
		QuoteNavigator.openFenshi(this, stockInfo);
		finish();
	}
}
