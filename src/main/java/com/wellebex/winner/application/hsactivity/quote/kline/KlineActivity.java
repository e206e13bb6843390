/*
 * Shows a candlestick chart for one stock, passed in the "stock_key" extra, with a row of period
 * toggle buttons and a table of price fields. parseIntent runs from initContent and again on each
 * new intent. It rebuilds the buttons, resets the period to the day value, wires the chart to the
 * button row, table and touch listener, and requests K-line data. Replies come back through the
 * handler. The static helpers let the listener, handler and touch classes read the stock, chart
 * and gesture detector, swap the selected button, change the period and feed price messages into
 * updatePriceInfo. Previous and next navigation finish this page and return the class of the
 * neighbouring page.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ColorUtil;
import unnamed.KlineMessageHandler;
import unnamed.KlineNetworkListener;
import unnamed.KlineToggleClickListener;
import unnamed.KlineTouchListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeRequestHelper;
import unnamed.StringUtils;

/**
 * K线历史行情页面
 */
public class KlineActivity extends AbstractStockActivity
{

	/**
	 * Period code sent with every K-line request. It starts at 0x0010, which is 16, the same value
	 * changePeriod gives the Day button, and that button is the one created checked.
	 */
	private short period = (short) 0x0010;
	private LinearLayout functionButtonsLayout;
	private LinearLayout stockTableLayout;
	private QuoteItem stock;
	private KlineView klineView;
	private TextView openPriceView;
	private TextView highestPriceView;
	private TextView averagePriceView;
	private TextView lastCloseView;
	private TextView lowestPriceView;
	private TextView totalVolumeView;
	private ToggleButton selectedPeriodButton;
	private NetworkListener networkListener = new KlineNetworkListener(this);
	private View.OnClickListener periodClickListener = new KlineToggleClickListener(this);
	public Handler handler = new KlineMessageHandler(this);

	/**
	 * Each toggle's id is its string resource id, which is what changePeriod switches on. The
	 * checked button gets black text and is stored as selectedPeriodButton; the others keep white
	 * text, and every button gets weight 1 so the row is shared equally.
	 */
	private Button createPeriodButton(int resId, View.OnClickListener listener, boolean chooseOrnot) {
		ToggleButton btn = new ToggleButton(KlineActivity.this);
		btn.setText(resId);
		String text = getResources().getString(resId);
		btn.setTextOn(text);
		btn.setTextOff(text);
		btn.setId(resId);
		btn.setTextColor(Color.WHITE);
		btn.setTextSize(13);
		btn.setBackgroundResource(R.drawable.kline_toggle_btn_background);
		btn.setChecked(chooseOrnot);
		if (chooseOrnot) {
			selectedPeriodButton = btn;
			btn.setTextColor(Color.BLACK);
		}
		LayoutParams para = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		para.weight = 1.0f;
		para.gravity = Gravity.CENTER;
		btn.setLayoutParams(para);
		btn.setPadding(6, 3, 6, 3);
		btn.setOnClickListener(listener);
		return btn;
	}

	private void parseIntent(Intent i) {
		if (i != null) {
			stock = (QuoteItem) i.getSerializableExtra("stock_key");
		}
		// 初始化背景函数按钮
		functionButtonsLayout.setBackgroundColor(ColorUtil.colorTeal);
		// 初始化股票信息
		updateStockInfo(stock);
		
		// The buttons are removed and rebuilt and the period is reset, so a new intent always
		// starts on the Day period with exactly one checked button.
		functionButtonsLayout.removeAllViews();
		period = (short) 0x0010;
		addPeriodButtons(functionButtonsLayout);
		klineView = (KlineView) findViewById(R.id.kline_view);
		this.setContextMenu(null);

		if (stock != null) {
		}
		klineView.setFunctionButtons(functionButtonsLayout);
		klineView.setStockTable(stockTableLayout);
		klineView.setOnTouchListener(new KlineTouchListener(this));
		showLoading();
		// This first request passes networkListener; later period changes in changePeriod pass
		// null in its place and keep only the handler.
		TradeRequestHelper.requestKlineQuote(stock.getCodeInfo(), period, networkListener, handler);
	}

	@Override
	public Class<? extends Activity> getPrevActivityClass() {
		// finish is called before the class is returned, so moving to the neighbouring page closes
		// this one instead of stacking it.
		this.finish();
		return FenshiActivity.class;
	}

	@Override
	public Class<? extends Activity> getNextActivityClass() {
		this.finish();

		// 如果是指数，进入综合页面
		if (stock != null) {
			// Index codes go to the colligate page. Market 16384 goes to the contract page only
			// when the contract view setting is on. Every other stock, and a null stock, goes to
			// the tick detail page.
			if (true == StringUtils.isIndexType(stock.getCodeInfo().getCodeType())) {
				return ColligateActivity.class;
			} else if (16384 == stock.getCodeInfo().getMarket() && WinnerApplication.getInstance().getSettings().isContractViewEnabled()) {
				return ContractActivity.class;
			}
		}
		return ChengjiaomingxiActivity.class;
	}

	@Override
	public void initContent(Bundle savedInstanceState)
	{
		setContentView(R.layout.quote_kine_activity);
		initGestureDetector();
		functionButtonsLayout = (LinearLayout) findViewById(R.id.function_buttons);
		stockTableLayout = (LinearLayout) findViewById(R.id.StockTable);
		openPriceView = (TextView) findViewById(R.id.open_price);
		highestPriceView = (TextView) findViewById(R.id.highest_price);
		averagePriceView = (TextView) findViewById(R.id.average_price);
		lastCloseView = (TextView) findViewById(R.id.last_close);
		lowestPriceView = (TextView) findViewById(R.id.lowest_price);
		totalVolumeView = (TextView) findViewById(R.id.total_volume);
		parseIntent(this.getIntent());
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.custom_cm_kline_text);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getKindSubMenus(stock, stock.getCodeInfo().getMarket());
	}

	private void updatePriceInfo(Message msg)
	{
		// Only messages whose what is 9999 are applied. Each of the six fields is set, together
		// with its paired "...Color" int, only when its string key is present, so a missing key
		// leaves that view's old text.
		if (msg.what == 9999)
		{
			Bundle lastdata = msg.getData();
			if (null != lastdata)
			{
				if (lastdata.getString("openPrice") != null)
				{
					openPriceView.setText(lastdata.getString("openPrice"));
					openPriceView.setTextColor(lastdata.getInt("openPriceColor"));
				}
				if (lastdata.getString("maxPrice") != null)
				{
					highestPriceView.setText(lastdata.getString("maxPrice"));
					highestPriceView.setTextColor(lastdata.getInt("maxPriceColor"));
				}
				if (lastdata.getString("range") != null)
				{
					averagePriceView.setText(lastdata.getString("range"));
					averagePriceView.setTextColor(lastdata.getInt("rangeColor"));
				}
				if (lastdata.getString("money") != null)
				{
					lastCloseView.setText(lastdata.getString("money"));
					lastCloseView.setTextColor(lastdata.getInt("moneyColor"));
				}
				if (lastdata.getString("minPrice") != null)
				{
					lowestPriceView.setText(lastdata.getString("minPrice"));
					lowestPriceView.setTextColor(lastdata.getInt("minPriceColor"));
				}
				if (lastdata.getString("amount") != null)
				{
					totalVolumeView.setText(lastdata.getString("amount"));
					totalVolumeView.setTextColor(lastdata.getInt("amountColor"));
				}
			}
		}
	}

	/**
	 * 添加周期按钮
	 */
	private void addPeriodButtons(LinearLayout buttonsLayout) {
		buttonsLayout.addView(createPeriodButton(R.string.PeriodDay, periodClickListener, true));
		buttonsLayout.addView(createPeriodButton(R.string.PeriodWeek, periodClickListener, false));
		// The Month button is left out for market 16384, so that row has seven buttons instead of
		// eight.
		if (16384 != stock.getCodeInfo().getMarket()) {
			buttonsLayout.addView(createPeriodButton(R.string.PeriodMonth, periodClickListener, false));
		}
		buttonsLayout.addView(createPeriodButton(R.string.Period1Minute, periodClickListener, false));
		buttonsLayout.addView(createPeriodButton(R.string.Period5Minute, periodClickListener, false));
		buttonsLayout.addView(createPeriodButton(R.string.Period15Minute, periodClickListener, false));
		buttonsLayout.addView(createPeriodButton(R.string.Period30Minute, periodClickListener, false));
		buttonsLayout.addView(createPeriodButton(R.string.Period60Minute, periodClickListener, false));
	}

	/**
	 * 改变周期
	 */
	private void changePeriod(int action) {
		// Maps the clicked button's string id to a period code. An unknown id falls back to 64,
		// the same code as the 15-minute button.
		switch (action) {
		case R.string.PeriodDay:
			period = 16;
			break;
		case R.string.PeriodWeek:
			period = 128;
			break;
		case R.string.PeriodMonth:
			period = 144;
			break;
		case R.string.Period1Minute:
			period = 192;
			break;
		case R.string.Period5Minute:
			period = 48;
			break;
		case R.string.Period15Minute:
			period = 64;
			break;
		case R.string.Period30Minute:
			period = 80;
			break;
		case R.string.Period60Minute:
			period = 96;
			break;
		default:
			period = 64;
			break;
		}
		// startIndex is zeroed before the new request, so the position used for the old period's
		// data is not carried over to the new period.
		klineView.startIndex = 0;
		TradeRequestHelper.requestKlineQuote(stock.getCodeInfo(), period, null, handler);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The flag passed is true when the data manager does not hold this stock's code.
		return MenuUtils.getVisibleFlagMenus(!getWinnerApp().getDataManager().containsStock(stock.getCode()), stock.getCodeInfo().getMarket());
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// parseIntent rereads the stock, rebuilds the buttons and requests fresh data, with the
		// period reset to Day.
		parseIntent(intent);
	}
	
	@Override
	protected void onPause() {
		TradeRequestHelper.subscribeQuoteInit(null);
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// The request reuses the current period, so returning to the page keeps the period the
		// user picked instead of resetting to Day.
		TradeRequestHelper.requestKlineQuote(stock.getCodeInfo(), period, networkListener, handler);
	}

	/** 指标: shows the next indicator below the candles, as a tap on the indicator button does. */
	@Override
	public void onMenuItemClick(int menuId) {
		if (menuId == R.string.mt_ZhiBiao) {
			// The result of nextIndicatorIndex is taken modulo 5, which keeps the indicator index
			// between 0 and 4.
			klineView.setIndicator(KlineView.nextIndicatorIndex(klineView) % 5);
			klineView.refresh();
		}
	}

	@Override
	public QuoteItem getCurrentStock() {
		return stock;
	}

	/**
	 * These static accessors give the listener, handler and touch classes created with this
	 * activity access to its private state.
	 */
	public static QuoteItem getStock(KlineActivity activity) {
		return activity.stock;
	}

	public static KlineView getKlineView(KlineActivity activity) {
		return activity.klineView;
	}

	public static GestureDetector getGestureDetector(KlineActivity activity) {
		return activity.gestureDetector;
	}

	public static ToggleButton getSelectedButton(KlineActivity activity) {
		return activity.selectedPeriodButton;
	}

	public static void setSelectedButton(KlineActivity activity, ToggleButton button) {
		activity.selectedPeriodButton = button;
	}

	/**
	 * id is a period button's id, which is also its string resource id, so changePeriod can switch
	 * on it directly.
	 */
	public static void setPeriodById(KlineActivity activity, int id) {
		activity.changePeriod(id);
	}

	/**
	 * Handler messages are forwarded here, but only a message whose what is 9999 changes the price
	 * table.
	 */
	public static void handleMessage(KlineActivity activity, Message msg) {
		activity.updatePriceInfo(msg);
	}

	public static void refreshStock(KlineActivity activity, QuoteItem item) {
		activity.updateStockInfo(item);
	}

}
