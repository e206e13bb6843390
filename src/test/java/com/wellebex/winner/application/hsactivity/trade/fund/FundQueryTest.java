/*
 * Opens each query tile of the fund tab and waits for its list to hold the number of rows the
 * seeded server state yields.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists of the hub's fund query tiles, as the stand-in's state gives them. */
@RunWith(RobolectricTestRunner.class)
public class FundQueryTest extends FundTestBase {

	@Test
	public void holdings() {
		listed("1-21-5-6", FundLotActivity.class, 1);
	}

	@Test
	public void pastApplications() {
		listed("1-21-5-8", FundHisApplyActivity.class, 2);
	}

	@Test
	public void pastDealsLeaveOutTheCancelled() {
		// Only one past deal is listed: the cancelled one is left out.
		listed("1-21-5-9", FundHisDealActivity.class, 1);
	}

	@Test
	public void fundAccounts() {
		listed("1-21-5-10", FundUsersActivity.class, 1);
	}

	@Test
	public void fundInfo() {
		listed("1-21-5-11", FundInfoActivity.class, 3);
	}

	/**
	 * rows gives -1 until an adapter is set, so the wait goes on until the answer has filled the
	 * list.
	 */
	private void listed(String tile, Class<? extends TradeListActivity> type, int count) {
		TradeListActivity list = fundTile(true, tile, type);
		waitUntil(count + " rows", () -> rows(list.getListView()) == count);
	}
}
