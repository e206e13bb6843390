/*
 * Drives trade login end to end under Robolectric: each test starts the app on the home screen,
 * opens the trade entry and fills the login form. submit types the account and password, copies
 * the captcha from the captcha view's own getCode so it always matches, and clicks login.
 * loginToHub then waits for the success toast and takes the started hub. Session state is read
 * from the app's server manager. The account mode that one test changes is put back after each
 * test.
 */
package com.wellebex.winner.application.hsactivity.trade.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.hazq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActivityRouter;
import unnamed.MenuRegistry;
import unnamed.QuoteNavigator;

/** Trade login and its checks, the stock trade hub and its tabs, switching account and logging out. */
@RunWith(RobolectricTestRunner.class)
public class TradeLoginTest extends AppShellTestBase {

	/**
	 * The activity the app started with; used as the context for navigation and for reading string
	 * resources.
	 */
	private Activity start;

	@Before
	public void startTheApp() {
		registered();
		start = startApp();
		started(HomeConfigActivity.class);
	}

	/** The account mode is held by the app's config across tests: back to the seeded mode. */
	@After
	public void seededLoginMode() {
		app().getQuoteManager().updateValue("trade_login_mode", "0");
	}

	/** The trade entry with no session, as the home screen's trade button does. */
	private LoginActivity openLogin(Activity from) {
		QuoteNavigator.openTradePage(from);
		return next(LoginActivity.class);
	}

	/**
	 * All three fields are filled before the click, because the login button reads them when it is
	 * pressed.
	 */
	private static void submit(LoginActivity login, String account, String password) {
		((EditText) login.findViewById(R.id.accountedit)).setText(account);
		((EditText) login.findViewById(R.id.password)).setText(password);
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		login.findViewById(R.id.login_btn).performClick();
	}

	/**
	 * Always logs in from the start activity. It returns the hub only after the success toast, so
	 * a refused login fails at the wait.
	 */
	private StockTradeActivity loginToHub(String account, String password) {
		submit(openLogin(start), account, password);
		waitForToast("登录成功！");
		return next(StockTradeActivity.class);
	}

	/**
	 * Flattens every text under the tile container into one string, each text followed by '|'. For
	 * example, TextViews "买入" and "卖出" give "买入|卖出|".
	 */
	private static String tiles(StockTradeActivity hub) {
		StringBuilder texts = new StringBuilder();
		collect(hub.findViewById(R.id.linear_layout_container), texts);
		return texts.toString();
	}

	/**
	 * Walks the views depth first. A TextView, EditText included, adds its text and is not
	 * descended into; views that are neither a TextView nor a ViewGroup add nothing.
	 */
	private static void collect(View view, StringBuilder texts) {
		if (view instanceof TextView) {
			texts.append(((TextView) view).getText()).append('|');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	@Test
	public void loginOpensTheStockHubAndItsTabs() {
		StockTradeActivity hub = loginToHub("10001", "111111");
		assertEquals("10001", app().getServerManager().getCurrentSession().getFundAccount());
		assertEquals("证券交易", text(hub, R.id.title_text));
		// The flattened tiles are the failure message, so a failing run shows what the hub did
		// contain.
		assertTrue(tiles(hub), tiles(hub).contains("买入"));
		// Holder accounts arrive after login in a later answer, so the seat map is read only once
		// they are set.
		waitUntil("holder accounts", () -> app().getServerManager().getCurrentSession().getHolderAccounts() != null);
		assertEquals("A123456789", app().getServerManager().getCurrentSession().getSeatMap().get("1"));

		// The tab buttons carry string resource ids as their view ids.
		hub.findViewById(R.string.mt_JiJin).performClick();
		assertEquals("基金交易", text(hub, R.id.title_text));
		hub.findViewById(R.string.mt_ZhengQuan).performClick();
		assertEquals("证券交易", text(hub, R.id.title_text));
	}

	@Test
	public void wrongPasswordShowsTheCountersRefusal() {
		LoginActivity login = openLogin(start);
		submit(login, "10001", "999999");
		waitForToast("交易密码错误");
		// A refused login clears the password field and leaves no current session.
		assertEquals("", text(login, R.id.password));
		assertNull(app().getServerManager().getCurrentSession());
	}

	@Test
	public void emptyPasswordIsRefusedByTheApp() {
		// The app rejects the empty password itself, so the dialog is read at once after the click
		// and no toast is awaited.
		submit(openLogin(start), "10001", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.longin_invalid_dialog_text), shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void aSecondAccountAddedOnTheLoginScreenCanBeSwitchedTo() {
		loginToHub("10001", "111111");
		// This mode makes the login screen offer adding an account; the @After method resets it to
		// "0".
		app().getQuoteManager().updateValue("trade_login_mode", "1");
		ActivityRouter.startPage(start, "1-21-1");
		// The login screen is built with a controller from the intent that was started, so the
		// test can run its lifecycle and hand it a result.
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
				started(LoginActivity.class)).setup();
		LoginActivity login = controller.get();
		// Accepting the dialog shown on opening starts the add-account screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The intent is kept because receiveResult needs it to match the result to its request.
		Intent request = started(AddNewAccountActivity.class);
		AddNewAccountActivity add = Robolectric.buildActivity(AddNewAccountActivity.class, request).setup().get();
		// The branch options load asynchronously and must be present before the new account is
		// confirmed.
		waitUntil("branches", () -> AddNewAccountActivity.getBranchOptions(add) != null);
		((EditText) add.findViewById(R.id.add_account_input)).setText("10002");
		add.findViewById(R.id.add_account_ok).performClick();
		// Separately built activities do not pass results to each other, so the add screen's
		// result code and intent are handed to the login screen by hand.
		shadowOf(login).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		// Pausing and resuming runs the login screen's resume code again after the result.
		controller.pause().resume();
		((EditText) login.findViewById(R.id.password)).setText("222222");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		// The account field is not typed here; the assertion below expects the added account 10002
		// to be the one logged in.
		login.findViewById(R.id.login_btn).performClick();
		waitForToast("登录成功！");
		StockTradeActivity hub = next(StockTradeActivity.class);
		assertEquals("10002", app().getServerManager().getCurrentSession().getFundAccount());

		MenuUtils.openMenu(hub, MenuRegistry.switchItem);
		SwitchSessionActivity switcher = next(SwitchSessionActivity.class);
		ListView sessions = switcher.findViewById(android.R.id.list);
		// One row per logged-in account: 10001, then 10002.
		assertEquals(2, sessions.getAdapter().getCount());
		// Row 0 is 10001, as the confirmation message below shows.
		sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否切换至\n股票账户：10001", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The switch completes asynchronously; the hub opens again once it has.
		waitUntil("switch", () -> "10001".equals(app().getServerManager().getCurrentSession().getFundAccount()));
		next(StockTradeActivity.class);
	}

	@Test
	public void logoutEndsTheSessionAndTradeAsksForALoginAgain() {
		StockTradeActivity hub = loginToHub("10001", "111111");
		MenuUtils.openMenu(hub, MenuRegistry.logoutItem);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认注销？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The hub finishes after the confirmed logout, and the session is cleared by then.
		waitUntil("logout", hub::isFinishing);
		assertNull(app().getServerManager().getCurrentSession());
		// Reaching LoginActivity again through next shows that trade asks for a login with no
		// session.
		openLogin(start);
	}
}
