/*
 * Drives the fund trade forms opened from the hub's fund tab. Each test first submits an
 * incomplete form to see the app's own check, then types a fund code and waits for the looked-up
 * name before filling the rest. It confirms the dialog, waits for the message that starts with the
 * expected text, and finally reads the changed row from the server state.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fund subscription, dividend method and conversion, from the hub's fund trade tiles. */
@RunWith(RobolectricTestRunner.class)
public class FundFormTest extends FundTestBase {

	@Test
	public void subscriptionTakesItsBalance() {
		FundRengouActivity buy = fundTile(false, "1-21-5-1", FundRengouActivity.class);
		// Subscription and conversion forms fetch the client's rating as they open; the check must
		// pass before submitting, or a risk dialog would stand in the way.
		rated();
		buy.findViewById(R.id.fund_ok_button).performClick();
		waitForToast(buy.getString(R.string.codeisnull));
		type(buy, R.id.fund_code, "110011");
		// The name fills in only after the code lookup answers; the amount is typed after it.
		waitUntil("fund name", () -> !text(buy, R.id.fund_name).isEmpty());
		type(buy, R.id.balance, "500");
		buy.findViewById(R.id.fund_ok_button).performClick();
		confirm();
		dialogAfter("基金认购已提交！");
		// 500 is taken from the available balance: 100000.00 before, so 99500.00 after.
		assertEquals("99500.00", server.state.row("money", "fund_account", "10001").get("enable_balance"));
	}

	@Test
	public void dividendMethodIsSet() {
		FundFenhongActivity dividend = fundTile(false, "1-21-5-4", FundFenhongActivity.class);
		dividend.findViewById(R.id.fund_ok_button).performClick();
		waitForToast(dividend.getString(R.string.codeisnull));
		type(dividend, R.id.fund_code, "110011");
		waitUntil("fund name", () -> !text(dividend, R.id.fund_name).isEmpty());
		((RadioButton) dividend.findViewById(R.id.fenhong_touzi_rb)).setChecked(true);
		// The reinvest choice is recorded as div_flag "0".
		dividend.findViewById(R.id.fund_ok_button).performClick();
		confirm();
		dialogAfter("基金分红设置成功！");
		assertEquals("0", server.state.row("fund_shares", "fund_code", "110011").get("div_flag"));
	}

	/** A second setting on the same screen finds the fund account again. */
	@Test
	public void dividendMethodIsSetTwice() {
		FundFenhongActivity dividend = fundTile(false, "1-21-5-4", FundFenhongActivity.class);
		// Cash first, then reinvest, so the final flag must come from the second setting.
		for (int method : new int[] { R.id.fenhong_xianjin_rb, R.id.fenhong_touzi_rb }) {
			type(dividend, R.id.fund_code, "110011");
			waitUntil("fund name", () -> !text(dividend, R.id.fund_name).isEmpty());
			((RadioButton) dividend.findViewById(method)).setChecked(true);
			dividend.findViewById(R.id.fund_ok_button).performClick();
			confirm();
			dialogAfter("基金分红设置成功！");
			// Robolectric prepares a managed dialog only as it creates it: a new confirm takes the new input
			dividend.removeDialog(3);
		}
		assertEquals("0", server.state.row("fund_shares", "fund_code", "110011").get("div_flag"));
	}

	@Test
	public void conversionTakesItsShares() {
		FundPanHouZhuanHuanActivity convert = fundTile(false, "1-21-5-12", FundPanHouZhuanHuanActivity.class);
		rated();
		// An empty outgoing code is refused with a dialog rather than a toast.
		convert.findViewById(R.id.submit_button).performClick();
		dialogAfter("转出代码不能为空！");
		type(convert, R.id.outcode_et, "110011");
		// 2000.00 shares are available; converting 500 leaves 1500.00.
		waitUntil("available shares", () -> text(convert, R.id.availableamount_et).equals("2000.00"));
		type(convert, R.id.incode_et, "110022");
		type(convert, R.id.amount_et, "500");
		convert.findViewById(R.id.submit_button).performClick();
		// Only the prefix is checked; the serial number that follows it is returned and not used.
		dialogAfter("委托成功!流水号: ");
		assertEquals("1500.00", server.state.row("fund_shares", "fund_code", "110011").get("enable_shares"));
	}
}
