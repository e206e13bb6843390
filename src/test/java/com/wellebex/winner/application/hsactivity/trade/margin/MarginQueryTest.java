/*
 * Opens each margin query screen from its hub tile id and checks, through shows, that the listed
 * values appear. shows also returns the screen's text, so assertFalse on it checks that a screen
 * filters rows out. Some expected values are read from the credit row rather than fixed. Paging is
 * driven directly through AbstractListActivity's static page calls after extra targets are added.
 */
package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.AccountGuaranteeInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditCompactActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditLimitActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStockHolderQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditTreatyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWBiaoDiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FeiJYGHCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FinancStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginCashPaymentActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.StocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.UnFinishContractQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each read-only margin query from its hub tile, showing what the stand-in holds for client 10001. */
@RunWith(RobolectricTestRunner.class)
public class MarginQueryTest extends MarginTestBase {

	/**
	 * The balance comes from the credit row, so the check holds whatever the seeded balance is.
	 */
	@Test
	public void funds() {
		shows("1-21-9-1-6", MoneyActivity.class, credit().get("enable_balance"));
	}

	@Test
	public void creditPositions() {
		shows("1-21-9-1-7", StocksActivity.class, "600000", "300");
	}

	/**
	 * Both of the day's orders are listed: order 1 at 9.00 and order 2 at 10.20.
	 */
	@Test
	public void todaysOrders() {
		shows("1-21-9-1-8", CurEntrustActivity.class, "1", "9.00", "2", "10.20");
	}

	/**
	 * Only the filled order at 10.20 is a deal, so the open order's 9.00 must be absent.
	 */
	@Test
	public void todaysDeals() {
		assertFalse(shows("1-21-9-1-9", CurBargainActivity.class, "10.20").contains("|9.00|"));
	}

	@Test
	public void pastOrders() {
		shows("1-21-9-1-10", HisEntrustActivity.class, "10.40", "11.50");
	}

	@Test
	public void pastDeals() {
		shows("1-21-9-1-11", HisBargainActivity.class, "10.40", "11.50");
	}

	/**
	 * 601398 must not be listed as a financing target. The last-page toast then shows the whole
	 * list fits on one page.
	 */
	@Test
	public void financingTargetsAreOnePage() {
		assertFalse(shows("1-21-9-2-4", CreditFinanceObjectActivity.class, "600000", "000001").contains("601398"));
		waitUntil("last page", () -> ShadowToast.showedToast("已经是最后一页了!"));
	}

	@Test
	public void financingDebtDetails() {
		shows("1-21-9-2-5", CreditFinanceObjectDetailsActivity.class, "5000.00", "已了结");
	}

	/**
	 * The liabilities list keeps the 5000.00 debt but drops settled contracts, which the details
	 * screen above still shows.
	 */
	@Test
	public void financingLiabilities() {
		assertFalse(shows("1-21-9-2-6", FinancStocksActivity.class, "5000.00").contains("已了结"));
	}

	@Test
	public void shortSellTargets() {
		shows("1-21-9-3-4", CreditStocksObjectActivity.class, "600000", "0.50");
	}

	/** 47 targets make pages of 21, 21 and 5 rows; back one page and on again gives the third page. */
	@Test
	public void shortSellTargetsPageBackAndOn() {
		// Codes 900000 to 900044 follow the two seeded targets, so 900019 is the 22nd row and
		// opens page two, and 900040 is the 43rd and opens page three.
		for (int i = 0; i < 45; i++) {
			server.state.add("margin_targets", "stock_code", String.valueOf(900000 + i), "exchange_type", "1",
					"fin_ratio", "0.00", "slo_ratio", "0.50", "assure_ratio", "0.00");
		}
		CreditStocksObjectActivity targets = tile("1-21-9-3-4", CreditStocksObjectActivity.class);
		shows(targets, "600000");
		// As the expected rows show, onPageScroll steps one page on and onPageRequest steps one
		// page back. After the request, the second page shows again and one more scroll returns to
		// the third.
		AbstractListActivity.onPageScroll(targets, (short) 0, 0);
		shows(targets, "900019");
		AbstractListActivity.onPageScroll(targets, (short) 0, 0);
		shows(targets, "900040");
		AbstractListActivity.onPageRequest(targets, (short) 0, 0);
		shows(targets, "900019");
		AbstractListActivity.onPageScroll(targets, (short) 0, 0);
		shows(targets, "900040");
	}

	@Test
	public void shortDebtDetails() {
		shows("1-21-9-3-5", CreditStocksObjectDetailsActivity.class, "融券", "200");
	}

	@Test
	public void securitiesLiabilities() {
		shows("1-21-9-3-6", CreditStocksActivity.class, "000001", "200");
	}

	/**
	 * The same activity class serves a second tile. Only the title text tells this credit shares
	 * query apart from the securities liabilities one.
	 */
	@Test
	public void creditSharesQuery() {
		assertTrue(shows("1-21-9-5-13", CreditStocksActivity.class, "000001").contains("信用股份查询"));
	}

	@Test
	public void eligibleCollateral() {
		shows("1-21-9-4-4", DanBWBiaoDiChaXunActivity.class, "601398", "0.65");
	}

	@Test
	public void nonTradeTransfers() {
		shows("1-21-9-4-5", FeiJYGHCXActivity.class, "600000", "100");
	}

	@Test
	public void liabilityChanges() {
		shows("1-21-9-5-1", FuZBDLSCXActivity.class, "5200.00", "2300.00", "200.00");
	}

	@Test
	public void creditContracts() {
		shows("1-21-9-5-2", CreditCompactActivity.class, "5000.00", "已了结", "融券");
	}

	@Test
	public void creditAgreement() {
		shows("1-21-9-5-3", CreditTreatyActivity.class, "未了结", "已了结");
	}

	/**
	 * One activity class serves both tiles. 1-21-9-5-5 must leave settled contracts out, and
	 * 1-21-9-5-4 must leave open ones out.
	 */
	@Test
	public void openAndSettledContracts() {
		assertFalse(shows("1-21-9-5-5", UnFinishContractQueryActivity.class, "5000.00").contains("已了结"));
		assertFalse(shows("1-21-9-5-4", UnFinishContractQueryActivity.class, "已了结").contains("未了结"));
	}

	@Test
	public void debtSummary() {
		shows("1-21-9-5-6", CreditDebtActivity.class, "5012.50");
	}

	@Test
	public void guaranteeInfo() {
		shows("1-21-9-5-7", AccountGuaranteeInfoActivity.class, "20000.00", "4146.00");
	}

	@Test
	public void creditLimit() {
		shows("1-21-9-5-8", CreditLimitActivity.class, "100000.00", "95000.00");
	}

	@Test
	public void creditAssets() {
		shows("1-21-9-5-9", CreditMoneyActivity.class, "20000.00");
	}

	/**
	 * Cash payments list the 200.00 entry but not 5200.00, which only the liability change list
	 * shows.
	 */
	@Test
	public void cashPayments() {
		assertFalse(shows("1-21-9-5-10", MarginCashPaymentActivity.class, "200.00").contains("5200.00"));
	}

	/**
	 * The rate is read from the credit row's fin_rate, so the screen must show that exact string.
	 */
	@Test
	public void rates() {
		shows("1-21-9-5-11", RateQueryActivity.class, credit().get("fin_rate"));
	}

	@Test
	public void creditShareholders() {
		// Both the account identifier and the shareholder number must appear on the list.
		shows("1-21-9-5-12", CreditStockHolderQueryActivity.class, "A123456789", "0123456789");
	}
}
