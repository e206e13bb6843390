/*
 * Covers the collateral submit and return form, which appears only after the normal account's
 * login screen has been passed. Each test reads the normal and credit holdings first, drives the
 * form, then checks that the amount moved between the two tables. The counterpart seat shown on
 * the form follows the code typed, and the seat sent with the request is checked against it. The
 * decimal check edits a shared holdings row in place and restores it in a finally block.
 */
package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.hazq.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collateral submit, after the normal account's login. */
@RunWith(RobolectricTestRunner.class)
public class MarginCollateralSubmitTest extends MarginTestBase {

	/** After the normal account's login, a collateral submit moves the holding into the credit account, also of a second code (000001, Shenzhen's seat); no collateral is refused. */
	@Test
	public void collateralSubmitMovesHolding() {
		// Read before the form opens, since the submit changes both tables.
		long credit = held("credit_holdings", "000001");
		long normal = held("holdings", "000001");
		// loggedIn passes the login screen the tile opens and gives the form that follows it.
		DanBWDActivity form = loggedIn(tile("1-21-9-4-1", DBWLoginActivity.class));
		type(form, R.id.code_et, "600000");
		// The transferable amount shown is the normal holding, compared as text.
		waitUntil("transferable amount", () -> String.valueOf(held("holdings")).equals(text(form, R.id.buy_sell_amount)));
		assertTrue(form.findViewById(R.id.buy_sell_amount).isShown());
		// 600000 shows seat 37201, and switching to 000001 below changes it to 392700, so the seat
		// follows the code's market.
		assertEquals("37201", text(form, R.id.duiFangXiWei));
		type(form, R.id.code_et, "000001");
		waitUntil("000001's amount", () -> String.valueOf(normal).equals(text(form, R.id.buy_sell_amount)));
		assertEquals("平安银行", text(form, R.id.name_tv));
		assertEquals("392700", text(form, R.id.duiFangXiWei));
		// With no amount typed, the click is refused by a toast before anything is sent.
		form.findViewById(R.id.ok_button).performClick();
		waitForToast(form.getString(R.string.amountisnull));
		type(form, R.id.shuLiang, "100");
		form.findViewById(R.id.ok_button).performClick();
		waitUntil("submit reply", () -> dialogMessage().startsWith("担保品提交成功!"));
		// The request carries the seat of the last code typed, 392700 for 000001.
		assertEquals("392700", seatSent());
		assertEquals(credit + 100, held("credit_holdings", "000001"));
		assertEquals(normal - 100, held("holdings", "000001"));
		// A code with no collateral eligibility is refused as soon as it is typed.
		type(form, R.id.code_et, "000002");
		waitUntil("no collateral", () -> "该股票不具备担保资格!".equals(dialogMessage()));
	}

	/** The collateral return shows the credit holding as returnable and moves it back to the normal account, also of a second code (000001, Shenzhen's seat); a code not held there is refused. */
	@Test
	public void collateralReturnMovesHoldingBack() {
		// Taken before the return, which moves 100 from the credit holding back to the normal one.
		long credit = held("credit_holdings", "000001");
		long normal = held("holdings", "000001");
		DanBWDActivity form = loggedIn(tile("1-21-9-4-2", DBWLoginActivity.class));
		type(form, R.id.code_et, "600000");
		waitUntil("returnable amount", () -> String.valueOf(held("credit_holdings")).equals(text(form, R.id.buy_sell_amount)));
		assertTrue(form.findViewById(R.id.buy_sell_amount).isShown());
		assertEquals("37201", text(form, R.id.duiFangXiWei));
		type(form, R.id.code_et, "000001");
		waitUntil("000001's amount", () -> String.valueOf(credit).equals(text(form, R.id.buy_sell_amount)));
		assertEquals("平安银行", text(form, R.id.name_tv));
		assertEquals("392700", text(form, R.id.duiFangXiWei));
		type(form, R.id.code_et, "601398");
		waitUntil("no credit holding", () -> "代码为:601398的股票 工商银行 当前没有持仓,不能做担保返还!".equals(dialogMessage()));
		// After the refusal the amount field is emptied.
		assertEquals("", text(form, R.id.buy_sell_amount));
		// Typing 000001 again brings its returnable amount back, so the form can still submit
		// after a refused code.
		type(form, R.id.code_et, "000001");
		waitUntil("000001's amount again", () -> String.valueOf(credit).equals(text(form, R.id.buy_sell_amount)));
		type(form, R.id.shuLiang, "100");
		form.findViewById(R.id.ok_button).performClick();
		waitUntil("return reply", () -> dialogMessage().startsWith("担保品返还成功!"));
		assertEquals("392700", seatSent());
		assertEquals(credit - 100, held("credit_holdings", "000001"));
		assertEquals(normal + 100, held("holdings", "000001"));
	}

	/** A returnable amount the counter sends with decimals is shown as sent. */
	@Test
	public void aDecimalAmountIsShown() {
		// The row is changed in place, so "300" would become "300.00". The finally block writes
		// the original back even if the wait fails, so later checks see the seeded amount.
		Map<String, String> row = server.state.rows("credit_holdings", "stock_code", "600000").get(0);
		String amount = row.get("amount");
		row.put("amount", amount + ".00");
		try {
			DanBWDActivity form = loggedIn(tile("1-21-9-4-2", DBWLoginActivity.class));
			type(form, R.id.code_et, "600000");
			// The form must show the counter's text as sent, decimals kept, not trimmed to a whole
			// number.
			waitUntil("returnable amount", () -> (amount + ".00").equals(text(form, R.id.buy_sell_amount)));
		} finally {
			row.put("amount", amount);
		}
	}
}
