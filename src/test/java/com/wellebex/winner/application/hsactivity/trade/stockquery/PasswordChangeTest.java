/*
 * Changes the trade password on the screen opened by route "1-21-2". A mismatched confirmation is
 * refused with a toast, then matching entries are accepted with a success dialog. A fresh login
 * screen is built next, and the login with the new password must succeed, which shows the server
 * took the change.
 */
package com.wellebex.winner.application.hsactivity.trade.stockquery;

import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityRouter;

/** Changing the trade password, with its confirmation check; the new password is the one the next login takes. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest extends TradeHubTestBase {

	private static void passwords(PasswordActivity screen, String old, String fresh, String check) {
		type(screen, R.id.oldpwd, old);
		type(screen, R.id.newpwd, fresh);
		type(screen, R.id.checkpwd, check);
		screen.findViewById(R.id.submit_ok_button).performClick();
	}

	@Test
	public void theChangedTradePasswordIsTheOneTheNextLoginTakes() {
		ActivityRouter.startPage(hub, "1-21-2");
		PasswordActivity screen = next(PasswordActivity.class);
		// 654321 against 654320 fails the confirmation check.
		passwords(screen, "111111", "654321", "654320");
		waitForToast("密码输入不一致,请重试!");

		passwords(screen, "111111", "654321", "654321");
		dialogAfter("交易密码修改成功");

		// Setup already showed the login success toast, so the record is cleared to make the wait
		// below match the new login only.
		ShadowToast.reset();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.accountedit)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("654321");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		login.findViewById(R.id.login_btn).performClick();
		waitForToast("登录成功！");
	}
}
