package com.wellebex.winner.application.hsactivity.trade.margin;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;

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

	protected <T extends Activity> T tile(String id, Class<T> type) {
		hub.findViewById(R.id.linear_layout_container).findViewWithTag(id).performClick();
		return next(type);
	}

	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The stand-in's credit account of client 10001. */
	protected static Map<String, String> credit() {
		return server.state.row("credit", "fund_account", "10001");
	}
}
