/*
 * Covers fund purchase, redemption and cancel on the trade forms of the hub's fund tab. Forms are
 * filled after the fund name has loaded, and submissions are confirmed. The result is checked
 * through the answer dialog, a toast or the balance in the server state. One test follows a
 * purchase into today's applications and the cancel list, then cancels it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Fund purchase (above the client's level too), today's applications, cancel and redemption, from the hub's fund tiles. */
@RunWith(RobolectricTestRunner.class)
public class FundTradeTest extends FundTestBase {

	@Test
	public void purchaseShowsInTodaysApplicationsAndIsCancelled() {
		FundShengouActivity buy = fundTile(false, "1-21-5-2", FundShengouActivity.class);
		rated();
		type(buy, R.id.fund_code, "110011");
		waitUntil("fund name", () -> !text(buy, R.id.fund_name).isEmpty());
		type(buy, R.id.balance, "1000");
		buy.findViewById(R.id.fund_ok_button).performClick();
		confirm();
		dialogAfter("基金申购已提交！");
		// 1000 is taken from 100000.00, leaving 99000.00.
		assertEquals("99000.00", server.state.row("money", "fund_account", "10001").get("enable_balance"));

		FundTodayApplyActivity today = fundTile(true, "1-21-5-7", FundTodayApplyActivity.class);
		// The purchase just made is the one row of today's applications.
		waitUntil("today's applications", () -> rows(today.getListView()) == 1);

		FundWithdrawActivity cancel = fundTile(false, "1-21-5-5", FundWithdrawActivity.class);
		waitUntil("cancellable orders", () -> rows(cancel.getListView()) == 1);
		ListView list = cancel.getListView();
		// The first row's view tagged 0 is its cancel control.
		list.getAdapter().getView(0, null, list).findViewWithTag(0).performClick();
		confirm();
		dialogAfter("基金撤单成功！");
		// Cancelling returns the 1000, so the balance is back to 100000.00.
		assertEquals("100000.00", server.state.row("money", "fund_account", "10001").get("enable_balance"));
	}

	@Test
	public void purchaseAboveTheClientsLevelAsksFirst() {
		FundShengouActivity buy = fundTile(false, "1-21-5-2", FundShengouActivity.class);
		rated();
		type(buy, R.id.fund_code, "110022");
		waitUntil("fund name", () -> !text(buy, R.id.fund_name).isEmpty());
		type(buy, R.id.balance, "1000");
		buy.findViewById(R.id.fund_ok_button).performClick();
		// The fund's risk level is above the client's, so a warning naming both levels comes up
		// before the purchase goes on.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("基金风险等级：中高风险\n客户风险等级：等级3"));
		confirm();
		dialogAfter(buy.getString(R.string.fund_risk_is_overload));
		// Declining the overload warning keeps the form open with the typed code.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(buy.isFinishing());
		assertEquals("110022", text(buy, R.id.fund_code));
	}

	@Test
	public void redemptionBeyondTheHoldingIsRefused() {
		FundShuhuiActivity sell = fundTile(false, "1-21-5-3", FundShuhuiActivity.class);
		type(sell, R.id.fund_code, "110011");
		waitUntil("fund name", () -> !text(sell, R.id.fund_name).isEmpty());
		sell.findViewById(R.id.fund_ok_button).performClick();
		// Submitting without an amount is refused by the app before anything is sent.
		waitForToast(sell.getString(R.string.amountisnull));
		type(sell, R.id.balance, "999999");
		sell.findViewById(R.id.fund_ok_button).performClick();
		confirm();
		// 999999 exceeds the holding, and the refusal comes back as a toast after the
		// confirmation.
		waitForToast("可用份额不足");
	}

	@Test
	public void purchaseWithoutCodeOrAmountShowsTheAppsMessage() {
		FundShengouActivity buy = fundTile(false, "1-21-5-2", FundShengouActivity.class);
		buy.findViewById(R.id.fund_ok_button).performClick();
		// The code is checked before the amount, so the amount message appears only once a code is
		// typed.
		waitForToast(buy.getString(R.string.codeisnull));
		type(buy, R.id.fund_code, "110011");
		buy.findViewById(R.id.fund_ok_button).performClick();
		waitForToast(buy.getString(R.string.balanceisnull));
	}
}
