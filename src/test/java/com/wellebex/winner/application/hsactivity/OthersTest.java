/*
 * Covers screens outside the main flow: the help page's hotline and shortcut-key page, the city
 * list leading to the branch map, the home widget with its configure screen and update service,
 * and the department lookup ending in the map. Several activities are built directly with
 * Robolectric.buildActivity instead of being routed to. The widget tests run UpdateService
 * themselves from the intent that the configure screen started. UpdateService.setWidgetIds names
 * the widget before the service runs, and configureWidget combines the save and the service run so
 * that one test can configure the same widget twice.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.map.ShowMapActivity;
import com.wellebex.winner.application.hsactivity.map.ShowMapListActivity;
import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.application.widget.StockAppWidgetConfigure;
import com.wellebex.winner.application.widget.StockAppWidgetProvider;
import com.wellebex.winner.application.widget.UpdateService;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActivityRouter;

/** Help, the branch map, the widget and its update service, the department lookup. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest extends AppShellTestBase {

	@Test
	public void helpShowsTheHotlineAndCallsIt() {
		registered();
		SplashActivity splash = startApp();
		started(HomeConfigActivity.class);
		ActivityRouter.startPage(splash, "1-19");
		HelpActivity help = next(HelpActivity.class);
		// The hotline number is part of the button text; clicking the button later starts an
		// ACTION_CALL intent with the same number as a tel: URI.
		assertEquals("热线：0000-00000000", text(help, R.id.help_callbtn));

		((HsTabView) help.findViewById(R.id.tabview)).getTab(3).performClick();
		// Tab 3 loads the bundled shortcut-key page from the app's assets.
		assertEquals("file:///android_asset/shortcut_key.html",
				shadowOf((WebView) help.findViewById(R.id.helpWebView)).getLastLoadedUrl());

		help.findViewById(R.id.help_callbtn).performClick();
		Intent call = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0000-00000000", call.getDataString());
	}

	@Test
	public void cityOpensTheBranchMap() {
		// The city list is built without starting the app; the Hangzhou button starts
		// ShowMapActivity with mapsite set to 1.
		ShowMapListActivity cities = Robolectric.buildActivity(ShowMapListActivity.class).setup().get();
		cities.findViewById(R.id.map_hangzhou).performClick();
		Intent map = started(ShowMapActivity.class);
		assertEquals(1, map.getIntExtra("mapsite", 0));
		// The map activity is built from that intent; its page is loaded from assets and no
		// javatojs interface is added to it.
		WebView page = Robolectric.buildActivity(ShowMapActivity.class, map).setup().get().findViewById(R.id.mapWebview);
		assertEquals("file:///android_asset/html/map_baidu.html", shadowOf(page).getLastLoadedUrl());
		assertNull(shadowOf(page).getJavascriptInterface("javatojs"));
	}

	@Test
	public void widgetKeepsItsStockAndShowsTheUnregisteredNotice() {
		// There is no registered() call, so after its update the widget shows the unregistered
		// notice and a placeholder name.
		startApp();
		AppWidgetManager manager = AppWidgetManager.getInstance(app());
		// The shadow AppWidgetManager creates a widget for this provider and layout; its id ties
		// together the configure screen, the service and the view that is read back.
		int widget = shadowOf(manager).createWidget(StockAppWidgetProvider.class, R.layout.widget_winner_provider);
		ActivityController<StockAppWidgetConfigure> controller = Robolectric.buildActivity(StockAppWidgetConfigure.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup();
		StockAppWidgetConfigure configure = controller.get();
		EditText code = configure.findViewById(R.id.appwidget_stock_code);
		// The configure screen opens with a default code filled in, which the test replaces before
		// saving.
		assertEquals("600570", code.getText().toString());
		code.setText("600000");
		configure.findViewById(R.id.appwidget_stock_save_button).performClick();
		// Saving sets RESULT_OK and stores the code where getSavedStockCode reads it.
		assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
		assertEquals("600000", StockAppWidgetConfigure.getSavedStockCode(app()));

		// Saving also starts UpdateService; the test sets the widget ids and then runs that same
		// intent through create and startCommand.
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
		UpdateService.setWidgetIds(new int[] { widget });
		Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
		assertEquals(View.VISIBLE, shadowOf(manager).getViewFor(widget).findViewById(R.id.unregister).getVisibility());
		// Unregistered, the name slot holds dashes instead of a stock name.
		assertEquals("----", text(shadowOf(manager).getViewFor(widget), R.id.firstname));
	}

	@Test
	public void widgetShowsItsStockTheIndexQuotesAndTheLatestNews() {
		registered();
		startApp();
		started(HomeConfigActivity.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(app());
		int widget = shadowOf(manager).createWidget(StockAppWidgetProvider.class, R.layout.widget_winner_provider);
		UpdateService.setWidgetIds(new int[] { widget });
		// setWidgetIds comes first, so the service started by the save updates this widget.
		configureWidget(widget, "000002");
		waitUntil("widget stock", () -> "万科A".equals(text(shadowOf(manager).getViewFor(widget), R.id.firstname)));
		assertEquals("7.78", text(shadowOf(manager).getViewFor(widget), R.id.firstprice));
		// The news line and the second slot's index quote are filled by the same update as the
		// stock.
		waitUntil("widget news", () -> text(shadowOf(manager).getViewFor(widget), R.id.newzixun).startsWith("早盘沪指小幅高开"));
		assertEquals("上证指数", text(shadowOf(manager).getViewFor(widget), R.id.secondname));
		assertEquals("3388.64", text(shadowOf(manager).getViewFor(widget), R.id.secondprice));

		// Configuring the same widget again with another code replaces the stock shown, checked by
		// the new name and price.
		configureWidget(widget, "600519");
		waitUntil("widget stock", () -> "贵州茅台".equals(text(shadowOf(manager).getViewFor(widget), R.id.firstname)));
		assertEquals("1482.40", text(shadowOf(manager).getViewFor(widget), R.id.firstprice));
	}

	/** Saves the code on the widget's configure screen and runs the update service that it starts. */
	private static void configureWidget(int widget, String code) {
		// A new configure activity is built on each call; saving starts UpdateService, and its
		// intent is taken from the app's started-service queue and run at once.
		StockAppWidgetConfigure configure = Robolectric.buildActivity(StockAppWidgetConfigure.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup().get();
		((EditText) configure.findViewById(R.id.appwidget_stock_code)).setText(code);
		configure.findViewById(R.id.appwidget_stock_save_button).performClick();
		Robolectric.buildService(UpdateService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
	}

	@Test
	public void departmentLookupListsTheBrokersBranches() {
		registered();
		startApp();
		started(HomeConfigActivity.class);
		// The lookup screen is built directly and its list is reached through getDepartmentList.
		// The same list is reused level by level: the first click loads brokers into it, and the
		// second loads that broker's branches.
		BusinessPartmentInfoActivity lookup = Robolectric.buildActivity(BusinessPartmentInfoActivity.class).setup().get();
		ListView list = BusinessPartmentInfoActivity.getDepartmentList(lookup);
		list.performItemClick(null, 0, 0);
		waitUntil("brokers", () -> "模拟证券".equals(list.getAdapter().getItem(0)));
		list.performItemClick(null, 0, 0);
		waitUntil("branches", () -> list.getAdapter().getCount() == 2);
		assertEquals("上海营业部", list.getAdapter().getItem(1));

		// Clicking the second branch shows its name in a dialog; confirming and idling the looper
		// starts ShowMapActivity.
		list.performItemClick(null, 1, 1);
		AlertDialog branch = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("上海营业部", shadowOf(branch).getMessage().toString());
		branch.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(lookup.getMainLooper()).idle();
		started(ShowMapActivity.class);
	}
}
