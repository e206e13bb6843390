/*
 * Shows either an intraday price chart (TradeFenshiView) or a holdings list, switched by two tab
 * buttons that change which panel is visible. Construction inflates the layout, attaches click and
 * touch listeners, and ends on the holdings tab, which sends a position query; showQueryResult
 * then fills the column titles and the list adapter. requestTrend stores the chosen quote, sends a
 * trend request and shows the chart tab; applyTrendData turns the returned packet into price and
 * average arrays for the chart. The same dataListener is passed to both requests. The static
 * methods expose the tab button, listener, quote, trend handling and tab switching to other
 * classes.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.hazq.R;

import unnamed.DataSetTableAdapter;
import unnamed.NetworkHelper;
import unnamed.OrderTypeLabels;
import unnamed.PositionGestureListener;
import unnamed.PositionItemClickListener;
import unnamed.PositionQueryCallback;
import unnamed.PositionTouchListener;
import unnamed.PositionTouchListenerThree;
import unnamed.PositionTouchListenerTwo;
import unnamed.PositionViewClickListener;
import unnamed.QuoteItem;
import unnamed.StringCallback;
import unnamed.TradeEventHandler;
import unnamed.TradeRequestHelper;

/**
 * 分时图与持仓列表切换视图
 */

public class TradeFenshiChiCangView extends LinearLayout {

	/**
	 * Three column headers, each showing two field titles as "first/second".
	 */
	private TextView[] titleViews;
	/**
	 * Last trend packet received, of either trend packet type.
	 */
	private QuoteTrendAbstractPacket packet;
	private TradeFenshiView fenshiView;
	private ListView chicangList;
	private LinearLayout chicangLayout;

	private ImageButton fenshiTab;
	private ImageButton chicangTab;
	private StringCallback listener;

	/**
	 * One listener object serves both tab buttons.
	 */
	private OnClickListener tabClickListener = new PositionViewClickListener(
			this);
	protected GestureDetector.OnGestureListener gestureListener = new PositionGestureListener(this);

	/**
	 * Built in initViews after the tab listeners; handleTouch feeds events to it.
	 */
	protected GestureDetector gestureDetector;


	public TradeFenshiChiCangView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public static ImageButton getFenshiTab(TradeFenshiChiCangView view) {
		return view.fenshiTab;
	}

	public static void onTrendData(TradeFenshiChiCangView view, Object pack, CodeInfo codeInfo) {
		view.applyTrendData(pack, codeInfo);
	}

	public static void showFenshiTab(TradeFenshiChiCangView view) {
		view.selectFenshiTab();
	}

	public static void showChiCangTab(TradeFenshiChiCangView view) {
		view.selectChiCangTab();
	}

	public static StringCallback getListener(TradeFenshiChiCangView view) {
		return view.listener;
	}

	public static QuoteItem getQuoteInfo(TradeFenshiChiCangView view) {
		return view.quoteInfo;
	}

	/**
	 * Every findViewById lookup must come before selectChiCangTab at the end, because that call
	 * touches the panels and buttons and also sends a query.
	 */
	private void initViews() {
		setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));

		inflate(getContext(), R.layout.trade_chicang_fenshi_item, this);

		fenshiTab = (ImageButton) findViewById(R.id.fenshi_tab);
		fenshiTab.setOnClickListener(tabClickListener);
		chicangTab = (ImageButton) findViewById(R.id.chicang_tab);
		chicangTab.setOnClickListener(tabClickListener);

		chicangList = (ListView) findViewById(R.id.chicang_lie_biao);
		fenshiView = (TradeFenshiView) findViewById(R.id.fenshi_view);
		chicangLayout = (LinearLayout) findViewById(R.id.chicang_linearlayout);

		titleViews = new TextView[3];
		titleViews[0] = (TextView) findViewById(R.id.leftview);
		titleViews[1] = (TextView) findViewById(R.id.centerview);
		titleViews[2] = (TextView) findViewById(R.id.rightview);

		// Placeholder titles, replaced by the server's titles once a non-empty position query
		// returns.
		titleViews[0].setText("名称/代码");
		titleViews[1].setText("当前/可买");
		titleViews[2].setText("盈亏/市值");

		fenshiView.setOnTouchListener(new PositionTouchListener(this));
		chicangLayout.setOnTouchListener(new PositionTouchListenerTwo(this));
		chicangList.setOnTouchListener(new PositionTouchListenerThree(this));

		gestureDetector = new GestureDetector(this.getContext(),gestureListener);
		selectChiCangTab();
	}

	/**
	 * Switching to the chart sends no request; the chart keeps whatever data it last received.
	 */
	private void selectFenshiTab() {
		chicangLayout.setVisibility(View.GONE);
		fenshiView.setVisibility(View.VISIBLE);
		fenshiTab.setBackgroundResource(R.drawable.btn_radio_on);
		chicangTab.setBackgroundResource(R.drawable.btn_radio_off);
	}

	private void selectChiCangTab() {
		chicangLayout.setVisibility(View.VISIBLE);
		fenshiView.setVisibility(View.GONE);
		fenshiTab.setBackgroundResource(R.drawable.btn_radio_off);
		chicangTab.setBackgroundResource(R.drawable.btn_radio_on);
		requestPosition();
	}

	/**
	 * Account type 3 gives true; type 1, any other type, and no current session (treated as type
	 * 1) give false. The result chooses which kind of position query requestPosition sends.
	 */
	private boolean isFinanceAccount() {
		int type;
		if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
			type = WinnerApplication.getInstance().getServerManager().getCurrentSession()
					.getAccount().getAccountType();
		} else {
			type = 1;
		}

		// 账户类型: 1 普通账户, 3 融资融券账户
		switch (type) {
		case 1:
			return false;
		case 3:
			return true;
		default:
			return false;
		}
	}

	protected void requestPosition() {
		// 查询持仓
		TradeRequestHelper.queryStockPosition(dataListener, null,
				this.isFinanceAccount());
	}

	/**
	 * The same callback receives both the position query result and the trend response.
	 */
	private TradeEventHandler dataListener = new PositionQueryCallback(this);

	/**
	 * A result with no rows returns at once, leaving the titles and list as they were.
	 */
	public void showQueryResult(TradeQuery query) {
		int resultCount = query.getRowCount();
		if (resultCount > 0) {
			// Seven slots but only the first six fill the headers; column indexes past the seventh
			// are ignored, and missing ones leave empty strings.
			String[] values = new String[] { "", "", "", "", "", "", "" };
			int[] columns = query.getListIndexs();
			if (columns == null) {
				this.showToast("标题信息返回异常");
			} else {
				for (int i = 0; i < columns.length && i < values.length; i++) {
					values[i] = query.getShortTitle(columns[i]);
				}
				titleViews[0].setText(values[0] + "/" + values[1]);
				titleViews[1].setText(values[2] + "/" + values[3]);
				titleViews[2].setText(values[4] + "/" + values[5]);

				for (TextView view : titleViews) {
					String temp = view.getText().toString();

					// Drops a dangling slash when the second title is empty: "Name/" becomes
					// "Name", and a bare "/" becomes "".
					if ((temp.length() - 1) == (temp.indexOf("/"))) {
						view.setText(temp.substring(0, temp.indexOf("/")));
					}
				}
			}

			// A new adapter is made for each result, so the list always shows the latest query
			// only.
			DataSetTableAdapter adapter = new DataSetTableAdapter(
					getContext(), SixInfoViewIncome.class);
			adapter.setPacket(query);
			chicangList.setAdapter(adapter);
			chicangList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			chicangList.setOnItemClickListener(new PositionItemClickListener(this));


		} 
	}

	public void showToast(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	public void setListener(StringCallback listener) {
		this.listener = listener;
	}

	/**
	 * A null quote is ignored. quoteInfo is stored before the request goes out because
	 * applyTrendData reads its name and reference price. The chart tab is shown at once, before
	 * any data arrives.
	 */
	public void requestTrend(QuoteItem quoteInfo) {
		if (quoteInfo != null) {
			this.quoteInfo = quoteInfo;
			QuoteTrendPacket packet = new QuoteTrendPacket();
			
			packet.setReqCodeInfo(quoteInfo.getCodeInfo());
			NetworkHelper.sendRequest(packet, dataListener);
			
			this.selectFenshiTab();
		}
	}

	private QuoteItem quoteInfo;

	private void applyTrendData(Object pack, CodeInfo codeInfo) {

		// Any pack that is not a QuoteLeadTrendPacket is cast to QuoteTrendPacket; either way, the
		// code info passed in is attached to it.
		if (pack instanceof QuoteLeadTrendPacket) {
			this.packet = (QuoteLeadTrendPacket) pack;
			packet.setAnsCodeInfo(codeInfo);

		} else {
			this.packet = (QuoteTrendPacket) pack;
			packet.setAnsCodeInfo(codeInfo);
		}
		if (packet != null) {

			double[] priceSeries = new double[packet.getDataSize()];
			double[] avgSeries = new double[packet.getDataSize()];

			long[] volSeries = new long[packet.getDataSize()];

			// Zero prices are filled from the previous point, then the open price, then the
			// reference price. With prices [0, 10.5, 0] and an open of 10.2, the series becomes
			// 10.2, 10.5, 10.5.
			for (int i = 0; i < packet.getDataSize(); i++) {
				packet.setIndex(i);
				priceSeries[i] = packet.getCurrentPrice();
				volSeries[i] = packet.getCurrentTotal2();

				if (priceSeries[i] == 0 && i > 0) {
					priceSeries[i] = priceSeries[i - 1];
				}
				if (priceSeries[i] == 0) {
					priceSeries[i] = packet.getOpenPrice();
				}
				if (priceSeries[i] == 0) {
					priceSeries[i] = quoteInfo.getReferencePrice();
				}

				double maxTrendPrice = packet.getMaxDealPrice();
				double minTrendPrice = packet.getMinDealPrice();
				long[] volumes = new long[packet.getDataSize()];
				long maxVolume = 0;

				if (maxTrendPrice < priceSeries[i]) {
					maxTrendPrice = priceSeries[i];
				}
				if (minTrendPrice > priceSeries[i] && priceSeries[i] > 0) {
					minTrendPrice = priceSeries[i];
				}

				if (i == 0) {
					minTrendPrice = maxTrendPrice = priceSeries[i];
					volumes[i] = volSeries[i];
					maxVolume = volSeries[i];
				} else {
					// 单笔成交量为当前累计量与上一笔累计量之差
					volumes[i] = volSeries[i] - volSeries[i - 1];

					// A zero cumulative volume copies the previous cumulative and step values
					// instead of giving a large negative step.
					if (volSeries[i] == 0) {
						volSeries[i] = volSeries[i - 1];
						volumes[i] = volumes[i - 1];
					}

					if (maxVolume < volumes[i]) {
						maxVolume = volumes[i];
					}
				}
				// A zero average price falls back to the reference price, so the average line
				// never drops to zero.
				avgSeries[i] = packet.getCurrentAveragePrice();
				if (avgSeries[i] == 0) {
					avgSeries[i] = quoteInfo.getReferencePrice();
				}

			}

			// Holds the latest price, the change from the reference price, and that change as a
			// percent: latest 10.5 and reference 10 give 10.5, 0.5 and 5.0. A zero reference price
			// makes the percent Infinity or NaN.
			double[] topValue = new double[3];
			topValue[0] = packet.getNewPrice();
			topValue[1] = packet.getNewPrice() - quoteInfo.getReferencePrice();
			topValue[2] = (topValue[1] * 100)
					/ (quoteInfo.getReferencePrice());

			fenshiView.setData(topValue, priceSeries, avgSeries,
					quoteInfo.getName(),quoteInfo.getReferencePrice());

		}
	}


	/**
	 * Two zero points give the chart path a start and one segment. The null name suppresses the
	 * title, and the final call returns to holdings, which sends a new position query.
	 */
	public void clearChart() {
		
		double[] topValue = new double[3];
		topValue[0] = 0;
		topValue[1] = 0;
		topValue[2] = 0;
		double[] priceSeries = new double[2];
		priceSeries[0] = 0;
		priceSeries[1] = 0;

		double[] avgSeries = new double[2];
		avgSeries[0] = 0;
		avgSeries[1] = 0;
		
		fenshiView.setData(topValue, priceSeries, avgSeries,
				null,0);
		
		TradeFenshiChiCangView.showChiCangTab(this);
	}

	/**
	 * Touches go to the gesture detector only when OrderTypeLabels.sdkVersionOk is set; otherwise
	 * false is returned, so the event is not consumed.
	 */
	public boolean handleTouch(View v, MotionEvent event) {
		if (OrderTypeLabels.sdkVersionOk) {
			if (gestureDetector != null) {
				return gestureDetector.onTouchEvent(event);
			}
		}
		return false;
	}

}
