/*
 * Walks the info screens from a registered start: from the column list to a column's titles to an
 * article, and from a site's column list to its sub-columns. start keeps the SplashActivity so
 * each test can route from it with ActivityRouter.startPage. Lists are read through their
 * adapters, with a wait on the server's reply wherever a count is asserted.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoSerialsActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceListActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityRouter;

/** Info columns, sub-columns, a column's titles and an article. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppShellTestBase {

	/**
	 * Splash kept from start-up as the context the routes are started from.
	 */
	private SplashActivity splash;

	@Before
	public void start() {
		registered();
		splash = startApp();
		started(HomeConfigActivity.class);
	}

	@Test
	public void columnToTitlesToArticle() {
		ActivityRouter.startPage(splash, "1-18");
		InfoServiceMainActivity main = next(InfoServiceMainActivity.class);
		ListView columns = main.getListView();
		// Exactly three columns; waiting on the count also makes sure the adapter is set before
		// rows are read.
		waitUntil("columns", () -> columns.getAdapter() != null && columns.getAdapter().getCount() == 3);
		View column = row(columns, 0);
		assertEquals("众家论市", text(column, R.id.info_service_list_item));

		columns.performItemClick(column, 0, 0);
		InfoSerialsActivity titles = next(InfoSerialsActivity.class);
		ListView list = titles.getListView();
		waitUntil("titles", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		View title = row(list, 1);
		assertEquals("两市震荡收涨", text(title, R.id.info_text));

		// The second title is clicked, so the article checked is the one at position 1.
		list.performItemClick(title, 1, 0);
		DisplayContent article = next(DisplayContent.class);
		waitUntil("article", () -> text(article, R.id.contentid).startsWith("沪深两市早盘震荡"));
	}

	@Test
	public void siteListOpensSubColumns() {
		// Route 1-18-1 takes the site through the info_site extra. This site has one root column,
		// and clicking it opens another InfoServiceListActivity whose three sub-columns are read
		// with no wait.
		ActivityRouter.startPage(splash, "1-18-1", new Intent().putExtra("info_site", "HA"));
		InfoServiceListActivity sites = next(InfoServiceListActivity.class);
		ListView list = sites.getListView();
		waitUntil("root column", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		View root = row(list, 0);
		assertEquals("综合资讯", text(root, R.id.info_service_list_item));

		list.performItemClick(root, 0, 0);
		InfoServiceListActivity sub = next(InfoServiceListActivity.class);
		assertEquals(3, sub.getListView().getAdapter().getCount());
		assertEquals("公告", text(row(sub.getListView(), 2), R.id.info_service_list_item));
	}

	/**
	 * Asks the adapter for a new row view so the text can be read without layout.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}
}
