package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.WithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * M2 (collateral buy on the stock order screen in the margin session), M12 (cancel a margin order),
 * M10 (normal-account login before a collateral transfer), M9 (collateral submit) and M11 (cancel a
 * collateral transfer).
 */
@RunWith(RobolectricTestRunner.class)
public class MarginCollateralOrderTest extends MarginTestBase {

	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	private static long held(String table) {
		return Long.parseLong(server.state.rows(table, "stock_code", "600000").get(0).get("amount"));
	}

	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** M2: a collateral buy adds to the credit account's holding. */
	@Test
	public void collateralBuyAddsToCreditHolding() {
		BuyStockActivity buy = tile("1-21-9-1-1", BuyStockActivity.class);
		type(buy, R.id.code_name_et, "600000");
		waitUntil("available amount", () -> text(buy, R.id.sell_buy_tv).matches("[0-9.]+"));
		type(buy, R.id.amount_et, "100");
		buy.findViewById(R.id.trade_ok_btn).performClick();
		confirm();
		waitUntil("order reply", () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith("委托成功,委托编号：");
		});
		assertEquals("400", server.state.rows("credit_holdings", "stock_code", "600000").get(0).get("amount"));
	}

	/** M12: the open order of the day is cancelled from the list. */
	@Test
	public void openOrderIsCancelled() {
		WithdrawActivity withdraw = tile("1-21-9-1-5", WithdrawActivity.class);
		ListView list = (ListView) withdraw.findViewById(android.R.id.list);
		waitUntil("the open order", () -> list.getChildCount() > 0);
		View row = list.getChildAt(0);
		row.findViewById(R.id.cancelBtn).performClick();
		confirm();
		waitUntil("cancel reply", () -> ShadowToast.showedToast("撤单委托提交成功！"));
		assertEquals("6", server.state.row("margin_orders", "entrust_no", "1").get("entrust_status"));
	}

	/** M10: the login checks its input, then the normal account's login opens the collateral transfer. */
	@Test
	public void normalAccountLoginOpensCollateralTransfer() {
		DBWLoginActivity login = tile("1-21-9-4-1", DBWLoginActivity.class);
		login.findViewById(R.id.ok_button).performClick();
		assertEquals(login.getString(R.string.longin_invalid_dialog_text), dialogMessage());
		assertTrue(loggedIn(login).getIntent().getBooleanExtra("dbw", false));
		assertEquals("10001", app().getServerManager().getCurrentSession().getNormalAccount().getFundAccount());
	}

	/** Logs the normal account in; gives the transfer form the login opens. */
	private static DanBWDActivity loggedIn(DBWLoginActivity login) {
		ShadowToast.reset();
		type(login, R.id.passwordet, "111111");
		login.findViewById(R.id.ok_button).performClick();
		waitForToast("登录成功！");
		return next(DanBWDActivity.class);
	}

	/** M9: after the normal account's login, a collateral submit moves the holding into the credit account. */
	@Test
	public void collateralSubmitMovesHolding() {
		long credit = held("credit_holdings");
		long normal = held("holdings");
		DanBWDActivity form = loggedIn(tile("1-21-9-4-1", DBWLoginActivity.class));
		type(form, R.id.code_et, "600000");
		waitUntil("transferable amount", () -> String.valueOf(normal).equals(text(form, R.id.buy_sell_amount)));
		form.findViewById(R.id.ok_button).performClick();
		waitForToast(form.getString(R.string.amountisnull));
		type(form, R.id.shuLiang, "100");
		form.findViewById(R.id.ok_button).performClick();
		waitUntil("submit reply", () -> dialogMessage().startsWith("担保品提交成功!"));
		assertEquals(credit + 100, held("credit_holdings"));
		assertEquals(normal - 100, held("holdings"));
	}

	/** M11: the open collateral transfer is cancelled and its holding moves back to the normal account. */
	@Test
	public void collateralTransferIsCancelled() {
		long credit = held("credit_holdings");
		long normal = held("holdings");
		DanBWCheDanActivity cancel = tile("1-21-9-4-3", DanBWCheDanActivity.class);
		ListView list = (ListView) cancel.findViewById(android.R.id.list);
		waitUntil("the open transfer", () -> list.getChildCount() > 0);
		list.getChildAt(0).findViewById(R.id.cancelBtn).performClick();
		assertEquals("是否撤单? 委托号：2", dialogMessage());
		confirm();
		waitUntil("cancel reply", () -> ShadowToast.showedToast("撤单委托提交成功！"));
		assertEquals("6", server.state.row("collateral_transfers", "entrust_no", "2").get("entrust_status"));
		assertEquals(credit - 100, held("credit_holdings"));
		assertEquals(normal + 100, held("holdings"));
	}
}
