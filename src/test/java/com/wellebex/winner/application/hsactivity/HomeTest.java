/*
 * Starts the app as a registered user and checks the default home screen. It covers the index
 * ticker and my-stock list filled from server quotes, the news tab leading to an article, the
 * back-key quit dialog, the ad opening a web page, and resetting data from settings. openHome runs
 * before each test and leaves the HomeConfigActivity in the home field. After a dialog button is
 * clicked, the main looper is idled so that posted work, such as finishing the activity, has run
 * before the assertions.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.twioo.HtmlActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.application.widget.InfoSerialsListView;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActivityRouter;

/** The home screen's modules, news to an article, the ad page, reset and exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppShellTestBase {

	/**
	 * Home activity reached in openHome and shared by each test.
	 */
	private HomeConfigActivity home;

	@Before
	public void openHome() {
		registered();
		startApp();
		home = next(HomeConfigActivity.class);
	}

	@Test
	public void indexTickerAndMyStocksShowTheServersQuotes() {
		LinearLayout indexes = home.findViewById(R.id.home_index_vf);
		// The first ticker entry's price is checked only after its name shows the expected index.
		waitUntil("index quotes", () -> "上证指数".equals(text(indexes.getChildAt(0), R.id.home_index_name)));
		assertEquals("3388.64", text(indexes.getChildAt(0), R.id.home_index_price));

		ListView myStocks = home.findViewById(R.id.list);
		// Waits for at least two rows and the first stock's name, so the price is read from a row
		// that has been filled.
		waitUntil("my stocks", () -> myStocks.getAdapter() != null && myStocks.getAdapter().getCount() >= 2
				&& "浦发银行".equals(text(row(myStocks, 0), R.id.stock_name)));
		assertEquals("10.08", text(row(myStocks, 0), R.id.current_price));
	}

	@Test
	public void newsTabListsTitlesAndOpensTheArticle() {
		HsTabView tabs = home.findViewById(R.id.tabview);
		// Tab 1 brings up the infolist, whose adapter must hold exactly two titles.
		tabs.getTab(1).performClick();
		InfoSerialsListView news = home.findViewById(R.id.infolist);
		waitUntil("titles", () -> news.getAdapter() != null && news.getAdapter().getCount() == 2);
		View first = row(news, 0);
		assertEquals("成交温和放大", text(first, R.id.info_text));

		// Clicking the row opens DisplayContent; its title is already set, but its body comes
		// later, so only the body is waited for.
		news.performItemClick(first, 0, 0);
		DisplayContent article = next(DisplayContent.class);
		assertEquals("成交温和放大", text(article, R.id.contentTitle));
		waitUntil("article", () -> text(article, R.id.contentid).startsWith("两市成交额"));
	}

	@Test
	public void backAsksBeforeQuitting() {
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出Winner?", shadowOf(quit).getMessage().toString());
		// The activity is finishing only after the looper has run what the positive button posted.
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void adOpensItsWebPage() {
		((View) home.findViewById(R.id.flipper).getParent()).performClick();
		HtmlActivity page = next(HtmlActivity.class);
		assertEquals("投资赢家", text(page, R.id.title_text));
		assertEquals("http://www.app.example", shadowOf((WebView) page.findViewById(R.id.help_contents)).getLastLoadedUrl());
	}

	@Test
	public void resetDataClearsTheStoresAndClosesTheApp() {
		// Route 1-20 opens settings; the reset preference is clicked through its listener, then
		// two dialogs are confirmed in turn, the reset confirmation and the restart notice.
		ActivityRouter.startPage(home, "1-20");
		UserSetActivity settings = next(UserSetActivity.class);
		Preference reset = settings.findPreference("pref_reset_data_key");
		reset.getOnPreferenceClickListener().onPreferenceClick(reset);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("重置成功，需要重启系统！", shadowOf(done).getMessage().toString());
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertTrue(home.isFinishing());
		assertNull(app().getDataManager().getValue("user_cert"));
	}

	/**
	 * Builds a new row view from the adapter so its text can be read without layout.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}
}
