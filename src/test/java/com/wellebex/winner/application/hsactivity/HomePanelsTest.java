/*
 * Drives the home screen with different module lists written to the quote manager's home_config
 * value, then checks each panel's views, the screens they start and what the app saves. keepConfig
 * runs registered() and takes a copy of home_config and the home index list before each test.
 * restoreConfig writes both back afterwards, so one test's module list or picked index does not
 * reach the next test. openHome writes the module string before startApp so the home screen is
 * built from it. The pick helper drives the soft keyboard's suggestion list for both the index
 * set-up test and the finder test.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityRouter;
import unnamed.QuoteItem;

/** The home's shortcut buttons, announcement ticker and my-stock panel, the index list set-up, the stock finder. */
@RunWith(RobolectricTestRunner.class)
public class HomePanelsTest extends AppShellTestBase {

	/**
	 * Copy of home_config taken in keepConfig and written back by restoreConfig.
	 */
	private String homeConfig;
	/**
	 * Copy of the saved home index list, kept for the same restore.
	 */
	private String homeIndexes;

	@Before
	public void keepConfig() {
		registered();
		homeConfig = app().getQuoteManager().getValue("home_config");
		homeIndexes = app().getDataManager().getHomeIndexes();
	}

	@After
	public void restoreConfig() {
		app().getQuoteManager().updateValue("home_config", homeConfig);
		app().getDataManager().setHomeIndexes(homeIndexes);
	}

	/**
	 * The value must be written before startApp because the home screen built during start-up
	 * reads it; returns the HomeConfigActivity that start-up leads to.
	 */
	private HomeConfigActivity openHome(String modules) {
		app().getQuoteManager().updateValue("home_config", modules);
		startApp();
		return next(HomeConfigActivity.class);
	}

	@Test
	public void shortcutButtonsOpenTheirScreens() {
		// With module (1:2) alone the function_buttons group holds 13 buttons, and the buttons are
		// then found by the numeric view ids 3 and 2 rather than by resource ids.
		HomeConfigActivity home = openHome("[(1:2)]");
		ViewGroup buttons = home.findViewById(R.id.function_buttons);
		assertEquals(13, buttons.getChildCount());

		home.findViewById(3).performClick(); // 资讯
		assertEquals("综合资讯", started(InfoServiceMainActivity.class).getStringExtra("activity_title_key"));
		home.findViewById(2).performClick(); // 交易, no trade session yet
		started(LoginActivity.class);
	}

	@Test
	public void unknownModuleIdIsSkipped() {
		// An id 7 entry ahead of (1:2) changes nothing: the count stays at 13, the same as with
		// (1:2) alone.
		HomeConfigActivity home = openHome("[(7:2)(1:2)]");
		ViewGroup buttons = home.findViewById(R.id.function_buttons);
		assertEquals(13, buttons.getChildCount());
	}

	@Test
	public void myStockPanelShowsQuotesAndOpensTheChart() {
		HomeConfigActivity home = openHome("[(6:2)]");
		ViewGroup rows = home.findViewById(R.id.container);
		// Waits for both rows and for the first row's price, because a row count alone could be
		// reached before the price text is set.
		waitUntil("my stock quotes", () -> rows.getChildCount() == 2
				&& "10.08".equals(text(rows.getChildAt(0), R.id.current_price)));
		assertEquals("浦发银行", text(rows.getChildAt(0), R.id.stock_name));

		rows.getChildAt(0).performClick();
		started(FenshiActivity.class);
	}

	@Test
	public void myStockPanelFollowsThePushedPrice() {
		HomeConfigActivity home = openHome("[(6:2)]");
		ViewGroup rows = home.findViewById(R.id.container);
		waitUntil("my stock quotes", () -> rows.getChildCount() == 2
				&& "10.08".equals(text(rows.getChildAt(0), R.id.current_price)));
		// Adds a tick for the same stock to the server state; the wait that follows passes only
		// when the first row's price moves from 10.08 to 10.20, showing the panel follows pushed
		// ticks and not just its first reply.
		server.state.add("ticks", "code_type", "4353", "code", "600000", "time", "150100", "price", "10.20",
				"volume", "1000", "bs", "B");
		waitUntil("pushed price", () -> rows.getChildCount() == 2
				&& "10.20".equals(text(rows.getChildAt(0), R.id.current_price)));
	}

	@Test
	public void announcementTickerShowsTheColumnsTitles() {
		HomeConfigActivity home = openHome("[(5:2)]");
		View decor = home.getWindow().getDecorView();
		// Ticker items are found by tag, and the wait ends once the view tagged 0 exists as a
		// TextView.
		waitUntil("announcements", () -> decor.findViewWithTag(0) instanceof TextView);
		assertEquals("浦发银行分红公告", ((TextView) decor.findViewWithTag(0)).getText().toString());

		decor.findViewWithTag(0).performClick();
		// Clicking the first title starts DisplayContent with info_serial set to that
		// announcement's serial.
		assertEquals("1004", started(DisplayContent.class).getStringExtra("info_serial"));
	}

	@Test
	public void indexRowIsReplacedByTheStockFoundAndSaved() {
		HomeConfigActivity home = openHome("[(2:2)]");
		// Route 1-4-1 starts IndexWidgetSetting; its started intent is passed to
		// Robolectric.buildActivity so the test holds the controller and can later deliver a new
		// intent and pause it.
		ActivityRouter.startPage(home, "1-4-1");
		ActivityController<IndexWidgetSetting> controller =
				Robolectric.buildActivity(IndexWidgetSetting.class, started(IndexWidgetSetting.class)).setup();
		IndexWidgetSetting setting = controller.get();
		ListView list = setting.findViewById(R.id.edit_mystock_list);
		waitUntil("index names", () -> list.getAdapter() != null && "上证指数".equals(text(row(list, 0), R.id.stock_name)));

		// The row's search button opens the soft keyboard, which the test reaches through
		// IndexWidgetSetting.getSoftKeyBoard.
		row(list, 0).findViewById(R.id.stock_search).performClick();
		MySoftKeyBoard keyboard = IndexWidgetSetting.getSoftKeyBoard(setting);
		pick(keyboard, "600000");
		// Picking a suggestion starts IndexWidgetSetting again with the chosen stock; that intent
		// goes to the existing activity through newIntent, and the saved list is checked only
		// after pause.
		Intent picked = started(IndexWidgetSetting.class);
		controller.newIntent(picked).pause();
		// The saved list is a comma-separated string of type-code pairs, and its first entry must
		// now be the picked stock; the list itself is the assertion message, so a failure prints
		// it.
		assertTrue(app().getDataManager().getHomeIndexes(), app().getDataManager().getHomeIndexes().startsWith("4353-600000,"));
	}

	@Test
	public void finderOpensTheStockAndRejectsAnUnknownCode() {
		HomeConfigActivity home = openHome("[(2:2)]");
		ActivityRouter.startPage(home, "1-19");
		HelpActivity help = next(HelpActivity.class);
		help.findViewById(R.id.search_button).performClick();
		MySoftKeyBoard keyboard = help.keyboard;
		// A code the server does not know shows a toast naming that code.
		MySoftKeyBoard.openCodeFor(keyboard, "999999");
		assertEquals("代码999999不存在!", ShadowToast.getTextOfLatestToast());

		pick(keyboard, "600000");
		QuoteItem stock = (QuoteItem) started(ColligateActivity.class).getSerializableExtra("stock_key");
		assertEquals("浦发银行", stock.getName());
	}

	/** Types 600 on the keyboard and picks the suggestion for the code. */
	private static void pick(MySoftKeyBoard keyboard, String code) {
		// The 600 key starts the suggestion query; the wait needs the code in stockInfoCache as
		// well as an adapter on the list.
		keyboard.keyboardView.findViewById(R.id.num_600).performClick();
		waitUntil("suggestions", () -> keyboard.stockListView.getAdapter() != null
				&& keyboard.stockInfoCache.containsKey(code));
		// Entries begin with the code followed by MySoftKeyBoard.separator, so matching the code
		// plus separator keeps 600000 from matching a longer code with the same leading digits;
		// the match is clicked with its index as both position and id.
		for (int i = 0; i < keyboard.codeAndNameArray.length; i++) {
			if (keyboard.codeAndNameArray[i].startsWith(code + MySoftKeyBoard.separator)) {
				keyboard.stockListView.performItemClick(null, i, i);
				return;
			}
		}
		// Reached only when no suggestion starts with the code, so the failure names the code.
		throw new AssertionError(code + " not suggested");
	}

	/**
	 * Asks the adapter for a new row view with no view to reuse, so the row's text can be read
	 * whether or not the ListView has laid it out.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}
}
