package com.wellebex.winner.application.hsactivity.trade.repo;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job N4: the third-market quote board, a paged list. */
@RunWith(RobolectricTestRunner.class)
public class ThirdMarketQuoteTest extends RepoTestBase {

	@Test
	public void quoteBoardListsTheOtherBrokersQuotes() {
		hub.showNewThirdBoardTab();
		waitForText(tile("1-21-8-8", NewthridmarketQuoteQueryActivity.class), "|430003|");
	}
}
