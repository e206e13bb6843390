/*
 * Opens the quote list screens from the home screen and checks their rows against the seeded
 * server data. The screens covered are the ranking with its sort fields and markets, the index
 * list, blocks, futures, the Hong Kong boards, the A/H table, global indexes, forex and fund
 * companies. Each test starts on the home screen with a registered user. Rows are read through the
 * static helpers at the end, which collect the QuoteItem entries of a screen's list adapter;
 * MyStockTest uses them too. The @After step unregisters every timer task the app holds, because
 * the list screens keep polling.
 */
package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.timertask.ScheduledFactory;
import com.wellebex.armo.sdk.common.timertask.TimerTask;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionDetailListActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundCompanyDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.ShowDataSetDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityRouter;
import unnamed.AhRowItem;
import unnamed.MenuItemData;
import unnamed.MenuRegistry;
import unnamed.NetworkHelper;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;

/** The quote lists reached from the home screen (the ranking first), filled by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuoteListsTest extends AppShellTestBase {

	private HomeConfigActivity home;

	@Before
	public void openHome() {
		registered();
		startApp();
		home = next(HomeConfigActivity.class);
	}

	@After
	public void stopListTimers() {
		stopTimers();
	}

	/** The list screens poll on the app's timer until paused, which these tests never do. */
	static void stopTimers() {
		// The timer registry is a private static map in ScheduledFactory, read by reflection; its
		// keys are copied into a new list first, so the loop never iterates the map while
		// unregisterTimerTask may be changing it.
		Map<TimerTask, ?> tasks = ReflectionHelpers.getStaticField(ScheduledFactory.class, "tasks");
		new ArrayList<>(tasks.keySet()).forEach(NetworkHelper::unregisterTimerTask);
	}

	@Test
	public void rankingSortsBothWays() {
		PaimingStockActivity ranking = ranking();
		// ranked ignores the market's other codes, so only the relative order of the three seeded
		// stocks is checked.
		waitUntil("上证A by rise", () -> ranked(ranking, "601398", "600000", "600519"));
		assertEquals("上证A股-涨幅-↑", text(ranking, R.id.title_text));
		// 模拟认购权证 is 18 UTF-8 bytes, more than the 16 of the name field: the row shows its longest
		// whole-character prefix, with no broken character (U+FFFD) at its end
		waitUntil("580999", () -> codes(ranking).contains("580999"));
		ListView list = ranking.getListView();
		int row = codes(ranking).indexOf("580999");
		assertEquals("模拟认购权", text(list.getAdapter().getView(row, null, list), R.id.stock_name));

		// Tapping the title flips the sort direction: the arrow in the title turns from ↑ to ↓ and
		// the three stocks reverse.
		ranking.findViewById(R.id.title_text).performClick();
		waitUntil("reversed", () -> ranked(ranking, "600519", "600000", "601398"));
		assertEquals("上证A股-涨幅-↓", text(ranking, R.id.title_text));
	}

	@Test
	public void rankingSwitchesSortFieldAndMarket() {
		PaimingStockActivity ranking = ranking();
		// the bottom 排序 item offers the seven sort fields
		ranking.findViewById(R.string.mt_PaiXu).performClick();
		// The sort-field grid is a private field, read by reflection after the 排序 button has
		// opened it.
		GridView sorts = ReflectionHelpers.getField(ranking, "moreMenuGrid");
		assertEquals(7, sorts.getAdapter().getCount());
		// The amount entry is found by its groupId instead of a fixed position in the grid.
		int amount = 0;
		while (((MenuItemData) sorts.getAdapter().getItem(amount)).groupId != R.string.mt_JinE) {
			amount++;
		}
		sorts.performItemClick(null, amount, 0);
		waitUntil("上证A by amount", () -> "上证A股-金额-↑".equals(text(ranking, R.id.title_text))
				&& ranked(ranking, "600519", "601398", "600000"));
		ranking.findViewById(R.id.title_text).performClick();
		waitUntil("amount reversed", () -> "上证A股-金额-↓".equals(text(ranking, R.id.title_text))
				&& ranked(ranking, "600000", "601398", "600519"));

		// The tree menu entry tagged 4609 switches the market, while the amount field and its
		// descending direction carry over, as the new title shows.
		MenuUtils.openMenu(ranking, menu(MenuUtils.getTreeMenus(), 4609));
		waitUntil("深圳A", () -> ranked(ranking, "000002", "000001"));
		assertEquals("深证A股-金额-↓", text(ranking, R.id.title_text));
	}

	@Test
	public void rowLongPressOpensItsTrend() {
		PaimingStockActivity ranking = ranking();
		waitUntil("ranking", () -> codes(ranking).contains("600519"));
		int row = codes(ranking).indexOf("600519");
		// The overridden getMenuInfo supplies the row of 600519, which onContextItemSelected
		// treats as the long-pressed row.
		ranking.onContextItemSelected(new RoboMenuItem(1) { // 分时
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, row, row);
			}
		});
		FenshiActivity trend = next(FenshiActivity.class);
		waitUntil("trend of 600519", () -> "1482.40".equals(text(trend, R.id.current_price)));
	}

	@Test
	public void rankingMenusLoadByItemName() throws Exception {
		// the ranking's configured menus name MenuRegistry's items
		String[] names = {"sortItem", "marketItem"};
		// Both loaders must map the two names to the same registry items in the given order.
		assertEquals(List.of(MenuRegistry.sortItem, MenuRegistry.marketItem), MenuUtils.loadNamedMenus(names));
		assertEquals(List.of(MenuRegistry.sortItem, MenuRegistry.marketItem), MenuUtils.loadCachedMenus(names));
	}

	/**
	 * Unlike MyStockTest's helper, this one does not wait for rows, so each test waits for the
	 * data it needs.
	 */
	private PaimingStockActivity ranking() {
		home.findViewById(5).performClick();
		return next(PaimingStockActivity.class);
	}

	@Test
	public void indexListShowsTheSeededIndexes() {
		home.findViewById(4).performClick();
		DapanStockActivity indexes = next(DapanStockActivity.class);
		waitUntil("上证指数", () -> "上证指数".equals(item(indexes, "1A0001").getName()));
		assertEquals(3388.64f, item(indexes, "1A0001").getPrice(), 0.001f);
		assertEquals("深证成指", item(indexes, "2A01").getName());

		// its composite screen shows today's seeded amount (392000000000)
		ListView list = indexes.getListView();
		int row = codes(indexes).indexOf("1A0001");
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		ColligateActivity colligate = next(ColligateActivity.class);
		// The seeded amount 392000000000 is shown in units of 亿 (100000000): 392000000000 /
		// 100000000 = 3920, printed with two decimals.
		waitUntil("index amount", () -> "3920.00亿".equals(text(colligate, R.id.colligatezhishu_jine_price)));
	}

	@Test
	public void blockCategoryLeadsToItsStocks() {
		home.findViewById(27).performClick();
		RegionActivity blocks = next(RegionActivity.class);
		ListView categories = blocks.findViewById(R.id.stair_dir);
		waitUntil("categories", () -> categories.getAdapter().getCount() == 2);
		assertEquals("行业板块", categories.getAdapter().getItem(0));

		categories.performItemClick(null, 0, 0);
		// the loading dialog is an AlertDialog too: wait for the one with the list
		waitUntil("sectors", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		AlertDialog sectors = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("银行", sectors.getListView().getAdapter().getItem(0));
		// Choosing the first sector, 银行, opens its stock list titled with that name.
		shadowOf(sectors).clickOnItem(0);

		RegionDetailListActivity bank = next(RegionDetailListActivity.class);
		assertEquals("银行", text(bank, R.id.title_text));
		waitUntil("bank stocks", () -> names(bank).equals(List.of("浦发银行", "平安银行")));
	}

	@Test
	public void futuresListShowsTheContract() {
		home.findViewById(6).performClick();
		FuturesPaiming futures = next(FuturesPaiming.class);
		// Comparing with equals requires the contract to be the only row.
		waitUntil("contract", () -> codes(futures).equals(List.of("IF0001")));
		assertEquals("沪深300期货", item(futures, "IF0001").getName());
		assertEquals(3971.4f, item(futures, "IF0001").getPrice(), 0.01f);
		// the 成交量 column shows the contract's volume (the sort value), not its price
		ListView list = futures.getListView();
		assertEquals("110000", text(list.getAdapter().getView(0, null, list), R.id.up_down_persent));
	}

	@Test
	public void hongKongOpensOnTheIndexBoardThenTheMainBoard() {
		home.findViewById(9).performClick();
		HKMainBordActivity hk = next(HKMainBordActivity.class);
		// opens on the index board
		waitUntil("index board", () -> codes(hk).equals(List.of("HSI")));
		assertEquals("恒生指数", item(hk, "HSI").getName());
		assertEquals(19965.72f, item(hk, "HSI").getPrice(), 0.001f);
		// The main board item is matched by its title resource or its tag, and the last match in
		// the card menus is the one kept.
		MenuItemData mainBoard = null;
		for (MenuItemData m : MenuUtils.getCardMenus()) {
			if (m.titleResId == R.string.mt_HKZhuBan || Integer.valueOf(8451).equals(m.tag)) {
				mainBoard = m;
			}
		}
		MenuUtils.openMenu(hk, mainBoard);
		waitUntil("main board", () -> codes(hk).containsAll(List.of("00700", "01398")));
		assertEquals(403.0f, item(hk, "00700").getPrice(), 0.001f);

		// 排序 opens the grid of sort fields
		MenuUtils.openMenu(hk, MenuRegistry.sortItem);
		GridView sorts = ReflectionHelpers.getField(hk, "moreMenuGrid");
		assertEquals(7, sorts.getAdapter().getCount());
	}

	@Test
	public void ahTablePairsTheSharesWithTheirRatio() {
		ActivityRouter.startPage(home, "1-14-1");
		AHActivity ah = next(AHActivity.class);
		ListView list = ah.getListView();
		waitUntil("pairs", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// Row 1 of the A/H adapter is an AhRowItem whose stock code is 01398; its view shows the
		// name and A price together, then the H price and the ratio column.
		AhRowItem row = (AhRowItem) list.getAdapter().getItem(1);
		assertEquals("01398", row.getStock().getCode());
		android.view.View view = list.getAdapter().getView(1, null, list);
		assertEquals("工商银行 5.72", text(view, R.id.a_tv));
		assertEquals("5.040", text(view, R.id.h_tv));
		assertEquals("0.75", text(view, R.id.yijia_tv));
	}

	@Test
	public void globalIndexesAndTheirDetail() {
		home.findViewById(7).performClick();
		OuterPlateActivity plate = next(OuterPlateActivity.class);
		ListView list = plate.getListView();
		// The list only needs at least four rows before the first one is checked.
		waitUntil("indexes", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 4);
		android.view.View first = list.getAdapter().getView(0, null, list);
		assertEquals("DJI", text(first, R.id.stock_code));
		assertEquals("道琼斯", text(first, R.id.stock_name));
		assertEquals("44105.32", text(first, R.id.current_price));

		// Tapping the first row opens its detail list.
		list.performItemClick(first, 0, 0);
		ShowDataSetDetailActivity detail = next(ShowDataSetDetailActivity.class);
		assertEquals("外盘详情", text(detail, R.id.title_text));
		assertTrue(detail.getListView().getAdapter().getCount() > 0);
	}

	@Test
	public void forexRatesFromTheInfoService() {
		home.findViewById(8).performClick();
		OuterExchangeActivity forex = next(OuterExchangeActivity.class);
		ListView list = forex.getListView();
		waitUntil("rates", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 4);
		android.view.View first = list.getAdapter().getView(0, null, list);
		assertEquals("美元", text(first, R.id.basenameTv));
		assertEquals("CNY", text(first, R.id.tvlocalcode));
		assertEquals("7.1230", text(first, R.id.rateTv));
	}

	@Test
	public void fundCompanyLeadsToItsFunds() {
		home.findViewById(15).performClick();
		FundMarketActivity companies = next(FundMarketActivity.class);
		ListView list = companies.getListView();
		waitUntil("companies", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		android.view.View first = list.getAdapter().getView(0, null, list);
		list.performItemClick(first, 0, 0);

		FundCompanyDetailActivity funds = next(FundCompanyDetailActivity.class);
		ListView fundList = funds.getListView();
		waitUntil("funds", () -> fundList.getAdapter() != null && fundList.getAdapter().getCount() == 2);
		assertEquals("易方达中小盘", text(fundList.getAdapter().getView(0, null, fundList), R.id.funddetailcompanynameTv));
	}

	@Test
	public void fundCompanyDetailScrollsToTheNextPage() {
		// The table is fetched before rows are added, so the finally block can remove the added
		// rows from the same list even when a step fails.
		List<Map<String, String>> funds = server.state.table("funds");
		// Twenty-one funds under company T fill one first page of 20 and leave 基金20 alone on a
		// second page.
		for (int i = 0; i < 21; i++) {
			server.state.add("funds", "fund_code", String.valueOf(519000 + i), "fund_name", "基金" + i, "company_code", "T",
					"company_name", "测试基金", "nav", "1.0000", "status_name", "正常");
		}
		try {
			QuoteNavigator.openFundCompanyDetail(home, "T");
			FundCompanyDetailActivity detail = next(FundCompanyDetailActivity.class);
			ListView list = detail.getListView();
			waitUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 20);

			AbstractListActivity.dispatchScroll(detail, 10, 19, 10, 20); // the last row comes into view
			// After the next page loads, the adapter holds just that page's one row rather than
			// 21, so pages replace each other instead of piling up.
			waitUntil("second page", () -> list.getAdapter().getCount() == 1
					&& "基金20".equals(text(list.getAdapter().getView(0, null, list), R.id.funddetailcompanynameTv)));
		} finally {
			// Removing every T row puts the seeded fund table back the way it was for later tests.
			funds.removeIf(fund -> "T".equals(fund.get("company_code")));
		}
	}

	/**
	 * Returns the first item whose tag equals the number boxed as an Integer, so an item with a
	 * tag of any other type never matches.
	 */
	static MenuItemData menu(List<MenuItemData> items, int tag) {
		for (MenuItemData m : items) {
			if (Integer.valueOf(tag).equals(m.tag)) {
				return m;
			}
		}
		throw new AssertionError("no menu item for " + tag);
	}

	/**
	 * Collects only the QuoteItem entries of the screen's android.R.id.list adapter, in adapter
	 * order; a missing adapter gives an empty list, so wait conditions simply stay false until
	 * data arrives.
	 */
	static List<QuoteItem> items(AbstractActivity activity) {
		List<QuoteItem> items = new ArrayList<>();
		ListAdapter adapter = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof QuoteItem) {
				items.add((QuoteItem) adapter.getItem(i));
			}
		}
		return items;
	}

	static List<String> codes(AbstractActivity activity) {
		List<String> codes = new ArrayList<>();
		items(activity).forEach(i -> codes.add(i.getCode()));
		return codes;
	}

	/** The seeded codes appear in this order (other stocks of the market may stand between). */
	static boolean ranked(AbstractActivity activity, String... order) {
		// retainAll keeps the list's order and drops every code not asked for. For example,
		// [600519, X, 600000, 601398] becomes [600519, 600000, 601398], which equals that expected
		// order. If a code is missing or appears twice, the lists differ.
		List<String> codes = codes(activity);
		codes.retainAll(List.of(order));
		return codes.equals(List.of(order));
	}

	static List<String> names(AbstractActivity activity) {
		List<String> names = new ArrayList<>();
		items(activity).forEach(i -> names.add(i.getName()));
		return names;
	}

	/**
	 * Returns the first row with the code, or raises an AssertionError that names the code if no
	 * row has it.
	 */
	static QuoteItem item(AbstractActivity activity, String code) {
		for (QuoteItem i : items(activity)) {
			if (code.equals(i.getCode())) {
				return i;
			}
		}
		throw new AssertionError("no row " + code);
	}
}
