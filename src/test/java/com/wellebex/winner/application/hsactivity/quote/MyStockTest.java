/*
 * Covers the my-stock list and the recently viewed list. The tests check quotes and sort order,
 * add a stock from the ranking's context menu, reorder and delete it in the editor, and upload and
 * then download the list. Each test begins on the home screen with a registered user and opens
 * pages either by menu code through ActivityRouter or by tapping views. The saved list is read
 * back from the data manager as strings of a number, a dash and the stock code. The @After step
 * stops the list screens' polling timers so they do not spill into the next test.
 */
package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.quote.hisstock.HistoryActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.hazq.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityRouter;
import unnamed.ListEventListener;
import unnamed.MenuItemData;

/** My stocks (list and sort; add, edit; upload and download) and the recently viewed stocks. */
@RunWith(RobolectricTestRunner.class)
public class MyStockTest extends AppShellTestBase {

	private HomeConfigActivity home;

	@Before
	public void openHome() {
		registered();
		startApp();
		home = next(HomeConfigActivity.class);
	}

	@After
	public void stopListTimers() {
		QuoteListsTest.stopTimers();
	}

	@Test
	public void myStocksShowTheirQuotesAndSortByFallOrRise() {
		ActivityRouter.startPage(home, "1-7");
		MyStockActivity myStocks = next(MyStockActivity.class);
		// Having both names is not enough: the wait also needs 000001's price above zero, so that
		// its quote has filled in before any prices are compared.
		waitUntil("quotes", () -> QuoteListsTest.names(myStocks).equals(List.of("浦发银行", "平安银行"))
				&& QuoteListsTest.item(myStocks, "000001").getPrice() > 0);
		assertEquals(10.08f, QuoteListsTest.item(myStocks, "600000").getPrice(), 0.001f);

		// The fall sort puts 平安银行 ahead of 浦发银行; tapping the title then flips it to the rise sort
		// and the order reverses.
		MenuUtils.openMenu(myStocks, new MenuItemData(R.string.mt_ZiXuandieFu, 0));
		assertEquals("我的自选-跌幅↓", text(myStocks, R.id.title_text));
		assertEquals(List.of("平安银行", "浦发银行"), QuoteListsTest.names(myStocks));
		myStocks.findViewById(R.id.title_text).performClick();
		assertEquals("我的自选-涨幅↑", text(myStocks, R.id.title_text));
		assertEquals(List.of("浦发银行", "平安银行"), QuoteListsTest.names(myStocks));
	}

	@Test
	public void changeSortTitleNamesTheChangeSort() {
		ActivityRouter.startPage(home, "1-7");
		MyStockActivity myStocks = next(MyStockActivity.class);
		MenuUtils.openMenu(myStocks, new MenuItemData(R.string.mt_ZiXuanZhangDie, 0));
		assertEquals("我的自选-涨跌↑", text(myStocks, R.id.title_text));
	}

	@Test
	public void addedStockShowsAndCanBeReorderedAndDeleted() {
		PaimingStockActivity ranking = ranking();
		int row = QuoteListsTest.codes(ranking).indexOf("600519");
		// The overridden getMenuInfo hands onContextItemSelected the row of 600519 as the pressed
		// row, and item 6 appends that code to the end of the stored list.
		ranking.onContextItemSelected(new RoboMenuItem(6) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, row, row);
			}
		});
		assertEquals(Arrays.asList("4353-600000", "4609-000001", "4353-600519"), stored());

		ActivityRouter.startPage(ranking, "1-7");
		MyStockActivity myStocks = next(MyStockActivity.class);
		waitUntil("my stocks", () -> QuoteListsTest.names(myStocks).equals(List.of("浦发银行", "平安银行", "贵州茅台")));

		ActivityRouter.startPage(myStocks, "1-7-1");
		EditMyStockActivity edit = next(EditMyStockActivity.class);
		ListView list = edit.findViewById(R.id.edit_mystock_list);
		waitUntil("names", () -> list.getAdapter() != null && "贵州茅台    600519".equals(list.getAdapter().getItem(2)));
		// The editor's drag listener is taken by reflection so moveItem can stand in for a drag;
		// moving row 2 to row 0 puts 600519 first in storage straight away.
		ListEventListener drag = ReflectionHelpers.getField(list, "dragListener");
		drag.moveItem(2, 0);
		assertEquals(Arrays.asList("4353-600519", "4353-600000", "4609-000001"), stored());

		// A fresh view of row 1, which is 600000 after the move, is built; its left control is
		// tapped before its delete button, and only that row's code leaves the stored list.
		View second = list.getAdapter().getView(1, null, list);
		second.findViewById(R.id.left_id).performClick();
		second.findViewById(R.id.delBtn).performClick();
		assertEquals(Arrays.asList("4353-600519", "4609-000001"), stored());

		ActivityRouter.startPage(edit, "1-7");
		MyStockActivity after = next(MyStockActivity.class);
		waitUntil("edited list", () -> QuoteListsTest.names(after).equals(List.of("贵州茅台", "平安银行")));
	}

	@Test
	public void uploadedListComesBackOnDownload() {
		ActivityRouter.startPage(home, "1-7");
		MyStockActivity myStocks = next(MyStockActivity.class);
		MenuUtils.openMenu(myStocks, new MenuItemData(R.string.menu_more_1_text, 0));
		confirm("确定上传自选股至服务器？\n服务器自选股将被覆盖。");
		waitForToast("上传成功！");

		// Changing the local list after the upload makes the download's effect visible: storage
		// goes back to the two uploaded codes.
		app().getDataManager().saveMyStockCodes("4609-000002");
		MenuUtils.openMenu(myStocks, new MenuItemData(R.string.menu_more_2_text, 0));
		confirm("确定下载自选股至本地？\n本地自选股将被覆盖。");
		waitForToast("下载自选完成!");
		assertEquals(Arrays.asList("4353-600000", "4609-000001"), stored());
		waitUntil("downloaded list", () -> QuoteListsTest.names(myStocks).equals(List.of("浦发银行", "平安银行")));
	}

	@Test
	public void recentStocksListWhatWasOpened() {
		PaimingStockActivity ranking = ranking();
		ListView list = ranking.getListView();
		int row = QuoteListsTest.codes(ranking).indexOf("600519");
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		ColligateActivity stock = next(ColligateActivity.class);

		ActivityRouter.startPage(stock, "1-12");
		HistoryActivity recent = next(HistoryActivity.class);
		waitUntil("recent", () -> QuoteListsTest.names(recent).equals(List.of("贵州茅台")));
		assertTrue(QuoteListsTest.item(recent, "600519").getPrice() > 0);
	}

	private PaimingStockActivity ranking() {
		// The home view with id 5 opens the ranking, and the wait makes sure 600519 is listed
		// before a test looks up its row.
		home.findViewById(5).performClick();
		PaimingStockActivity ranking = next(PaimingStockActivity.class);
		waitUntil("ranking", () -> QuoteListsTest.codes(ranking).contains("600519"));
		return ranking;
	}

	/**
	 * Reads the saved codes at call time, so each call reflects the latest change.
	 */
	private List<String> stored() {
		return Arrays.asList(app().getDataManager().getMyStockCodes());
	}

	/**
	 * The latest alert's message is checked before its positive button is pressed, so an
	 * unexpected dialog fails the test instead of being confirmed.
	 */
	private static void confirm(String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}
}
