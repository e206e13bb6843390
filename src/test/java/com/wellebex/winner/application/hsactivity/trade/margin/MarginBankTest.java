/*
 * Checks the margin session's bank screens against the server's state: each test records the
 * credit account's cash or the bank's balance, acts on a screen, then compares. Each screen is
 * reached through bankEntry, which first switches the hub to its bank transfer tiles and then
 * opens the chosen one. Each result is read through dialogAfter, which gives the text that follows
 * a known message prefix. Cash is read straight from the credit row, so the checks follow whatever
 * the server holds rather than fixed figures.
 */
package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The hub's 银证转账 view in the margin session: transfers move the credit account's cash (bank transfers, their flow and
 * the bank balance, on the margin counter).
 */
@RunWith(RobolectricTestRunner.class)
public class MarginBankTest extends MarginTestBase {

	/**
	 * The hub has no bank tiles until callShowBankTransferMenu has switched its menu, so the click
	 * on the label would find no view without that first call.
	 */
	private <T extends Activity> T bankEntry(int label, Class<T> type) {
		MarginTradeActivity.callShowBankTransferMenu(hub);
		hub.findViewById(label).performClick();
		T screen = next(type);
		Spinner banks = (Spinner) screen.findViewById(R.id.bankTypeSpinner);
		// Screens whose layout has no bank spinner are returned at once. For the others, the
		// caller waits until at least one bank is listed, so fields are not filled and submitted
		// before the bank list arrives.
		if (banks != null) {
			waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		}
		return screen;
	}

	/**
	 * Polls until the newest alert dialog's message starts with the prefix, then returns the rest
	 * of it. For example, the prefix "银行余额为：" and the message "银行余额为：5000.00" give "5000.00".
	 */
	private static String dialogAfter(String prefix) {
		waitUntil("dialog " + prefix, () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// String.valueOf turns a missing message into "null", which fails the prefix check, so
			// the wait keeps polling instead of throwing.
			return dialog != null && String.valueOf(shadowOf(dialog).getMessage()).startsWith(prefix);
		});
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).substring(prefix.length());
	}

	/**
	 * assertEquals on BigDecimal compares scale as well as value. Adding "1000" to a balance of
	 * "20000.00" keeps two decimals, giving "21000.00", so it matches a balance the server writes
	 * with two decimals.
	 */
	private static BigDecimal cash() {
		return new BigDecimal(credit().get("enable_balance"));
	}

	/** Bank to credit account, then the day's flow shows it. */
	@Test
	public void bankToCreditShowsInTodaysFlow() {
		// Taken before the screen opens, because the transfer changes the credit row that cash()
		// reads.
		BigDecimal before = cash();
		BankSecuritiesActivity transfer = bankEntry(R.string.st_banktostock, BankSecuritiesActivity.class);
		type(transfer, R.id.balance, "1000");
		// Bank to credit is sent with the bank password, while credit to bank below uses the fund
		// password.
		type(transfer, R.id.bankpwd, "123456");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		assertEquals(before.add(new BigDecimal("1000")), cash());
		// The day's flow is opened through the same bank menu and must list the amount with two
		// decimals.
		shows(bankEntry(R.string.st_curDayturnflow, BankCurDayFlowActivity.class), "1000.00");
	}

	/** Credit account to bank, with the fund password. */
	@Test
	public void creditToBankLowersCash() {
		BigDecimal before = cash();
		BankSecuritiesActivity transfer = bankEntry(R.string.st_stocktobank, BankSecuritiesActivity.class);
		type(transfer, R.id.balance, "500");
		type(transfer, R.id.securitiespwd, "111111");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		assertEquals(before.subtract(new BigDecimal("500")), cash());
	}

	/** The bank's balance, asked with the bank password. */
	@Test
	public void bankBalance() {
		BankPostBalanceActivity balance = bankEntry(R.string.st_bankbalance, BankPostBalanceActivity.class);
		type(balance, R.id.bankpwd, "123456");
		balance.findViewById(R.id.submit_ok_button).performClick();
		// The dialog's text must equal the bank row's balance string exactly, with no
		// reformatting.
		assertEquals(server.state.row("banks", "fund_account", "10001").get("balance"), dialogAfter("银行余额为："));
	}
}
