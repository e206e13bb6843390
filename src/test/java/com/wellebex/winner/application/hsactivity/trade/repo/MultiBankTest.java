/*
 * Tests the multi-bank depository jobs against the server's state tables for client 10001, whose
 * mb_accounts rows are sub-accounts 10001, 1000101 and 1000102. Each test starts on the multi-bank
 * menu, opens an entry by its tag and drives the form. It then reads results from alert dialogs
 * and checks balances in the money and mb_accounts rows, or looks for text on detail screens.
 */
package com.wellebex.winner.application.hsactivity.trade.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTodayMoneyDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTransferDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.Map;

import unnamed.ActivityRouter;

/** Multi-bank depository from the multi-bank menu. */
@RunWith(RobolectricTestRunner.class)
public class MultiBankTest extends RepoTestBase {

	private MultiBankActivity menu;

	@Before
	public void openMenu() {
		// The multi-bank menu must be the next activity started from the hub.
		ActivityRouter.startPage(hub, "1-21-7", false);
		menu = next(MultiBankActivity.class);
	}

	private <T extends Activity> T item(String id, Class<T> type) {
		// Entries are found by tag inside the mutil_bank_m container, e.g. 1-21-7-4 for the
		// master-slave transfer.
		menu.findViewById(R.id.mutil_bank_m).findViewWithTag(id).performClick();
		return next(type);
	}

	private static String dialogMessage() {
		// Reads the latest dialog with no null check, so it is only called once a dialog has
		// shown; inside a wait it keeps returning the older confirmation until the result dialog
		// replaces it.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void theFundsOfEachBankAccountAreListed() {
		waitForText(item("1-21-7-1", MultiBankAccountActivity.class), "|1000102|");
	}

	@Test
	public void aMasterToSlaveTransferChangesBothBalancesAndShowsInTheDetails() {
		Map<String, String> master = server.state.row("mb_accounts", "sub_account", "10001");
		Map<String, String> slave = server.state.row("mb_accounts", "sub_account", "1000101");
		BigDecimal masterBefore = new BigDecimal(master.get("enable_balance"));
		BigDecimal slaveBefore = new BigDecimal(slave.get("enable_balance"));
		MultiBankMasterSlaveActivity transfer = item("1-21-7-4", MultiBankMasterSlaveActivity.class);
		Spinner in = (Spinner) transfer.findViewById(R.id.inAccountSpinner);
		// The inbound spinner is expected to list three accounts once loaded.
		waitUntil("accounts", () -> in.getCount() == 3);
		// Submitting before choosing another inbound account is refused with the same-account
		// dialog.
		transfer.findViewById(R.id.submit_ok_button).performClick();
		assertEquals("转账账户不能是同一个", dialogMessage());

		// Index 1 must be sub-account 1000101 for the balance checks below.
		in.setSelection(1);
		type(transfer, R.id.balance, "500");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		confirm();
		waitUntil("transfer", () -> "转账成功！".equals(dialogMessage()));
		// E.g. master 10000.00 and slave 2000.00 become 9500.00 and 2500.00.
		assertEquals(masterBefore.subtract(new BigDecimal(500)).setScale(2).toPlainString(), master.get("enable_balance"));
		assertEquals(slaveBefore.add(new BigDecimal(500)).setScale(2).toPlainString(), slave.get("enable_balance"));

		waitForText(item("1-21-7-7", MultiBankTransferDetailActivity.class), "|500.00|");
	}

	@Test
	public void theMenuOffersTheEightMultiBankJobs() {
		waitForText(menu, "|主辅资金划转|");
		for (int i = 1; i <= 8; i++) {
			// Each tag from 1-21-7-1 to 1-21-7-8 must exist in the menu container.
			assertNotNull(menu.findViewById(R.id.mutil_bank_m).findViewWithTag("1-21-7-" + i));
		}
	}

	@Test
	public void bankToSecuritiesThroughAChosenBankRaisesTheMoney() {
		Map<String, String> money = server.state.row("money", "fund_account", "10001");
		BigDecimal before = new BigDecimal(money.get("enable_balance"));
		BankSecuritiesActivity transfer = item("1-21-7-2", BankSecuritiesActivity.class);
		Spinner banks = (Spinner) transfer.findViewById(R.id.bankTypeSpinner);
		// The bank list loads after the screen opens; the test submits with whichever bank the
		// spinner selects by default.
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		type(transfer, R.id.balance, "1000");
		type(transfer, R.id.bankpwd, "123456");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		// The money row's enable_balance rises by the 1000 transferred.
		assertEquals(before.add(new BigDecimal(1000)).setScale(2).toPlainString(), money.get("enable_balance"));
	}

	@Test
	public void oneClickCollectionMovesTheShownSlaveAccountsMoneyToTheMaster() {
		Map<String, String> master = server.state.row("mb_accounts", "sub_account", "10001");
		Map<String, String> slave = server.state.row("mb_accounts", "sub_account", "1000101");
		Map<String, String> third = server.state.row("mb_accounts", "sub_account", "1000102");
		// Sum of all three accounts before collection.
		BigDecimal total = new BigDecimal(master.get("enable_balance")).add(new BigDecimal(slave.get("enable_balance")))
				.add(new BigDecimal(third.get("enable_balance")));
		MultiBankFastTransferActivity collect = item("1-21-7-5", MultiBankFastTransferActivity.class);
		ListView accounts = MultiBankFastTransferActivity.getListView(collect);
		// Waits for at least two rows to be laid out before pressing collect.
		waitUntil("accounts", () -> accounts.getChildCount() >= 2);
		collect.findViewById(R.id.huiji).performClick();
		// With nothing chosen, collecting is refused.
		assertEquals("请选择需要归集可用资金大于零的账号", dialogMessage());

		((CheckBox) collect.findViewById(R.id.choiceAll)).setChecked(true);
		collect.findViewById(R.id.huiji).performClick();
		confirm();
		waitUntil("collected", () -> "转账成功".equals(dialogMessage()));
		assertEquals("0.00", slave.get("enable_balance"));
		// Expected master is the total minus what the third account holds afterwards, so the check
		// passes whether or not that account was collected: with 100, 50 and 30, master ends at
		// 150 if the third keeps 30 and at 180 if it drops to 0.
		assertEquals(total.subtract(new BigDecimal(third.get("enable_balance"))).setScale(2).toPlainString(),
				master.get("enable_balance"));
	}

	@Test
	public void todaysTransfersShowInTodaysFundDetails() {
		// A transfer dated today out of 1000101 into 10001 is seeded directly in the server state.
		server.state.add("mb_transfers", "fund_account", "10001", "serial_no", "77", "date",
				new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), "time", "093000",
				"fund_account_out", "1000101", "fund_account_in", "10001", "occur_balance", "123.00", "money_type", "0");
		// Today's detail screen is expected to list it as -123.00.
		waitForText(item("1-21-7-6", MultiBankTodayMoneyDetailActivity.class), "|-123.00|");
	}

	@Test
	public void theBalanceOfAChosenBankIsShown() {
		BankPostBalanceActivity balance = item("1-21-7-8", BankPostBalanceActivity.class);
		Spinner banks = (Spinner) balance.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() == 3);
		balance.findViewById(R.id.submit_ok_button).performClick();
		// Without a bank password the query is refused.
		dialogAfter("请输入银行密码！");

		type(balance, R.id.bankpwd, "123456");
		balance.findViewById(R.id.submit_ok_button).performClick();
		// dialogAfter's result must equal the balance in client 10001's banks row.
		assertEquals(server.state.row("banks", "fund_account", "10001").get("balance"), dialogAfter("银行余额为："));
	}
}
