/*
 * Builds the RemoteViews for a home-screen widget with five quote rows, a news line and three
 * navigation links, and manages the UpdateService behind it. The quote, unconnected and
 * unregistered builders start from resetViews, which puts placeholder text in every row and hides
 * both overlays. They then fill in their own part and return the views for the caller to push.
 * bindNavigationClicks instead pushes its own RemoteViews, holding the three link intents,
 * straight to AppWidgetManager. onUpdate binds those links for each id, hands the ids to
 * UpdateService and restarts it; onDisabled stops it.
 */
package com.wellebex.winner.application.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;
import java.util.Random;

import unnamed.QuoteItem;

public class StockAppWidgetProvider extends AppWidgetProvider {
	public static int updateMode = 1;// 更新模式标志
	public static int displayMode = 1;// 页面显示标志

	/**
	 * Resets a fresh layout, pushes the navigation links separately through bindNavigationClicks,
	 * then shows the unconnection overlay. The returned views are not pushed here.
	 */
	public static RemoteViews buildUnconnectedViews(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId) {

		// Getting the RemoteViews to update
		final RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_winner_provider);

		// Resetting
		resetViews(views, appWidgetManager, appWidgetId);

		// Text clicks
		bindNavigationClicks(context, appWidgetManager, appWidgetId);
		views.setViewVisibility(R.id.unconnection, View.VISIBLE);

		return views;
	}

	/**
	 * Per row: name, code, price, up change and percent, down change and percent, up group, down
	 * group, separator.
	 */
	private static final int[][] QUOTE_ROWS = {
			{ R.id.firstname, R.id.firstnumber, R.id.firstprice, R.id.firstupfudu, R.id.firstupfudulv,
					R.id.firstdownfudu, R.id.firstdownfudulv, R.id.firstup, R.id.firstdown, R.id.firstline },
			{ R.id.secondname, R.id.secondnumber, R.id.secondprice, R.id.secondupfudu, R.id.secondupfudulv,
					R.id.seconddownfudu, R.id.seconddownfudulv, R.id.secondup, R.id.seconddown, R.id.secondline },
			{ R.id.thirdname, R.id.thirdnumber, R.id.thirdprice, R.id.thirdupfudu, R.id.thirdupfudulv,
					R.id.thirddownfudu, R.id.thirddownfudulv, R.id.thirdup, R.id.thirddown, R.id.thirdline },
			{ R.id.fourname, R.id.fournumber, R.id.fourprice, R.id.fourupfudu, R.id.fourupfudulv,
					R.id.fourdownfudu, R.id.fourdownfudulv, R.id.fourup, R.id.fourdown, R.id.fourline },
			{ R.id.fivename, R.id.fivenumber, R.id.fiveprice, R.id.fiveupfudu, R.id.fiveupfudulv,
					R.id.fivedownfudu, R.id.fivedownfudulv, R.id.fiveup, R.id.fivedown, R.id.fiveline } };

	/**
	 * Fills one quote group per item, at most five; a falling price shows in the down group.
	 */
	public static RemoteViews buildQuoteViews(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId, List<QuoteItem> items) {
		// Starting from placeholders means rows with no item keep "----" and a hidden separator.
		final RemoteViews views = resetViews(new RemoteViews(
				context.getPackageName(), R.layout.widget_winner_provider),
				appWidgetManager, appWidgetId);
		// At most QUOTE_ROWS.length (five) items are shown; extra items are ignored, and an empty
		// list leaves every row reset.
		for (int i = 0; i < items.size() && i < QUOTE_ROWS.length; i++) {
			QuoteItem item = items.get(i);
			int[] ids = QUOTE_ROWS[i];
			// A price equal to the reference does not count as down. For example, 9.80 against
			// 10.00 is down: the change and percent go to ids 5 and 6, the up group ids[7] is
			// hidden and the down group ids[8] is shown. At 10.20 they go to ids 3 and 4, and the
			// up group is visible.
			boolean down = item.getPrice() < item.getReferencePrice();
			views.setTextViewText(ids[0], item.getName());
			views.setTextViewText(ids[1], item.getCode());
			views.setTextViewText(ids[2], item.getFormattedPrice());
			views.setTextViewText(ids[down ? 5 : 3], item.getFormattedChange());
			views.setTextViewText(ids[down ? 6 : 4], item.computeChangePercent());
			views.setViewVisibility(ids[7], down ? View.GONE : View.VISIBLE);
			views.setViewVisibility(ids[8], down ? View.VISIBLE : View.GONE);
			// A filled row shows its separator, which resetViews hides.
			views.setViewVisibility(ids[9], View.VISIBLE);
		}
		return views;
	}

	/**
	 * 描述信息：build view for the latest news
	 */
	public static RemoteViews buildNewsViews(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId,
			final String[] result) {

		// Getting the RemoteViews to update
		final RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_winner_provider);

		// 需要用到 result[6]，所以至少 7 个元素
		if (null != result && result.length > 6) {
			// Expects result[0] as the article's serial number, result[2] as the date and result[6]
			// as its title.
			int requestId = 0;
			// The DisplayContent screen receives request id 0, serial result[0], title result[6]
			// and date result[2] as extras.
			Intent intentnews = new Intent(context, DisplayContent.class);
			intentnews.putExtra("request_key", requestId);
			intentnews.putExtra("info_serial", result[0]);
			intentnews.putExtra("content_title_key", result[6]);
			intentnews.putExtra("info_date", result[2]);
			// A random action makes this Intent distinct under Intent.filterEquals, which ignores
			// extras, so PendingIntent.getActivity with flags 0 does not return an earlier
			// PendingIntent carrying old extras.
			intentnews.setAction(String.valueOf(new Random().nextInt()));
			PendingIntent news = PendingIntent.getActivity(context, 0,
					intentnews, 0);

			// Title and date are joined by three spaces and cut to 18 characters. For example, a
			// 12-character title with a 10-character date (25 characters) keeps the title, the
			// spaces and the first 3 characters of the date.
			String newString = result[6] + "   " + result[2];
			if (newString.length() > 18) {
				newString = newString.substring(0, 18);
			}
			views.setTextViewText(R.id.newzixun, newString);
			// The whole news row is the click target, while the text goes into newzixun.
			views.setOnClickPendingIntent(R.id.zixunline, news);
		} else {
			// A null or shorter result array only logs, and the news row stays as the layout
			// defines it.
			Log.d("StockAppWidgetProvider", "\u672a\u4ece\u670d\u52a1\u5668\u7aef\u5f97\u5230\u6700\u65b0\u8d44\u8baf\uff01");
		}
		return views;
	}

	/**
	 * Returns the same RemoteViews it was given, so builders can wrap a new RemoteViews inside the
	 * call.
	 */
	public static RemoteViews resetViews(RemoteViews views,
			AppWidgetManager appWidgetManager, int appWidgetId) {

		// Resetting text
		// 各分组现价更新
		views.setTextViewText(R.id.firstname, "----");
		views.setTextViewText(R.id.firstnumber, "----");
		views.setTextViewText(R.id.firstprice, "----");
		// 各分组涨跌福以及幅度更新
		views.setTextViewText(R.id.firstupfudu, "----");
		views.setTextViewText(R.id.firstupfudulv, "----");
		views.setTextViewText(R.id.firstdownfudu, "----");
		views.setTextViewText(R.id.firstdownfudulv, "----");
		// Each row starts in the up state: down group hidden, up group visible and separator
		// hidden.
		views.setViewVisibility(R.id.firstdown, View.GONE);
		views.setViewVisibility(R.id.firstup, View.VISIBLE);
		// 各分组之间分割线更新
		views.setViewVisibility(R.id.firstline, View.GONE);
		// 各分组现价更新
		views.setTextViewText(R.id.secondname, "----");
		views.setTextViewText(R.id.secondnumber, "----");
		views.setTextViewText(R.id.secondprice, "----");
		// 各分组涨跌福以及幅度更新
		views.setTextViewText(R.id.secondupfudu, "----");
		views.setTextViewText(R.id.secondupfudulv, "----");
		views.setTextViewText(R.id.seconddownfudu, "----");
		views.setTextViewText(R.id.seconddownfudulv, "----");
		views.setViewVisibility(R.id.seconddown, View.GONE);
		views.setViewVisibility(R.id.secondup, View.VISIBLE);
		// 各分组之间分割线更新
		views.setViewVisibility(R.id.secondline, View.GONE);
		// 各分组现价更新
		views.setTextViewText(R.id.thirdname, "----");
		views.setTextViewText(R.id.thirdnumber, "----");
		views.setTextViewText(R.id.thirdprice, "----");
		// 各分组涨跌福以及幅度更新
		views.setTextViewText(R.id.thirdupfudu, "----");
		views.setTextViewText(R.id.thirdupfudulv, "----");
		views.setTextViewText(R.id.thirddownfudu, "----");
		views.setTextViewText(R.id.thirddownfudulv, "----");
		views.setViewVisibility(R.id.thirddown, View.GONE);
		views.setViewVisibility(R.id.thirdup, View.VISIBLE);
		// 各分组之间分割线更新
		views.setViewVisibility(R.id.thirdline, View.GONE);
		// 各分组现价更新
		views.setTextViewText(R.id.fourname, "----");
		views.setTextViewText(R.id.fournumber, "----");
		views.setTextViewText(R.id.fourprice, "----");
		// 各分组涨跌福以及幅度更新
		views.setTextViewText(R.id.fourupfudu, "----");
		views.setTextViewText(R.id.fourupfudulv, "----");
		views.setTextViewText(R.id.fourdownfudu, "----");
		views.setTextViewText(R.id.fourdownfudulv, "----");
		views.setViewVisibility(R.id.fourdown, View.GONE);
		views.setViewVisibility(R.id.fourup, View.VISIBLE);
		// 各分组之间分割线更新
		views.setViewVisibility(R.id.fourline, View.GONE);
		// 各分组现价更新
		views.setTextViewText(R.id.fivename, "----");
		views.setTextViewText(R.id.fivenumber, "----");
		views.setTextViewText(R.id.fiveprice, "----");
		// 各分组涨跌福以及幅度更新
		views.setTextViewText(R.id.fiveupfudu, "----");
		views.setTextViewText(R.id.fiveupfudulv, "----");
		views.setTextViewText(R.id.fivedownfudu, "----");
		views.setTextViewText(R.id.fivedownfudulv, "----");
		views.setViewVisibility(R.id.fivedown, View.GONE);
		views.setViewVisibility(R.id.fiveup, View.VISIBLE);
		// 各分组之间分割线更新
		views.setViewVisibility(R.id.fiveline, View.GONE);

		// Both status overlays are hidden here; the unconnected and unregistered builders turn
		// theirs back on after resetting.
		views.setViewVisibility(R.id.unconnection, View.GONE);
		views.setViewVisibility(R.id.unregister, View.GONE);
		return views;

	}

	public static RemoteViews buildUnregisteredViews(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId) {
		// Getting the RemoteViews to update
		final RemoteViews views = resetViews(new RemoteViews(
				context.getPackageName(), R.layout.widget_winner_provider),
				appWidgetManager, appWidgetId);

		// The links are pushed in their own update before the overlay views are returned.
		bindNavigationClicks(context, appWidgetManager, appWidgetId);
		views.setViewVisibility(R.id.unregister, View.VISIBLE);
		// Tapping the unregistered overlay opens SplashActivity.
		views.setOnClickPendingIntent(R.id.unregister, PendingIntent
				.getActivity(context, 0, new Intent(context,
						SplashActivity.class), 0));
		return views;
	}

	/**
	 * Builds a separate RemoteViews that holds only the three click intents and sends it
	 * immediately with updateAppWidget for the given id. Request code 0 is shared, but each Intent
	 * names a different activity class, so filterEquals keeps the three PendingIntents apart.
	 */
	public static void bindNavigationClicks(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId) {
		// Getting the RemoteViews to update
		final RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_winner_provider);

		// Text clicks
		views.setOnClickPendingIntent(R.id.navigateGupiao, PendingIntent
				.getActivity(context, 0, new Intent(context,
						MyStockActivity.class), 0));

		views.setOnClickPendingIntent(R.id.navigateQihuo, PendingIntent
				.getActivity(context, 0, new Intent(context,
						FuturesPaiming.class), 0));

		views.setOnClickPendingIntent(R.id.navigatejiaoyi, PendingIntent
				.getActivity(context, 0, new Intent(context,
						LoginActivity.class), 0));

		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		// onDisabled runs when the last instance of this widget is removed, so the background
		// UpdateService is stopped.
		Intent intent = new Intent(context, UpdateService.class);
		context.stopService(intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Get all ids
		for (int i = 0; i < appWidgetIds.length; i++) {
			int appWidgetId = appWidgetIds[i];
			bindNavigationClicks(context, appWidgetManager, appWidgetId);

		}

		// The ids are handed to UpdateService before it is started.
		UpdateService.setWidgetIds(appWidgetIds);

		Intent updateIntent = new Intent(context, UpdateService.class);
		// Stopping before starting restarts a running service instead of only sending it another
		// start command.
		context.stopService(updateIntent);
		context.startService(updateIntent);

	}

}
