/*
 * Shows an intraday chart for one quote item taken from the launching intent and keeps it supplied
 * with trend data. handleIntent stores the item, passes it to the header and the FenshiView, shows
 * the loading state and issues the first data request. onResume and onRestart issue the request
 * again each time the screen comes back. Every request is passed the handler and network listener,
 * both built with this activity, and the static accessors let such outside objects reach the
 * private stock and view.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FenshiHandler;
import unnamed.FenshiNetListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

/**
 * 分时显示界面
 */
public class FenshiActivity extends AbstractStockActivity {

	/** 分时折线图 */
	private FenshiView fenshiView;
	private QuoteItem stock;
	public Handler handler = new FenshiHandler(this);
	private NetworkListener netListener = new FenshiNetListener(this);


	private void handleIntent(Intent intent) {
		if (intent != null) {
			// Any non-null intent overwrites stock, so an intent without the stock_key extra sets
			// it to null instead of keeping the earlier item.
			stock = (QuoteItem) intent.getSerializableExtra("stock_key");
		}
		
		if (stock != null) {
			updateStockInfo(stock);
		}
		fenshiView.setQuoteInfo(stock);
		setContextMenu((View.OnClickListener) null);
		//loading
		showLoading();
		//请求分时数据
		bindClickListeners();
	}
	
	/**
	 * 请求分时数据
	 */
	public void bindClickListeners() {
			// Chooses the request by code type: types for which supportsLeadTrend is true get a
			// lead-trend request, and all others get a plain trend quote. Both reply through
			// netListener and handler. stock must be set before this runs.
			CodeInfo codeInfo = stock.getCodeInfo();
			if (StringUtils.supportsLeadTrend(codeInfo.getCodeType())) {
				TradeRequestHelper.requestLeadTrend(codeInfo, netListener, handler);
			} else {
				TradeRequestHelper.requestTrendQuote(codeInfo, netListener, handler);
			}
	};

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.quote_trend_activity);
		initGestureDetector();
		fenshiView = (FenshiView)findViewById(R.id.fenshi_view);
		handleIntent(getIntent());
	}

	@Override
	public CharSequence getTitleName() {
		return "分时";
	}
	//获得菜单选项的列表
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMenusByKindKey(stock,"FenshiActivity" , stock.getCodeInfo().getMarket());
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		WinnerApplication app = getWinnerApp();
		// True when the current code is not yet in the data manager; the value decides which flag
		// menus are enabled.
		boolean isFavorite = !app.getDataManager().containsCode(stock.getCode());
		return MenuUtils.getEnabledFlagMenus(isFavorite,stock.getCodeInfo().getMarket());
	}
	/**
	* 获得前一页的class对象
	*/
	@Override
	public Class<? extends Activity> getPrevActivityClass() {
		// Finishes this screen before returning the neighbour class, so this screen leaves the
		// back stack when the user moves to the neighbour screen.
		this.finish();
		return ColligateActivity.class;
	};	
	
	@Override
	public Class<? extends Activity> getNextActivityClass() {
		this.finish();
		return KlineActivity.class;
	};
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}
	
	
	@Override
	protected void onPause() {
		TradeRequestHelper.subscribeQuoteInit(null);
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Android calls onResume right after onRestart, so coming back from the stopped state
		// requests data here and again in onResume.
		bindClickListeners();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		bindClickListeners();
	}
	
	@Override
	public QuoteItem getCurrentStock() {
		return stock;
	}

	public static QuoteItem getStock(FenshiActivity activity) {
		return activity.stock;
	}

	public static FenshiView getFenshiView(FenshiActivity activity) {
		return activity.fenshiView;
	}

	public static void refreshStock(FenshiActivity activity, QuoteItem item) {
		activity.updateStockInfo(item);
	}
}
