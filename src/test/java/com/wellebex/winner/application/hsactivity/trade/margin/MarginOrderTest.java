package com.wellebex.winner.application.hsactivity.trade.margin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;
import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The margin orders of EntrustActivity, entered from the hub's tiles and filled by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarginOrderTest extends MarginTestBase {

	/** Types the code and waits for the quote's price and the stand-in's maximum; gives the price. */
	private static BigDecimal enter(EntrustActivity form, String code) {
		type(form, R.id.code_et, code);
		waitUntil("price and maximum", () -> text(form, R.id.price_et).matches("[0-9.]+")
				&& text(form, R.id.sell_buy_tv).matches("[0-9]+"));
		return new BigDecimal(text(form, R.id.price_et));
	}

	/** Enters the code, orders the amount and confirms; gives the price. */
	private static BigDecimal order(EntrustActivity form, String code, String amount) {
		BigDecimal price = enter(form, code);
		submit(form, amount);
		return price;
	}

	private static void submit(EntrustActivity form, String amount) {
		type(form, R.id.amount_et, amount);
		form.findViewById(R.id.trade_ok_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("order reply", () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith("委托成功！委托号为：");
		});
	}

	/** Empty and zero amounts are refused, then a financing buy raises the debt the debt query shows. */
	@Test
	public void financingBuyRaisesDebt() {
		EntrustActivity form = tile("1-21-9-2-1", EntrustActivity.class);
		form.findViewById(R.id.trade_ok_btn).performClick();
		waitForToast(form.getString(R.string.codeisnull));
		BigDecimal price = enter(form, "600000");
		form.findViewById(R.id.trade_ok_btn).performClick();
		waitForToast(form.getString(R.string.amountisnull));
		type(form, R.id.amount_et, "0");
		form.findViewById(R.id.trade_ok_btn).performClick();
		waitForToast(form.getString(R.string.amountiserror));
		// A row of the five-level book gives its price.
		form.findViewById(R.id.sell2_tr).performClick();
		assertEquals(text(form, R.id.sell2_price_tv), text(form, R.id.price_et));
		price = new BigDecimal(text(form, R.id.price_et));
		BigDecimal before = new BigDecimal(credit().get("fin_used_quota"));
		submit(form, "100");
		String debt = price.multiply(BigDecimal.valueOf(100)).add(before).toPlainString();
		assertEquals(debt, credit().get("fin_used_quota"));
		shows("1-21-9-5-6", CreditDebtActivity.class, debt);
	}

	/** The short debt still owed in 000001 (its seeded contract is the oldest). */
	private static long shortDebt() {
		return Long.parseLong(server.state.row("compacts", "compact_id", "3").get("real_amount"));
	}

	/** A short sell opens a short debt of the amount. */
	@Test
	public void shortSellOpensShortDebt() {
		order(tile("1-21-9-3-1", EntrustActivity.class), "600000", "100");
		assertEquals("100", server.state.rows("compacts", "stock_code", "600000").stream()
				.filter(row -> "1".equals(row.get("compact_type"))).findFirst().get().get("real_amount"));
	}

	/** Buying to return pays the oldest short debt off. */
	@Test
	public void buyToReturnLowersShortDebt() {
		long before = shortDebt();
		order(tile("1-21-9-3-2", EntrustActivity.class), "000001", "50");
		assertEquals(before - 50, shortDebt());
	}

	/** Selling to repay lowers the financing debt by the proceeds. */
	@Test
	public void sellToRepayLowersDebt() {
		BigDecimal before = new BigDecimal(credit().get("fin_used_quota"));
		BigDecimal price = order(tile("1-21-9-2-2", EntrustActivity.class), "600000", "100");
		assertEquals(before.subtract(price.multiply(BigDecimal.valueOf(100))).toPlainString(),
				credit().get("fin_used_quota"));
	}

	/** The checks on the code and amount, then the credit holding returns part of the short debt. */
	@Test
	public void directSecuritiesReturn() {
		XianQuanHaiQuanActivity form = tile("1-21-9-3-3", XianQuanHaiQuanActivity.class);
		form.findViewById(R.id.ok_button).performClick();
		waitForToast(form.getString(R.string.codeisnull));
		long before = shortDebt();
		type(form, R.id.code_et, "000001");
		waitUntil("returnable amount", () -> text(form, R.id.enablebackvol_tv).matches("[0-9]+"));
		form.findViewById(R.id.ok_button).performClick();
		waitForToast(form.getString(R.string.amountisnull));
		type(form, R.id.amount_et, "30");
		form.findViewById(R.id.ok_button).performClick();
		waitUntil("return reply", () -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && shadowOf(dialog).getMessage() != null
					&& shadowOf(dialog).getMessage().toString().startsWith("现券还券委托成功！委托号为：");
		});
		assertEquals(before - 30, shortDebt());
	}
}
