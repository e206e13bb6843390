package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.WithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Collateral buy on the stock order screen in the margin session, cancelling a margin order, normal-account login
 * before a collateral transfer and cancelling a collateral transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class MarginCollateralOrderTest extends MarginTestBase {

	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** A collateral buy adds to the credit account's holding. */
	@Test
	public void collateralBuyAddsToCreditHolding() {
		long before = held("credit_holdings");
		BuyStockActivity buy = tile("1-21-9-1-1", BuyStockActivity.class);
		type(buy, R.id.code_name_et, "600000");
		waitUntil("available amount", () -> text(buy, R.id.sell_buy_tv).matches("[0-9.]+"));
		order(buy, "100");
		assertEquals(before + 100, held("credit_holdings"));
	}

	/** A collateral sell shows the credit holding as sellable and takes from it. */
	@Test
	public void collateralSellTakesFromCreditHolding() {
		long before = held("credit_holdings");
		BuyStockActivity sell = tile("1-21-9-1-2", BuyStockActivity.class);
		type(sell, R.id.code_name_et, "600000");
		waitUntil("sellable amount", () -> String.valueOf(before).equals(text(sell, R.id.sell_buy_tv)));
		order(sell, "100");
		assertEquals(before - 100, held("credit_holdings"));
	}

	private static void order(BuyStockActivity form, String amount) {
		type(form, R.id.amount_et, amount);
		form.findViewById(R.id.trade_ok_btn).performClick();
		confirm();
		waitUntil("order reply", () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith("委托成功,委托编号：");
		});
	}

	/** The list holds only the open order of the day (not the filled one); cancelled, it leaves the list. */
	@Test
	public void openOrderIsCancelled() {
		WithdrawActivity withdraw = tile("1-21-9-1-5", WithdrawActivity.class);
		ListView list = (ListView) withdraw.findViewById(android.R.id.list);
		waitUntil("the open order", () -> list.getChildCount() > 0);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		row.findViewById(R.id.cancelBtn).performClick();
		confirm();
		waitUntil("cancel reply", () -> ShadowToast.showedToast("撤单委托提交成功！"));
		assertEquals("6", server.state.row("margin_orders", "entrust_no", "1").get("entrust_status"));
		waitUntil("the refreshed list", () -> ShadowToast.showedToast("当前您没有可撤单！"));
		assertNull(list.getAdapter());
	}

	/** The login checks its input, then the normal account's login opens the collateral transfer. */
	@Test
	public void normalAccountLoginOpensCollateralTransfer() {
		DBWLoginActivity login = tile("1-21-9-4-1", DBWLoginActivity.class);
		login.findViewById(R.id.ok_button).performClick();
		assertEquals(login.getString(R.string.longin_invalid_dialog_text), dialogMessage());
		assertTrue(loggedIn(login).getIntent().getBooleanExtra("dbw", false));
		assertEquals("10001", app().getServerManager().getCurrentSession().getNormalAccount().getFundAccount());
	}

	/** The open collateral transfer is cancelled and its holding moves back to the normal account. */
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
