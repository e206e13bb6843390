package com.wellebex.winner.application.hsactivity.trade.futures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.hazq.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.MenuRegistry;
import unnamed.QuoteNavigator;
import unnamed.RequirementsConfig;

/**
 * The futures tests' start. Futures trading is a trade type only of app type "future" (TradeManager.buildEntries),
 * so the app reads a requirementscfg of that type before it starts; then client 10001 logs in as 期货 and the
 * screens open from the hub's tiles. The menu registry, bound once per process to the app type, is put back after.
 */
public abstract class FuturesTestBase extends AppShellTestBase {

	private static final String FUTURE_CFG = "<requirements><apptype type=\"future\"/><future>"
			+ "<desktop><item id=\"1-13\" name=\"期货\" img=\"home_btn_7\"/><item id=\"1-21\" name=\"交易\" img=\"home_btn_2\"/></desktop>"
			+ "<function-added><item id=\"2-11\" name=\"排名\"/></function-added></future></requirements>";

	protected FuturesTradeActivity hub;

	@Before
	public void loginToFuturesHub() {
		useSettings(new RequirementsConfig(new ContextWrapper(app()) {
			@Override
			public Resources getResources() {
				return futureConfig(super.getResources());
			}
		}));
		registered();
		SplashActivity splash = startApp();
		bindMenus();
		started(HomeConfigActivity.class);
		QuoteNavigator.openTradePage(splash);
		LoginActivity login = next(LoginActivity.class);
		((EditText) login.findViewById(R.id.accountedit)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		login.findViewById(R.id.login_btn).performClick();
		waitForToast("登录成功！");
		hub = next(FuturesTradeActivity.class);
		waitUntil("futures accounts", () -> app().getServerManager().getCurrentSession().getSeatMap() != null);
	}

	/** Back to the shipped settings and the menus they bind. */
	@After
	public void shippedAppType() {
		useSettings(new RequirementsConfig(app()));
		bindMenus();
	}

	private static Resources futureConfig(Resources shipped) {
		return new Resources(shipped.getAssets(), shipped.getDisplayMetrics(), shipped.getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new ByteArrayInputStream(FUTURE_CFG.getBytes(StandardCharsets.UTF_8));
			}
		};
	}

	/** Loads the settings and builds the trade types from them, as the application's onCreate does. */
	private static void useSettings(RequirementsConfig settings) {
		settings.loadRequirements();
		ReflectionHelpers.setField(app(), "settingsManager", settings);
		app().getServerManager().buildEntries();
	}

	/** The menu registry is chosen by app type once per process: chosen again for the settings in use. */
	private static void bindMenus() {
		ReflectionHelpers.setStaticField(MenuRegistry.class, "instance", null);
		ReflectionHelpers.setStaticField(MenuUtils.class, "menuService", MenuRegistry.getInstance(app()));
	}

	protected <T extends Activity> T tile(int label, Class<T> type) {
		hub.findViewById(label).performClick();
		return next(type);
	}

	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** Types the seeded contract, the only one of its code: its quote fills the price. */
	protected static void contract(FuturesPuTongWeiTuoActivity form) {
		type(form, R.id.heyue_code_name_et, "IF0001");
		waitUntil("quote", () -> text(form, R.id.price_et).length() > 0);
	}

	/** Enters an order on the normal order form: the contract, the amount and, when given, a price. */
	protected String order(int button, String amount, String price) {
		FuturesPuTongWeiTuoActivity form = tile(R.string.ftt_putongweituo, FuturesPuTongWeiTuoActivity.class);
		contract(form);
		type(form, R.id.weituo_amount_et, amount);
		if (price != null) {
			type(form, R.id.price_et, price);
		}
		form.findViewById(button).performClick();
		confirm();
		return dialogAfter("委托成功,委托编号：");
	}

	/** The texts of a view and its children, each followed by "|". */
	protected static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	/** The list row (as its adapter makes it) that starts with the text, once the answer has filled the list. */
	protected static View row(Activity screen, String first) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		waitUntil("row " + first, () -> found(list, first) != null);
		return found(list, first);
	}

	private static View found(ListView list, String first) {
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (texts(row).startsWith(first + "|")) {
				return row;
			}
		}
		return null;
	}

	protected static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** The text after prefix in the message of the dialog the answer opens. */
	protected static String dialogAfter(String prefix) {
		waitUntil("dialog " + prefix, () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith(prefix);
		});
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().substring(prefix.length());
	}

	/** The stand-in's futures money of client 10001. */
	protected static Map<String, String> money() {
		return server.state.row("futures_money", "fund_account", "10001");
	}

	protected static BigDecimal enable() {
		return new BigDecimal(money().get("enable_balance"));
	}
}
