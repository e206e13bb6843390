/*
 * An Android screen that shows the latest quote for one security, taken from the "stock_key"
 * intent extra. initContent picks one of three layouts from the code's market and kind: futures,
 * index, or the order-book layout used for normal stocks and for market 8192. It then binds that
 * layout's views, builds a list of subscription type bytes, shows a loading state and requests
 * combined real-time data with handler22 and networkListener. onPause cancels the subscription and
 * onResume requests again with the stored code and types. The public static helpers let classes in
 * another package call the private update methods and read or set the private fields.
 */
package com.wellebex.winner.application.hsactivity.quote.price;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.base.items.PageIndicatorView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaojiaBuySellTouchListener;
import unnamed.BaojiaClickListener;
import unnamed.BaojiaDetailTouchListener;
import unnamed.BaojiaNetworkListener;
import unnamed.BaojiaTableTouchListener;
import unnamed.BaojiaUpdateHandler;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeRequestHelper;
import unnamed.ColorUtil;
import unnamed.StringUtils;

/**
 * 最新报价界面
 * 
 */
public class BaojiaActivity extends AbstractStockActivity {

	// 行情指标
	private TextView openPriceView;
	/**
	 * The open, high, low, average, total-volume and order-ratio fields are filled by either
	 * bindClickListeners or bindFuturesViews, never both. The same field therefore points into
	 * whichever layout is visible.
	 */
	private TextView lastCloseView;
	private TextView highestPriceView;
	private TextView lowestPriceView;
	private TextView averagePriceView;
	private TextView volumeRateView;
	private TextView orderRateView;
	private TextView turnoverRateView;
	private TextView peRatioView;
	private TextView totalVolumeView;
	private TextView turnoverView;

	// 卖1-5
	private TextView sell5PriceView;
	private TextView sell5AmountView;
	private TextView sell4PriceView;
	private TextView sell4AmountView;
	private TextView sell3PriceView;
	private TextView sell3AmountView;
	private TextView sell2PriceView;
	private TextView sell2AmountView;
	private TextView sell1PriceView;
	private TextView sell1AmountView;

	// 买1-5
	private TextView buy1PriceView;
	private TextView buy1AmountView;
	private TextView buy2PriceView;
	private TextView buy2AmountView;
	private TextView buy3PriceView;
	private TextView buy3AmountView;
	private TextView buy4PriceView;
	private TextView buy4AmountView;
	private TextView buy5PriceView;
	private TextView buy5AmountView;

	/**
	 * The only order-book row kept as a field; the other nine rows get the shared click listener
	 * directly in bindClickListeners.
	 */
	private TableRow sell5Row;
	// 指数
	private TextView indexNewPriceView;// 指数最新价
	/**
	 * Despite the field's name, updateIndexViews writes the stock's formatted reference price
	 * here, in white.
	 */
	private TextView indexNameView;// 昨收
	private TextView indexChangeView;// 指数起伏
	private TextView indexOpenView;// 开盘
	private TextView indexChangePercentView;// 指数起伏百分比
	private TextView indexHighView;// 最高
	private TextView indexVolumeView;// 指数总手
	private TextView indexLowView;// 最低
	private TextView indexAmountView;// 指数总金额
	private TextView indexAmplitudeView;// 指数振幅
	private TextView indexRatioView;// 指数委比
	private TextView indexDiffView;// 指数委差
	private TextView indexBuyVolumeView;// 指数买手数
	private TextView indexSellVolumeView;// 指数卖手数
	private TextView indexRiseCountView;// 指数上涨家数
	private TextView indexFlatCountView;// 指数平盘家数
	private TextView indexFallCountView;// 指数下跌家数
	private TextView indexShareView;// 指数占比
	private TextView indexMarketCapView;// 指数总市值
	private TextView indexAvgShareView;// 指数平均股本
	private TextView indexSampleCountView;// 指数样本数量
	private TextView indexSampleAvgView;// 指数样本均价
	private TextView indexAvgPeView;// 指数平均市盈率

	// 期货
	private TextView currentView;// 现价
	private TextView settleYesterdayView;// 昨结
	private TextView dayUpView;// 日增
	private TextView futuresBuyPriceView;// 买入价
	private TextView futuresSellPriceView;// 卖出价
	private TextView buyTotalView;// 买盘
	private TextView sellTotalView;// 卖盘
	private TextView outerPlateView;
	private TextView insidePlateView;
	private TextView upperLimitView;
	private TextView lowerLimitView;
	private TextView futuresDiffView;
	private TextView chiCangView;

	// 公共参数
	private boolean isIndex;// 是否是指数
	/**
	 * Together with isIndex and isSpecialMarket, this flag is reset to false at the start of
	 * initContent. At most one of the three is set afterwards, because each later test runs only
	 * in the else branch of the one before it.
	 */
	private boolean isFutures;// 是否是期货
	private boolean isSpecialMarket;
	/**
	 * Passed to getLiangBi when the volume ratio is drawn. This field and the three floats below
	 * are set only through the static setters, so they stay 0 until another class supplies them.
	 */
	private int volumeRatioBase;// 量比计算基数
	/** 换手率计算参数 */
	private float handFactor;
	/** 市盈率系数1 */
	private float priceRatioA;
	/** 市盈率系数2 */
	private float priceRatioB;

	/**
	 * Read from the intent in initContent. It may be null, in which case no layout is chosen and
	 * no request is made there.
	 */
	public QuoteItem stock;// 保存加载过来的数据
	/**
	 * Assigned only when stock is non-null. onResume passes it to the request as it stands, so it
	 * stays null when the intent carried no stock.
	 */
	private CodeInfo codeInfo2;// 保存代码信息
	/**
	 * Built in initContent after codeInfo2 is known; it stays null if stock or its code info is
	 * missing. The same list is sent again on every onResume.
	 */
	private List<Byte> subscribeTypes;

	/**
	 * Set to page 3 in initContent, marking this screen's position among the swipeable quote
	 * pages.
	 */
	private PageIndicatorView pageIndicator;
	/**
	 * Whichever container initContent made the active layout. It gets a BaojiaDetailTouchListener
	 * only when it is non-null.
	 */
	private LinearLayout detailLayout;

	/**
	 * Handed to every requestComboRealTime call, together with handler22.
	 */
	private NetworkListener networkListener = new BaojiaNetworkListener(this);

	/**
	 * One listener shared by all ten bid/ask rows, so a tap on any order-book level goes to the
	 * same handler.
	 */
	private View.OnClickListener clickListener2 = new BaojiaClickListener(this);

	/**
	 * 通过handler更新界面
	 */
	public Handler handler22 = new BaojiaUpdateHandler(this);

	/**
	 * Besides attaching the shared click listener to the ten order-book rows, this also looks up
	 * every price and amount view of the normal layout. It is called for both the normal-stock and
	 * the 8192-market branches of initContent.
	 */
	private void bindClickListeners() {
		openPriceView = (TextView) findViewById(R.id.open_price);
		lastCloseView = (TextView) findViewById(R.id.last_close);
		highestPriceView = (TextView) findViewById(R.id.highest_price);
		lowestPriceView = (TextView) findViewById(R.id.lowest_price);
		averagePriceView = (TextView) findViewById(R.id.average_price);
		volumeRateView = (TextView) findViewById(R.id.volume_rate);
		orderRateView = (TextView) findViewById(R.id.order_rate);
		turnoverRateView = (TextView) findViewById(R.id.turnover_rate);
		peRatioView = (TextView) findViewById(R.id.price_earnings_atio);
		totalVolumeView = (TextView) findViewById(R.id.total_volume);
		turnoverView = (TextView) findViewById(R.id.turnover);

		// 卖1-5
		sell1PriceView = (TextView) findViewById(R.id.sell1_price);
		sell2PriceView = (TextView) findViewById(R.id.sell2_price);
		sell3PriceView = (TextView) findViewById(R.id.sell3_price);
		sell4PriceView = (TextView) findViewById(R.id.sell4_price);
		sell5PriceView = (TextView) findViewById(R.id.sell5_price);

		sell1AmountView = (TextView) findViewById(R.id.sell1_amount);
		sell2AmountView = (TextView) findViewById(R.id.sell2_amount);
		sell3AmountView = (TextView) findViewById(R.id.sell3_amount);
		sell4AmountView = (TextView) findViewById(R.id.sell4_amount);
		sell5AmountView = (TextView) findViewById(R.id.sell5_amount);

		// 买1-5
		buy1PriceView = (TextView) findViewById(R.id.buy1_price);
		buy2PriceView = (TextView) findViewById(R.id.buy2_price);
		buy3PriceView = (TextView) findViewById(R.id.buy3_price);
		buy4PriceView = (TextView) findViewById(R.id.buy4_price);
		buy5PriceView = (TextView) findViewById(R.id.buy5_price);

		buy1AmountView = (TextView) findViewById(R.id.buy1_amount);
		buy2AmountView = (TextView) findViewById(R.id.buy2_amount);
		buy3AmountView = (TextView) findViewById(R.id.buy3_amount);
		buy4AmountView = (TextView) findViewById(R.id.buy4_amount);
		buy5AmountView = (TextView) findViewById(R.id.buy5_amount);

		// 设置点击事件
		sell5Row = (TableRow) findViewById(R.id.sell5_tr);
		// sell5 to sell1 and buy1 to buy5 rows all receive clickListener2. The listener therefore
		// has to tell the rows apart from the view it receives.
		sell5Row.setOnClickListener(clickListener2);
		findViewById(R.id.sell4_tr).setOnClickListener(clickListener2);
		findViewById(R.id.sell3_tr).setOnClickListener(clickListener2);
		findViewById(R.id.sell2_tr).setOnClickListener(clickListener2);
		findViewById(R.id.sell1_tr).setOnClickListener(clickListener2);
		findViewById(R.id.buy1_tr).setOnClickListener(clickListener2);
		findViewById(R.id.buy2_tr).setOnClickListener(clickListener2);
		findViewById(R.id.buy3_tr).setOnClickListener(clickListener2);
		findViewById(R.id.buy4_tr).setOnClickListener(clickListener2);
		findViewById(R.id.buy5_tr).setOnClickListener(clickListener2);
	}

	/**
	 * Binds the index layout's views. The last six views are looked up here, but updateIndexViews
	 * does not write to them.
	 */
	private void bindIndexViews() {

		indexNewPriceView = (TextView) findViewById(R.id.zhishu_chengjiao_price);
		indexNameView = (TextView) findViewById(R.id.zhishu_zhoushou_price);
		indexChangeView = (TextView) findViewById(R.id.zhishu_zhangdie_price);
		indexOpenView = (TextView) findViewById(R.id.zhishu_kaipan_price);
		indexChangePercentView = (TextView) findViewById(R.id.zhishu_zhangfu_price);
		indexHighView = (TextView) findViewById(R.id.zhishu_zuigao_price);
		indexVolumeView = (TextView) findViewById(R.id.zhishu_zongshou_price);
		indexLowView = (TextView) findViewById(R.id.zhishu_zuidi_price);
		indexAmountView = (TextView) findViewById(R.id.zhishu_jine_price);
		indexAmplitudeView = (TextView) findViewById(R.id.zhishu_zhenfu_price);
		indexRatioView = (TextView) findViewById(R.id.zhishu_weibi_price);
		indexDiffView = (TextView) findViewById(R.id.zhishu_weicha_price);
		indexBuyVolumeView = (TextView) findViewById(R.id.zhishu_buyshoushu_price);
		indexSellVolumeView = (TextView) findViewById(R.id.zhishu_sellshoushu_price);
		indexRiseCountView = (TextView) findViewById(R.id.zhishu_shangzhangjiashu_price);
		indexFlatCountView = (TextView) findViewById(R.id.zhishu_pingpanjiashu_price);
		indexFallCountView = (TextView) findViewById(R.id.zhishu_xiadiejiashu_price);

		indexShareView = (TextView) findViewById(R.id.zhishu_zhanbi_price);
		indexMarketCapView = (TextView) findViewById(R.id.zhishu_zongshizhi_price);
		indexAvgShareView = (TextView) findViewById(R.id.zhishu_pingjunguben_price);
		indexSampleCountView = (TextView) findViewById(R.id.zhishu_yangbenshuliang_price);
		indexSampleAvgView = (TextView) findViewById(R.id.zhishu_yangbenjunjia_price);
		indexAvgPeView = (TextView) findViewById(R.id.zhishu_pingjunshiyinglv_price);
	}

	/**
	 * Rebinds six fields also used by the normal layout (low, high, total volume, open, average,
	 * order ratio) to futures-layout ids. It is called instead of bindClickListeners, so those
	 * fields end up inside the futures container.
	 */
	private void bindFuturesViews() {

		lowestPriceView = (TextView) findViewById(R.id.futures_lowest_price);
		highestPriceView = (TextView) findViewById(R.id.futures_highest_price);

		settleYesterdayView = (TextView) findViewById(R.id.resultsyesterday);
		dayUpView = (TextView) findViewById(R.id.addday);

		totalVolumeView = (TextView) findViewById(R.id.futures_total_volume);
		currentView = (TextView) findViewById(R.id.current);

		openPriceView = (TextView) findViewById(R.id.futures_open_price);
		averagePriceView = (TextView) findViewById(R.id.futures_average_price);

		futuresBuyPriceView = (TextView) findViewById(R.id.futures_buyprice);
		futuresSellPriceView = (TextView) findViewById(R.id.futures_sellprice);

		buyTotalView = (TextView) findViewById(R.id.futures_buytotle);
		sellTotalView = (TextView) findViewById(R.id.futures_selltotle);

		outerPlateView = (TextView) findViewById(R.id.futures_outerplate);
		insidePlateView = (TextView) findViewById(R.id.futures_trays);

		upperLimitView = (TextView) findViewById(R.id.futures_dailylimit);
		lowerLimitView = (TextView) findViewById(R.id.futures_limitdown);

		orderRateView = (TextView) findViewById(R.id.futures_order_rate);
		futuresDiffView = (TextView) findViewById(R.id.futures_weicha);

		chiCangView = (TextView) findViewById(R.id.futures_generalsupport);
	}

	/**
	 * Hands all five bid quantities and all five ask quantities to ColorUtil.getSumChangeColor.
	 * One color then stands for the order balance and is used for the order-ratio text in both the
	 * normal and futures layouts.
	 */
	private int getOrderBalanceColor(QuoteRealTimePacket stat) {
		return ColorUtil.getSumChangeColor(stat.getBuyCount1(), stat
				.getBuyCount2(), stat.getBuyCount3(), stat.getBuyCount4(), stat
				.getBuyCount5(), stat.getSellCount1(), stat.getSellCount2(),
				stat.getSellCount3(), stat.getSellCount4(), stat
						.getSellCount5());
	}

	/**
	 * Returns 0 for any text Double.valueOf rejects; for example "12.5" gives 12.5 and "--" gives
	 * 0. Only NumberFormatException is caught.
	 */
	private double parseDouble(String str) {
		double d = 0;
		try {
			// The boxed result of Double.valueOf is unboxed into the primitive d.
			d = Double.valueOf(str);
		} catch (NumberFormatException e) {

		}
		return d;
	}

	/**
	 * 刷新行情指标
	 * 
	 * @param result
	 */
	private void updateNormalViews(QuoteRealTimePacket result) {
		// Each price below is colored against the reference price only when both are positive.
		// Otherwise the view keeps the color it already had.
		openPriceView.setText(result.getOpenPriceStr());
		if ((result.getOpenPrice() > 0) && (stock.getReferencePrice() > 0))
			openPriceView.setTextColor(ColorUtil.getChangeColor(result
					.getOpenPrice(), stock.getReferencePrice()));

		lastCloseView.setText(stock.getFormattedReferencePrice());
		lastCloseView.setTextColor(Color.WHITE);

		highestPriceView.setText(result.getMaxDealPriceStr());
		if ((result.getMaxDealPrice() > 0) && (stock.getReferencePrice() > 0))
			highestPriceView.setTextColor(ColorUtil.getChangeColor(result
					.getMaxDealPrice(), stock.getReferencePrice()));

		lowestPriceView.setText(result.getMinDealPriceStr());
		if ((result.getMinDealPrice() > 0) && (stock.getReferencePrice() > 0))
			lowestPriceView.setTextColor(ColorUtil.getChangeColor(result
					.getMinDealPrice(), stock.getReferencePrice()));

		// Unlike the other prices, the average price is colored with no check for positive values.
		averagePriceView.setText(result.getAveragePriceStr());
		averagePriceView.setTextColor(ColorUtil.getChangeColor(result
				.getAveragePrice(), stock.getReferencePrice()));

		// volumeRatioBase and handFactor come from the static setters. Until they are set, these
		// two calls receive 0.
		volumeRateView.setText(result.getLiangBi(volumeRatioBase));
		volumeRateView.setTextColor(-256);

		orderRateView.setText(result.getWeiBi());
		orderRateView.setTextColor(getOrderBalanceColor(result));

		turnoverRateView.setText(result.getChangedHand(handFactor));
		turnoverRateView.setTextColor(-1381888);

		// Shows "--" for market 4096 with kind 3, or when either ratio is 0, since their product
		// is then 0. This also keeps the division below from running with priceRatioA equal to 0.
		if ((result.getCodeInfo().getMarket() == 4096 && result
				.getCodeInfo().getKind() == 3)
				|| priceRatioA * priceRatioB == 0) {
			peRatioView.setTextColor(-1381888);
			peRatioView.setText("--");
		} else {
			// Evaluated left to right as ((newPrice / A) * B) / 4. For example, newPrice 20, A 2
			// and B 1 give 10, then 10, then 2.5. The result is formatted with the decimal format
			// for this code. The text is colored by the day's high against the reference price.
			peRatioView.setText(QuoteSimpleInitPacket
					.getDecimalFormat(result.getCodeInfo()).format(
							result.getNewPrice() / priceRatioA * priceRatioB
									/ 4));
			peRatioView.setTextColor(ColorUtil.getChangeColor(result
					.getMaxDealPrice(), stock.getReferencePrice()));
		}

		int per_hand_amount = result.getPerHandAmount();
		// A per-hand amount of 0 is replaced by 1 so the division below cannot divide by zero.
		// With 1 the raw total is shown; for example, 50000 with 100 per hand shows 500.
		per_hand_amount = per_hand_amount == 0 ? 1 : per_hand_amount;
		totalVolumeView.setText(String.valueOf(result.getTotalDealAmount()
				/ per_hand_amount));
		totalVolumeView.setTextColor(-1381888);
		turnoverView.setText(StringUtils.formatNumber(result
				.getTotalDealAmountOfMoneyStr(), 0));
		turnoverView.setTextColor(-1381888);

		// 卖
		if (result.getSellPrice5() > 0) {
			// A level whose price is 0 or less is skipped entirely, so its price and amount views
			// keep whatever they showed before. The same rule holds for all ten levels below.
			sell5PriceView.setText(result.getSellPrice5Str());
			if (stock.getReferencePrice() > 0)
				sell5PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getSellPrice5(), stock.getReferencePrice()));
			sell5AmountView.setText(result.getSellCount5Str());
			sell5AmountView.setTextColor(-1381888);
		}

		if (result.getSellPrice4() > 0) {
			sell4PriceView.setText(result.getSellPrice4Str());
			if (stock.getReferencePrice() > 0)
				sell4PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getSellPrice4(), stock.getReferencePrice()));

			sell4AmountView.setText(result.getSellCount4Str());
			sell4AmountView.setTextColor(-1381888);
		}

		if (result.getSellPrice3() > 0) {
			sell3PriceView.setText(result.getSellPrice3Str());
			if (stock.getReferencePrice() > 0)
				sell3PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getSellPrice3(), stock.getReferencePrice()));
			sell3AmountView.setText(result.getSellCount3Str());
			sell3AmountView.setTextColor(-1381888);
		}

		if (result.getSellPrice2() > 0) {
			sell2PriceView.setText(result.getSellPrice2Str());
			if (stock.getReferencePrice() > 0)
				sell2PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getSellPrice2(), stock.getReferencePrice()));

			sell2AmountView.setText(result.getSellCount2Str());
			sell2AmountView.setTextColor(-1381888);
		}

		if (result.getSellPrice1() > 0) {
			sell1PriceView.setText(result.getSellPrice1Str());
			if (stock.getReferencePrice() > 0)
				sell1PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getSellPrice1(), stock.getReferencePrice()));
			sell1AmountView.setText(result.getSellCount1Str());
			sell1AmountView.setTextColor(-1381888);
		}

		// 买
		if (result.getBuyPrice1() > 0) {
			buy1PriceView.setText(result.getBuyPrice1Str());
			if (stock.getReferencePrice() > 0)
				buy1PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getBuyPrice1(), stock.getReferencePrice()));
			buy1AmountView.setText(result.getBuyCount1Str());
			buy1AmountView.setTextColor(-1381888);
		}

		if (result.getBuyPrice2() > 0) {
			buy2PriceView.setText(result.getBuyPrice2Str());
			if (stock.getReferencePrice() > 0)
				buy2PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getBuyPrice2(), stock.getReferencePrice()));
			buy2AmountView.setText(result.getBuyCount2Str());
			buy2AmountView.setTextColor(-1381888);

		}

		if (result.getBuyPrice3() > 0) {
			buy3PriceView.setText(result.getBuyPrice3Str());
			if (stock.getReferencePrice() > 0)
				buy3PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getBuyPrice3(), stock.getReferencePrice()));
			buy3AmountView.setText(result.getBuyCount3Str());
			buy3AmountView.setTextColor(-1381888);
		}

		if (result.getBuyPrice4() > 0) {
			buy4PriceView.setText(result.getBuyPrice4Str());
			if (stock.getReferencePrice() > 0)
				buy4PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getBuyPrice4(), stock.getReferencePrice()));
			buy4AmountView.setText(result.getBuyCount4Str());
			buy4AmountView.setTextColor(-1381888);
		}

		if (result.getBuyPrice5() > 0) {
			buy5PriceView.setText(result.getBuyPrice5Str());
			if (stock.getReferencePrice() > 0) {
				buy5PriceView.setTextColor(ColorUtil.getChangeColor(result
						.getBuyPrice5(), stock.getReferencePrice()));
			}
			buy5AmountView.setText(result.getBuyCount5Str());
			buy5AmountView.setTextColor(-1381888);
		}
	}

	/**
	 * Writes the index layout from the packet and from stock. The shared color comes from stock's
	 * new price against its reference price, not from the packet.
	 */
	private void updateIndexViews(QuoteRealTimePacket result) {
		int index_color = ColorUtil.getChangeColor(stock.getNewPrice(),
				stock.getReferencePrice());

		// 最新价
		indexNewPriceView.setText(result.getNewPriceStr());
		// index_color is reused for the new price, change, change percent, order ratio and order
		// difference. All five therefore always share one color.
		indexNewPriceView.setTextColor(index_color);

		// 昨收
		indexNameView.setText(stock.getFormattedReferencePrice());
		indexNameView.setTextColor(Color.WHITE);

		// 涨跌值
		indexChangeView.setText(stock.getFormattedChange());
		indexChangeView.setTextColor(index_color);

		// 开盘
		indexOpenView.setText(result.getOpenPriceStr());
		if ((result.getOpenPrice() > 0) && (stock.getReferencePrice() > 0))
			indexOpenView.setTextColor(ColorUtil.getChangeColor(result
					.getOpenPrice(), stock.getReferencePrice()));

		// 涨幅百分比
		indexChangePercentView.setText(result.getUpdownPercent(stock
				.getReferencePrice()));
		indexChangePercentView.setTextColor(index_color);

		// 最高
		indexHighView.setText(result.getMaxDealPriceStr());
		if ((result.getMaxDealPrice() > 0) && (stock.getReferencePrice() > 0))
			indexHighView.setTextColor(ColorUtil.getChangeColor(result
					.getMaxDealPrice(), stock.getReferencePrice()));

		// 总手
		int per_hand_amount = result.getPerHandAmount();
		// Same zero guard as in updateNormalViews. Here the lot count is also passed through
		// StringUtils.formatNumber before display.
		per_hand_amount = per_hand_amount == 0 ? 1 : per_hand_amount;
		indexVolumeView.setText(StringUtils.formatNumber(String.valueOf(result
				.getTotalDealAmount()
				/ per_hand_amount), 0));
		indexVolumeView.setTextColor(-1381888);
		// 最低
		indexLowView.setText(result.getMinDealPriceStr());
		if ((result.getMinDealPrice() > 0) && (stock.getReferencePrice() > 0))
			indexLowView.setTextColor(ColorUtil.getChangeColor(result
					.getMinDealPrice(), stock.getReferencePrice()));

		// 总金额
		indexAmountView.setText(StringUtils.formatNumber(result
				.getTotalDealAmountOfMoneyStr(), 2));
		indexAmountView.setTextColor(-1381888);
		// 振幅
		indexAmplitudeView.setText(result.getZhenFu(stock.getReferencePrice())
				+ "%");
		// Fixed color constants are used for the amplitude, bid/ask volumes and rise/fall counts,
		// not a comparison with the reference price.
		indexAmplitudeView.setTextColor(-4779245);

		// 委比委差
		indexRatioView.setText(result.getWeiBi());
		indexRatioView.setTextColor(index_color);
		indexDiffView.setText(String.valueOf(result.getWeiCha()));
		indexDiffView.setTextColor(index_color);

		// 买1卖1手数
		indexBuyVolumeView.setText(result.getBuyCount1Str());
		indexBuyVolumeView.setTextColor(-4779245);
		indexSellVolumeView.setText(result.getSellCount1Str());
		indexSellVolumeView.setTextColor(-15234038);
		// 涨平跌
		indexRiseCountView.setText(String.valueOf(result.getRiseCount()));
		indexRiseCountView.setTextColor(-4779245);
		// The flat count is derived rather than read: total minus rising minus falling. For
		// example, 100 stocks with 60 rising and 30 falling shows 10.
		indexFlatCountView.setText(String.valueOf(result.getTotalStockCount2()
				- result.getRiseCount() - result.getFallCount()));
		indexFlatCountView.setTextColor(Color.WHITE);
		indexFallCountView.setText(String.valueOf(result.getFallCount()));
		indexFallCountView.setTextColor(-15234038);

	}

	/**
	 * The futures counterpart of updateNormalViews. It writes the fields that bindFuturesViews
	 * pointed at the futures container, plus the futures-only views.
	 */
	private void updateFuturesViews(QuoteRealTimePacket packet) {
		// 最低
		lowestPriceView.setText(packet.getMinDealPriceStr());
		if ((packet.getMinDealPrice() > 0) && (stock.getReferencePrice() > 0))
			lowestPriceView.setTextColor(ColorUtil.getChangeColor(packet
					.getMinDealPrice(), stock.getReferencePrice()));
		// 最高
		highestPriceView.setText(packet.getMaxDealPriceStr());
		if ((packet.getMaxDealPrice() > 0) && (stock.getReferencePrice() > 0))
			highestPriceView.setTextColor(ColorUtil.getChangeColor(packet
					.getMaxDealPrice(), stock.getReferencePrice()));

		// 昨结

		settleYesterdayView.setText(packet.getPreSettlementPriceStr());
		if ((packet.getPreSettlementPrice() > 0)
				&& (stock.getReferencePrice() > 0))
			settleYesterdayView.setTextColor(ColorUtil.getChangeColor(packet
					.getPreSettlementPrice(), stock.getReferencePrice()));


		// 日增
		dayUpView.setText(packet.getDayUp());
		dayUpView.setTextColor(-256);

		// 总手
		int perhandamount = packet.getPerHandAmount();
		// Replaces a per-hand amount of 0 with 1 before dividing, as in the other two update
		// methods.
		perhandamount = perhandamount == 0 ? 1 : perhandamount;
		totalVolumeView.setText(String.valueOf(
				packet.getTotalDealAmount() / perhandamount));
		totalVolumeView.setTextColor(-1381888);

		// 现价
		currentView.setText(packet.getCurrentStr());
		currentView.setTextColor(-1381888);

		// 开盘
		openPriceView.setText(packet.getOpenPriceStr());
		if ((packet.getOpenPrice() > 0) && (stock.getReferencePrice() > 0))
			openPriceView.setTextColor(ColorUtil.getChangeColor(packet
					.getOpenPrice(), stock.getReferencePrice()));

		// 均价
		averagePriceView.setText(packet.getAveragePriceStr());
		averagePriceView.setTextColor(ColorUtil.getChangeColor(packet
				.getAveragePrice(), stock.getReferencePrice()));

		// 买入价
		futuresBuyPriceView.setText(packet.getBuyPrice1Str());
		if ((packet.getBuyPrice1() > 0) && (stock.getReferencePrice() > 0))
			futuresBuyPriceView.setTextColor(ColorUtil.getChangeColor(packet
					.getBuyPrice1(), stock.getReferencePrice()));
		// 卖出价
		futuresSellPriceView.setText(packet.getSellPrice1Str());
		if ((packet.getSellPrice1() > 0) && (stock.getReferencePrice() > 0))
			futuresSellPriceView.setTextColor(ColorUtil.getChangeColor(packet
					.getSellPrice1(), stock.getReferencePrice()));
		// 买盘
		buyTotalView.setText(packet.getBuyCount1Str());
		buyTotalView.setTextColor(-4779245);
		// 卖盘
		sellTotalView.setText(packet.getSellCount1Str());
		sellTotalView.setTextColor(-15234038);
		// 外盘
		outerPlateView.setText(packet.getOutsideStr());
		if ((packet.getOutside() > 0) && (stock.getReferencePrice() > 0))
			outerPlateView.setTextColor(ColorUtil.getChangeColor(packet
					.getOutside(), stock.getReferencePrice()));

		// 内盘
		insidePlateView.setText(packet.getInsideStr());
		if ((packet.getInside() > 0) && (stock.getReferencePrice() > 0))
			insidePlateView.setTextColor(ColorUtil.getChangeColor(packet
					.getInside(), stock.getReferencePrice()));

		// 涨停
		upperLimitView.setText(packet.getUpperLimStr());
		if ((packet.getUpperLim() > 0) && (stock.getReferencePrice() > 0))
			upperLimitView.setTextColor(ColorUtil.getChangeColor(packet
					.getUpperLim(), stock.getReferencePrice()));

		// 跌停
		lowerLimitView.setText(packet.getLowerLimStr());
		if ((packet.getLowerLim() > 0) && (stock.getReferencePrice() > 0))
			lowerLimitView.setTextColor(ColorUtil.getChangeColor(packet
					.getLowerLim(), stock.getReferencePrice()));

		// 委比，委差，持仓量
		int color = getOrderBalanceColor(packet);
		// One order-balance color is computed for this packet and used for both the order ratio
		// and the order difference.
		orderRateView.setText(packet.getWeiBi());
		orderRateView.setTextColor(color);

		futuresDiffView.setText(String.valueOf(packet.getWeiCha()));
		futuresDiffView.setTextColor(color);

		chiCangView.setText(packet.getChiCangLiangStr());
		chiCangView.setTextColor(-1381888);
	}
	/*******************************************Setter&Getter********************************************************************************/

	public static float setHandFactor(BaojiaActivity baojiaActivity, float handFactor) {
		// The value of an assignment is the assigned value, so each setter returns what it stored.
		// These static methods are the only code here that writes the three ratio fields and
		// volumeRatioBase.
		return baojiaActivity.handFactor = handFactor;
	}

	public static float setPriceRatioA(BaojiaActivity baojiaActivity, float priceRatioA) {
		return baojiaActivity.priceRatioA = priceRatioA;
	}

	public static float setPriceRatioB(BaojiaActivity baojiaActivity, float priceRatioB) {
		return baojiaActivity.priceRatioB = priceRatioB;
	}

	public static int setVolumeRatioBase(BaojiaActivity baojiaActivity, int volumeRatioBase) {
		return baojiaActivity.volumeRatioBase = volumeRatioBase;
	}

	/**
	 * Static entry point to the private parseDouble, with the same 0-on-bad-input result.
	 */
	public static double parseDoubleOf(BaojiaActivity baojiaActivity, String newPriceStr) {
		return baojiaActivity.parseDouble(newPriceStr);
	}

	/**
	 * This method and the next two each return the same inherited gestureDetector, the one
	 * initContent creates through initGestureDetector.
	 */
	public static GestureDetector getGestureDetectorA(BaojiaActivity baojiaActivity) {
		return baojiaActivity.gestureDetector;
	}

	public static GestureDetector getGestureDetectorB(BaojiaActivity baojiaActivity) {
		return baojiaActivity.gestureDetector;
	}

	public static GestureDetector getGestureDetectorC(BaojiaActivity baojiaActivity) {
		return baojiaActivity.gestureDetector;
	}

	@Override
	public Class<? extends Activity> getPrevActivityClass() {
		// finish() runs before the target class is chosen, so this screen is closed whenever the
		// previous-page class is requested.
		finish();
		// ContractActivity is returned only when the stock and its code info exist, the market is
		// 16384 and the settings manager reports contracts enabled. Otherwise, including when
		// stock is null, KlineActivity is returned.
		if (stock != null
				&& stock.getCodeInfo() != null
				&& stock.getCodeInfo().getMarket() == 16384
				&& WinnerApplication.getInstance().getSettingsManager().isContractEnabled())
			return ContractActivity.class;
		else
			return KlineActivity.class;
	}

	@Override
	public Class<? extends Activity> getNextActivityClass() {
		// As with the previous-page method, this screen finishes before the next class is
		// returned.
		finish();
		if (stock != null) {
			// Kind 0, the same test initContent uses for the index layout, leads to
			// ColligateActivity. Otherwise market 4096 leads to ChengjiaomingxiActivity.
			if (stock.getCodeInfo().getKind() == 0)
				return ColligateActivity.class;
			else if (4096 == stock.getCodeInfo()
					.getMarket())
				return ChengjiaomingxiActivity.class;
		}
		// Reached when stock is null, or when its kind is not 0 and its market is not 4096.
		return FenshiActivity.class;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, since every later lookup
		// searches it.
		setContentView(R.layout.quote_price_activity);
		pageIndicator = (PageIndicatorView) findViewById(R.id.points);
		// Marks this screen as page 3 of the indicator.
		pageIndicator.setCurrentPage(3);
		// Set up before the stock is read, so the gesture detector exists even when the intent
		// carries no stock.
		initGestureDetector();
		// 得到stock
		stock = (QuoteItem) getIntent().getSerializableExtra(
				"stock_key");

		// Called with a null listener before the stock type is known.
		setContextMenu((View.OnClickListener) null);
		// All three flags start false, so a missing stock or missing code info leaves none of the
		// layout branches chosen.
		isFutures = false;
		isSpecialMarket = false;
		isIndex = false;
		// Called only when the intent supplied a stock.
		if (stock != null)
			updateStockInfo(stock);
		if (stock != null) {
			codeInfo2 = stock.getCodeInfo();
			// Returning here skips both the data request and the detail-layout touch listener at
			// the end of the method.
			if (codeInfo2 == null)
				return;
			// Type 2 is requested for every code. Only the normal-stock branch adds more types.
			subscribeTypes = new ArrayList<Byte>();
			subscribeTypes.add(Byte.valueOf((byte) 2));

			// Futures, market 16384, hides both the normal and index containers and shows the
			// futures one.
			isFutures = 16384 == codeInfo2.getMarket();
			if (isFutures) {
				findViewById(R.id.normal_stock_ll).setVisibility(View.GONE);
				findViewById(R.id.zhishu_stock_ll).setVisibility(View.GONE);
				detailLayout = (LinearLayout) findViewById(R.id.futures_stock);
				detailLayout.setVisibility(View.VISIBLE);
				bindFuturesViews();
			} else {
				// Market 8192 keeps the normal container, which is not hidden, and binds its
				// views. Its buy/sell table gets BaojiaTableTouchListener, and no further
				// subscription types are added.
				isSpecialMarket = 8192 == codeInfo2.getMarket();

				if (isSpecialMarket) {
					detailLayout = (LinearLayout) findViewById(R.id.normal_stock_ll);
					((TableLayout) findViewById(R.id.stock_buy_sell_table))
							.setOnTouchListener(new BaojiaTableTouchListener(
									this));
					bindClickListeners();
				} else {
					// Kind 0 outside the futures and 8192 markets is treated as an index: the
					// normal container is hidden and the index container shown.
					isIndex = (codeInfo2.getKind() == 0);
					if (isIndex) {
						findViewById(R.id.normal_stock_ll).setVisibility(View.GONE);
						detailLayout = (LinearLayout) findViewById(R.id.zhishu_stock_ll);
						detailLayout.setVisibility(View.VISIBLE);
						bindIndexViews();
				} else {
					detailLayout = (LinearLayout) findViewById(R.id.normal_stock_ll);
					((TableLayout) findViewById(R.id.stock_buy_sell_table))
							.setOnTouchListener(new BaojiaBuySellTouchListener(
									this));
					bindClickListeners();

					// Only normal stocks get type 3 and the extra types below.
					subscribeTypes.add(Byte.valueOf((byte) 3));

					// Kind 1 adds 14 and kind 2 adds 12. Any other kind adds neither.
					if (codeInfo2.getKind() == 1) {
						subscribeTypes.add((byte) 14);
					} else if (codeInfo2.getKind() == 2) {
						subscribeTypes.add((byte) 12);
					}

					// Types 40 and 7 are left out only for market 4096 with kind 3. For example,
					// market 4096 with kind 1 requests [2, 3, 14, 40, 7], while market 4096 with
					// kind 3 requests [2, 3].
					if (stock.getCodeInfo().getMarket() != 4096
							|| stock.getCodeInfo().getKind() != 3) {
						subscribeTypes.add((byte) 40);
						subscribeTypes.add((byte) 7);
					}

				}
				}
			}

			// The loading indicator is shown before the request, and the request is made only when
			// a stock with code info was supplied.
			showLoading();
			TradeRequestHelper.requestComboRealTime(codeInfo2, subscribeTypes,
					handler22, networkListener);
		}
		// detailLayout stays null only when no layout branch ran, that is, when stock is null.
		if (detailLayout != null)
			detailLayout.setOnTouchListener(new BaojiaDetailTouchListener(this));
	}

	@Override
	public CharSequence getTitleName() {
		return "最新报价";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		// Menu items are chosen from the stock and its market; stock and its code info are
		// dereferenced directly here.
		return MenuUtils.getKindMenus(stock, stock.getCodeInfo().getMarket());
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Passes true when the data manager does not contain this stock's code, together with the
		// stock's market.
		return MenuUtils.getFlaggedMenus(!getWinnerApp().getDataManager()
				.containsStock(stock.getCode()), stock.getCodeInfo().getMarket());
	}

	@Override
	protected void onPause() {
		// 切换页面取消订阅
		TradeRequestHelper.subscribeQuoteInit(null);
		// The subscription is cancelled before the framework's own pause handling runs.
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Repeats the request made in initContent with the stored code info and type list, so
		// updates resume after returning to the screen.
		TradeRequestHelper.requestComboRealTime(codeInfo2, subscribeTypes,
				handler22, networkListener);
		super.onResume();
	}

	@Override
	public QuoteItem getCurrentStock() {
		return stock;
	}

	/**
	 * This static method and the ones after it give other classes access to private members: the
	 * update methods, the ten order-book price views and the three layout flags.
	 */
	public static void applyStockInfo(BaojiaActivity baojiaActivity, QuoteItem stock) {
		baojiaActivity.updateStockInfo(stock);
	}

	/**
	 * Lets the update handler redraw the normal layout. It should be used only when
	 * bindClickListeners has run, since the normal-layout views are bound there.
	 */
	public static void refreshNormalViews(BaojiaActivity baojiaActivity, QuoteRealTimePacket result) {
		baojiaActivity.updateNormalViews(result);
	}

	/**
	 * The ten price getters return the order-book price views bound by bindClickListeners. They
	 * are null on the futures and index layouts.
	 */
	public static TextView getSell5PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.sell5PriceView;
	}

	public static TextView getSell4PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.sell4PriceView;
	}

	public static TextView getSell3PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.sell3PriceView;
	}

	public static TextView getSell2PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.sell2PriceView;
	}

	public static TextView getSell1PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.sell1PriceView;
	}

	public static TextView getBuy1PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.buy1PriceView;
	}

	public static TextView getBuy2PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.buy2PriceView;
	}

	public static TextView getBuy3PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.buy3PriceView;
	}

	public static TextView getBuy4PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.buy4PriceView;
	}

	public static TextView getBuy5PriceView(BaojiaActivity baojiaActivity) {
		return baojiaActivity.buy5PriceView;
	}

	/**
	 * Together with the next two getters, reports which layout initContent chose, so callers can
	 * pick the matching refresh method.
	 */
	public static boolean isFuturesStock(BaojiaActivity baojiaActivity) {
		return baojiaActivity.isFutures;
	}

	public static boolean isSpecialMarketStock(BaojiaActivity baojiaActivity) {
		return baojiaActivity.isSpecialMarket;
	}

	public static boolean isIndexStock(BaojiaActivity baojiaActivity) {
		return baojiaActivity.isIndex;
	}

	/**
	 * Index and futures refreshes write to views bound by bindIndexViews and bindFuturesViews
	 * respectively. Each should run only for the layout that initContent chose.
	 */
	public static void refreshIndexViews(BaojiaActivity baojiaActivity, QuoteRealTimePacket result) {
		baojiaActivity.updateIndexViews(result);
	}

	public static void refreshFuturesViews(BaojiaActivity baojiaActivity, QuoteRealTimePacket packet) {
		baojiaActivity.updateFuturesViews(packet);
	}
}
