package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import unnamed.QuoteNavigator;

/** The margin tests' start: the app is started, client 10001 logs in as 融资融券, screens open from the hub's tiles. */
public abstract class MarginTestBase extends AppShellTestBase {

	protected MarginTradeActivity hub;

	@Before
	public void loginToMarginHub() {
		registered();
		SplashActivity splash = startApp();
		started(HomeConfigActivity.class);
		QuoteNavigator.openTradePage(splash);
		LoginActivity login = next(LoginActivity.class);
		Spinner types = (Spinner) login.findViewById(R.id.tradetypespinner);
		for (int i = 0; i < types.getCount(); i++) {
			if ("融资融券".equals(String.valueOf(types.getItemAtPosition(i)))) {
				types.setSelection(i);
			}
		}
		((EditText) login.findViewById(R.id.accountedit)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		login.findViewById(R.id.login_btn).performClick();
		waitForToast("登录成功！");
		hub = next(MarginTradeActivity.class);
		waitUntil("credit accounts", () -> app().getServerManager().getCurrentSession().getStockAccounts() != null);
	}

	/** The tile's tab (the fourth part of its id: 1 普通 … 5 其它) is shown, then the tile tapped. */
	protected <T extends Activity> T tile(String id, Class<T> type) {
		switch (id.split("-")[3]) {
		case "1":
			MarginTradeActivity.showGeneralTrade(hub);
			break;
		case "2":
			MarginTradeActivity.showFinancingTrade(hub);
			break;
		case "3":
			MarginTradeActivity.showShortSellTrade(hub);
			break;
		case "4":
			MarginTradeActivity.showCollateralTransfer(hub);
			break;
		default:
			MarginTradeActivity.showOtherTrade(hub);
		}
		hub.findViewById(R.id.linear_layout_container).findViewWithTag(id).performClick();
		return next(type);
	}

	/** The screen's texts in view order, each followed by "|". */
	protected static String screen(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	/** Opens the tile and waits until its screen shows each value as a whole text; gives the screen's texts. */
	protected String shows(String id, Class<? extends Activity> type, String... values) {
		return shows(tile(id, type), values);
	}

	/** Waits until the screen shows each value as a whole text; gives the screen's texts. */
	protected static String shows(Activity screen, String... values) {
		waitUntil(screen.getClass().getSimpleName() + " rows", () -> {
			for (String value : values) {
				if (!screen(screen).contains("|" + value + "|")) {
					return false;
				}
			}
			return true;
		});
		return screen(screen);
	}

	protected static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/** The amount of 600000 in the stand-in's table (holdings: the normal account, credit_holdings: the credit one). */
	protected static long held(String table) {
		return held(table, "600000");
	}

	protected static long held(String table, String code) {
		return Long.parseLong(server.state.rows(table, "stock_code", code).get(0).get("amount"));
	}

	/** The normal account's seat (对方席位) the stand-in received with the latest collateral transfer. */
	protected static String seatSent() {
		List<Map<String, String>> transfers = server.state.table("collateral_transfers");
		return transfers.get(transfers.size() - 1).get("seat_no_df");
	}

	/** Logs the normal account in on the collateral transfer's login; gives the transfer form it opens. */
	protected static DanBWDActivity loggedIn(DBWLoginActivity login) {
		ShadowToast.reset();
		type(login, R.id.passwordet, "111111");
		login.findViewById(R.id.ok_button).performClick();
		waitForToast("登录成功！");
		return next(DanBWDActivity.class);
	}

	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The stand-in's credit account of client 10001. */
	protected static Map<String, String> credit() {
		return server.state.row("credit", "fund_account", "10001");
	}
}
