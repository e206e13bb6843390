/*
 * Tests three fund screens opened from the trade hub. The tests cover an LOF purchase, whose limit
 * must be the seeded available money with its fraction dropped, a split, whose splittable amount
 * must be the seeded 159915 holding, and a merge above the mergeable amount. Each test types the
 * fund code, waits for the app to fill its amount, submits and reads the outcome from the newest
 * dialog. The two accepted orders are then looked up on the server by the returned entrust number.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import static org.junit.Assert.assertEquals;

import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LOF purchase on the exchange, fund split and fund merge, from the hub's tiles. */
@RunWith(RobolectricTestRunner.class)
public class FundOrderTest extends TradeHubTestBase {

	@Test
	public void lofPurchaseShowsTheLimitAndIsConfirmedWithItsEntrustNumber() {
		OTLofFundPurchaseRedeemActivity lof = tile("1-21-4-17", OTLofFundPurchaseRedeemActivity.class);
		type(lof, R.id.ot_loffund_purchase_stockCode_ET, "159915");
		// The limit text starts empty and is filled once the lookup answers, so it is polled
		// before it is compared.
		waitUntil("purchase limit", () -> !text(lof, R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV).isEmpty());
		// The fraction is dropped rather than rounded: an enable_balance of 12345.67 must show as
		// 12345.
		BigDecimal money = new BigDecimal(server.state.row("money", "fund_account", "10001").get("enable_balance"));
		assertEquals(money.setScale(0, RoundingMode.DOWN).toPlainString(),
				text(lof, R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV));

		type(lof, R.id.ot_loffund_purchase_purchaseBalance_ET, "1000");
		lof.findViewById(R.id.ot_loffund_purchase_entrust_Btn).performClick();
		confirm();
		// What follows the prefix in the success dialog is the entrust number, the key of the
		// server's order row.
		String number = dialogAfter("委托成功,委托编号：");
		assertEquals("159915", server.state.row("orders", "entrust_no", number).get("stock_code"));
	}

	@Test
	public void fundSplitShowsTheSplittableAmountAndIsConfirmed() {
		FundSplitActivity split = tile("1-21-4-24", FundSplitActivity.class);
		type(split, R.id.fundcode_et, "159915");
		// [0-9]+ needs at least one digit, so the empty starting text does not end the wait.
		waitUntil("splittable amount", () -> text(split, R.id.availableamount_et).matches("[0-9]+"));
		assertEquals(server.state.row("holdings", "stock_code", "159915").get("amount"),
				text(split, R.id.availableamount_et));

		type(split, R.id.amount_et, "1000");
		split.findViewById(R.id.submit_button).performClick();
		String number = dialogAfter("委托成功! 委托号: ");
		assertEquals("分拆", server.state.row("orders", "entrust_no", number).get("bs_name"));
	}

	@Test
	public void fundMergeAboveTheMergeableAmountShowsTheAppsMessage() {
		FundMergeActivity merge = tile("1-21-4-25", FundMergeActivity.class);
		type(merge, R.id.fundcode_et, "159915");
		waitUntil("mergeable amount", () -> text(merge, R.id.availableamount_et).matches("[0-9]+"));

		// 999999 is above the mergeable amount shown, so the app answers with its own refusal
		// dialog.
		type(merge, R.id.amount_et, "999999");
		merge.findViewById(R.id.submit_button).performClick();
		dialogAfter("委托数量大于可委托数量！");
	}
}
