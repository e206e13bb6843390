/*
 * Brings each order and query test to the logged-in trade hub. Before every test it starts the app
 * and opens the trade page. It then logs in as client 10001, using the captcha read back from the
 * captcha view, and keeps the hub activity. The helpers open screens by the hub's tile tags, type
 * into fields, and press or read the newest alert dialog; the subclasses chain these into their
 * flows.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.QuoteNavigator;

/** The order-entry tests' start: the app is started, client 10001 logs in, screens open from the hub's tiles. */
public abstract class TradeHubTestBase extends AppShellTestBase {

	protected StockTradeActivity hub;

	@Before
	public void loginToHub() {
		registered();
		SplashActivity splash = startApp();
		started(HomeConfigActivity.class);
		QuoteNavigator.openTradePage(splash);
		LoginActivity login = next(LoginActivity.class);
		((EditText) login.findViewById(R.id.accountedit)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		// The captcha field holds the captcha view's own code, so the login is accepted.
		login.findViewById(R.id.login_btn).performClick();
		waitForToast("登录成功！");
		hub = next(StockTradeActivity.class);
		// Setup ends only once the session has holder accounts, so every test starts with them
		// loaded.
		waitUntil("holder accounts", () -> app().getServerManager().getCurrentSession().getHolderAccounts() != null);
	}

	protected <T extends Activity> T tile(String id, Class<T> type) {
		// The tag is searched inside the tile container; a tag not found there gives null and the
		// click throws NullPointerException.
		hub.findViewById(R.id.linear_layout_container).findViewWithTag(id).performClick();
		return next(type);
	}

	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	protected static void confirm() {
		// Presses the positive button of the newest dialog; with no dialog shown, the lookup gives
		// null and the call throws.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** The text after prefix in the message of the dialog the answer opens. */
	protected static String dialogAfter(String prefix) {
		// Polls because the answer arrives later, and only the newest dialog counts, so an older
		// one with the prefix does not match; a message "委托成功,委托编号：123" with that prefix returns
		// "123".
		waitUntil("dialog " + prefix, () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith(prefix);
		});
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().substring(prefix.length());
	}
}
