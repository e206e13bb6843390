package com.wellebex.winner.application.hsactivity.trade.repo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTransferDetailActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActivityRouter;

/** Jobs MB1–MB8 (multi-bank depository) from the multi-bank menu. */
@RunWith(RobolectricTestRunner.class)
public class MultiBankTest extends RepoTestBase {

	private MultiBankActivity menu;

	@Before
	public void openMenu() {
		ActivityRouter.startPage(hub, "1-21-7", false);
		menu = next(MultiBankActivity.class);
	}

	private <T extends Activity> T item(String id, Class<T> type) {
		menu.findViewById(R.id.mutil_bank_m).findViewWithTag(id).performClick();
		return next(type);
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void theFundsOfEachBankAccountAreListed() {
		waitForText(item("1-21-7-1", MultiBankAccountActivity.class), "|1000102|");
	}

	@Test
	public void aMasterToSlaveTransferChangesBothBalancesAndShowsInTheDetails() {
		MultiBankMasterSlaveActivity transfer = item("1-21-7-4", MultiBankMasterSlaveActivity.class);
		Spinner in = (Spinner) transfer.findViewById(R.id.inAccountSpinner);
		waitUntil("accounts", () -> in.getCount() == 3);
		transfer.findViewById(R.id.submit_ok_button).performClick();
		assertEquals("转账账户不能是同一个", dialogMessage());

		in.setSelection(1);
		type(transfer, R.id.balance, "500");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		confirm();
		waitUntil("transfer", () -> "转账成功！".equals(dialogMessage()));
		assertEquals("19500.00", server.state.row("mb_accounts", "sub_account", "10001").get("enable_balance"));
		assertEquals("8500.00", server.state.row("mb_accounts", "sub_account", "1000101").get("enable_balance"));

		waitForText(item("1-21-7-7", MultiBankTransferDetailActivity.class), "|500.00|");
	}
}
