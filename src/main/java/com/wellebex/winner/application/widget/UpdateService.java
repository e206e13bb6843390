/*
 * Keeps the home-screen stock widgets current. Each start reloads the widget IDs when the action
 * is UPDATE_ALL and checks the network. It then either draws a no-network or not-activated view on
 * every widget, or sends quote and news requests that carry handler. The public methods
 * loadMarketInfo(MacsCodeQuery), updateQuotes and updateNewsList take the reply packets and redraw
 * the widgets through StockAppWidgetProvider. Data that must outlive one start is static, because
 * every onStart ends with stopSelf and an alarm starts the service again five seconds later.
 */
package com.wellebex.winner.application.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.Time;
import android.util.Log;
import android.widget.RemoteViews;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.winner.application.base.WinnerApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BankTransferRequest;
import unnamed.HomeIndexPanel;
import unnamed.QuoteItem;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;
import unnamed.UpdateServiceHandler;
import unnamed.UpdateTask;

/**
 * 更新服务
 * 负责更新widget界面数据
 *
 */
public class UpdateService extends Service {
	/**
	 * Written under lock by setWidgetIds; every redraw method loops over it, so it must be set
	 * before any of them runs.
	 */
	private static int[] widgetIds; // widget IDs
	private static boolean running = false;
	private static Object lock = new Object();
	/**
	 * Quote rows for the widget: replaced by loadMarketInfo(MacsCodeQuery), then filled in place
	 * by updateQuotes.
	 */
	protected static List<QuoteItem> items = new ArrayList<QuoteItem>();
	private static boolean loaded = false;
	private static List<QuoteItem> marketItems = null;
	/**
	 * First non-empty news batch. It is static, so it survives the service stopping; while it
	 * holds rows, onStart skips the news request.
	 */
	private static List<String[]> quoteList = null;
	Timer timer;
	Timer backupTimer = new Timer();
	short widgetCode = 20019;
	int state = 0;
	String userPhone = null;
	List<String[]> newsList = new ArrayList<String[]>();
	boolean loading = false;

	public static void setWidgetIds(int[] wids) {
		synchronized (lock) {
			widgetIds = wids;
		}

	}


	/**
	 * 网络可用性检测
	 */
	private boolean isNetworkAvailable(Context context) {
		// Wi-Fi being switched on counts as available even with no connection; otherwise only the
		// active network is checked, and no active network gives false.
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (isWifiEnabled2(context)) {
			return true;
		} else {
			if (connectivity == null) {
				return false;
			} else {
				NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
				if (netInfo != null) {
					Log.d("当前默认的连接信息", String.valueOf(netInfo.getExtraInfo()));
					// A null extra info counts as available without checking isConnected.
					if (netInfo.getExtraInfo() == null) {
						return true;
					}
					// A connected network whose lowercased extra info contains "wap" counts as
					// unavailable; for example "abcWAP" becomes "abcwap" and gives false.
					if (netInfo.isConnected()) {
						if (!netInfo.getExtraInfo().toLowerCase().contains("wap"))
							return true;
					}
				}
			}
		}
		return false;
	}

	private boolean isWifiEnabled2(Context context) {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return wifi.isWifiEnabled();
	}

	/**
	 * 获取最后一次读取的行情信息
	 */
	public static List getQuoteList() {
		// Returns the shared static list itself, which is null until updateNewsList keeps a
		// non-empty batch.
		return quoteList;
	}

	private void loadLatestNews() {
		TradeRequestHelper.querySerialNoInfo(String.valueOf(widgetCode), null, 10, handler);
	}

	/**
	 * Looks up the widget's stock, the code saved by StockAppWidgetConfigure; the reply brings the
	 * quote request.
	 */
	private void loadMarketInfo() {
		BankTransferRequest.queryCodeByType(handler, 7, StockAppWidgetConfigure.getSavedStockCode(this));
	}

	/**
	 * Asks for the widget's stock (first row, when the lookup found it) and the first codes of the
	 * home index list, one per widget row, five rows.
	 */
	public void loadMarketInfo(MacsCodeQuery found) {
		// Codes for the quote request, kept parallel to items and capped at five.
		List<CodeInfo> codes = new ArrayList<CodeInfo>();
		items = new ArrayList<QuoteItem>();
		String saved = StockAppWidgetConfigure.getSavedStockCode(this);
		String stocks = WinnerApplication.getInstance().getDataManager().getHomeIndexes();
		// Each row whose code equals the saved one puts "type-code" before the index list; for
		// example type 2, code S and indexes "a,b" give "2-S,a,b". saved must not be null, since
		// equals is called on it.
		while (found.nextRow()) {
			if (saved.equals(found.getStockCode()))
				stocks = found.getStockType() + "-" + saved + "," + stocks;
		}
		for (String stock : stocks.split(",")) {
			CodeInfo code = StringUtils.parseCodeInfo(stock);
			if (code != null && codes.size() < 5) {
				codes.add(code);
				QuoteItem item = new QuoteItem();
				item.setCodeInfo(code);
				items.add(item);
			}
		}
		TradeRequestHelper.requestQuoteFieldsForList(codes, HomeIndexPanel.packetKey, null, handler);
	}

	/**
	 * Copies name, price and previous close onto each item whose code the packet holds
	 * (setAnsCodeInfo returns true) and leaves the other items as they were, then pushes fresh
	 * quote views to every widget ID.
	 */
	public void updateQuotes(QuoteFieldsPacket packet) {
		for (QuoteItem item : items) {
			if (packet.setAnsCodeInfo(item.getCodeInfo())) {
				item.setName(packet.getStockName());
				item.setPrice(packet.getNewPrice());
				item.setReferencePrice(packet.getPreClosePrice());
			}
		}
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		for (int i = 0; i < widgetIds.length; i++) {
			manager.updateAppWidget(widgetIds[i], StockAppWidgetProvider.buildQuoteViews(this, manager, widgetIds[i], items));
		}
	}

	/**
	 * Keeps each title as the row buildNewsViews reads: [0] serial no, [2] date, [6] title; then
	 * the timer shows the rows in turn.
	 */
	public void updateNewsList(InfoGetSerialNoPacket packet) {
		// Replaced, not appended, so each reply holds only its own rows.
		newsList = new ArrayList<String[]>();
		while (packet.nextRow()) {
			newsList.add(new String[] { packet.getSerialNo(), packet.getServiceNo(), packet.getSendDate(),
					packet.getSendTime(), packet.getSource(), packet.getPositionStr(), packet.getTitle() });
		}
		// Only the first non-empty batch starts the rotation; once quoteList has rows, later
		// batches stay in newsList and no second timer is made.
		if (newsList.size() > 0 && (quoteList == null || quoteList.size() == 0)) {
			quoteList = newsList;
			timer = new Timer();
			timer.schedule(timerTask, 0, 5000);
		}
	}

	public void showNoNetworkWidgets() {
		Log.d("UpdateService", "当前网络不可用，输出提示信息！");
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		for (int i = 0; i < widgetIds.length; i++) {
			int widgetId = widgetIds[i];
			RemoteViews views = StockAppWidgetProvider.buildUnconnectedViews(this, manager, widgetId);
			if (views != null)
				manager.updateAppWidget(widgetId, views);
		}
	}

	/**
	 * Shows row i of list on every widget, so i must be a valid index into list.
	 */
	public void updateNews(List<String[]> list, int i) {
		Log.d("UpdateService", "更新最新资讯" + String.valueOf(list.size()) + "个");
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		for (int k = 0; k < widgetIds.length; k++) {
			int widgetId = widgetIds[k];
			RemoteViews views = StockAppWidgetProvider.buildNewsViews(this, manager, widgetId, list.get(i));
			if (views != null)
				manager.updateAppWidget(widgetId, views);
		}
	}


	public void showNoActivationWidgets() {
		Log.d("UpdateService", "用户没有手机激活，输出提示信息！");
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		for (int i = 0; i < widgetIds.length; i++) {
			int widgetId = widgetIds[i];
			RemoteViews views = StockAppWidgetProvider.buildUnregisteredViews(this, manager, widgetId);
			if (views != null)
				manager.updateAppWidget(widgetId, views);
		}
	}


	/**
	 * Started-only service: binding is not offered, so null is returned.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		backupTimer.cancel();
		super.onDestroy();
	}

	public Handler handler = new UpdateServiceHandler(this);
	public int retryCount = 0;

	TimerTask timerTask = new UpdateTask(this);

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		AppWidgetManager manager = AppWidgetManager.getInstance(UpdateService.this);

		// Only the UPDATE_ALL action refreshes the widget IDs; the alarm set below uses this
		// action, so each timed restart refreshes them.
		if (intent != null && ("com.wellebex.widget.UPDATE_ALL").equals(intent.getAction())) {
			ComponentName componentName = new ComponentName(this, StockAppWidgetProvider.class);
			int[] ids = manager.getAppWidgetIds(componentName);
			setWidgetIds(ids);
		}

		if (isNetworkAvailable(this)) {
			// 如果用户手机号为空，显示未激活的提示界面
			String mobile = WinnerApplication.getInstance().getDataManager().getValue("user_telephone");
			// With no stored phone number, the not-activated view is shown and no request is sent.
			if (mobile == null) {
				showNoActivationWidgets();
			} else {
				// 否则开始加载实时数据
				Log.d("UpdateService", "开始读取行情信息！");
				loadMarketInfo();
				Log.d("UpdateService", "行情信息读取结束！");
				// News is requested only until a non-empty batch is stored in quoteList.
				if (quoteList == null || quoteList.size() == 0) {
					Log.d("UpdateService", "开始读取最新资讯！");
					loadLatestNews();
					Log.d("UpdateService", "最新资讯读取结束！");
				}
			}

		} else {
			Log.d("UpdateService", "当前网络连接不可用");
			showNoNetworkWidgets();
		}

		// 设置下次服务触发时间
		int updateFreq = Integer.parseInt("5000");
		Intent command = new Intent("com.wellebex.widget.UPDATE_ALL");
		command.setClass(this, UpdateService.class);
		// The same action, class and request code 0 are used each time, so getService returns the
		// matching PendingIntent and AlarmManager.set replaces the pending alarm instead of adding
		// a second one.
		PendingIntent pendingIntent = PendingIntent.getService(this, 0, command, 0);
		Time nextUpdate = new Time();
		nextUpdate.set(System.currentTimeMillis() + Long.parseLong(String.valueOf(updateFreq)));
		long nextUpdateTimeMillis = nextUpdate.toMillis(true);
		Log.d("UpdateService", "request next update at " + nextUpdateTimeMillis);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, pendingIntent);
		// The service stops after every pass; the alarm above starts the next pass.
		this.stopSelf();
	}
}
