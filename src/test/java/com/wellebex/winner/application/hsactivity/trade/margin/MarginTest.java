/*
 * Runs two margin scenarios on the hub that MarginTestBase's setup logs into: the title follows
 * the chosen tab, and the cash repayment form checks its amount before a repayment lowers the
 * account's financing debt in the server state.
 */
package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarginTest extends MarginTestBase {

	/** The hub's tabs switch the tile set and the title. */
	@Test
	public void hubSwitchesTabs() {
		assertEquals("普通交易", hub.getTitleName());
		MarginTradeActivity.showFinancingTrade(hub);
		assertEquals("融资交易", hub.getTitleName());
	}

	/** The repayment form's checks, then a repayment pays the interest and lowers the financing debt. */
	@Test
	public void directRepaymentLowersDebt() {
		// The id's fourth part is 2, so tile shows the financing tab before tapping.
		XianJinHaiKuanActivity form = tile("1-21-9-2-3", XianJinHaiKuanActivity.class);
		// The summary must load first; 5012.50 here and 4912.50 below differ by exactly the 100
		// repaid.
		waitUntil("debt summary", () -> "5012.50".equals(text(form, R.id.yinhuan_tv)));
		form.findViewById(R.id.ok_button).performClick();
		waitForToast("还款金额不能为空");
		type(form, R.id.balance_et, "abc");
		form.findViewById(R.id.ok_button).performClick();
		waitForToast("还款金额只能是数字！");
		type(form, R.id.balance_et, "100");
		form.findViewById(R.id.ok_button).performClick();
		waitUntil("repaid", () -> "4912.50".equals(credit().get("fin_used_quota")));
		assertEquals("0.00", credit().get("interest_debit"));
	}

}
