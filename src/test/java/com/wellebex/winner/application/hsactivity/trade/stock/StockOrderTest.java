/*
 * Tests the stock order screens reached from the trade hub's tiles: limit and market buy and sell,
 * warrant exercise and bond reverse repo. Each test types a code, waits for the available amount,
 * and checks that amount against the server's seeded money or holding. It then places an order,
 * confirming the newest dialog, and finds the order on the server by the entrust number the
 * success dialog returns. Other tests cover backing out of the confirmation, a sell the server
 * refuses, and the screen's own field checks, read from the newest toast.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FilterId;

/** Limit and market buy and sell, warrant exercise, bond reverse repo and the order checks, from the hub's tiles. */
@RunWith(RobolectricTestRunner.class)
public class StockOrderTest extends TradeHubTestBase {

	/** Types a code; the app looks it up, loads its quote and asks the stand-in for the amount. */
	private static void enterCode(Activity screen, String code) {
		type(screen, R.id.code_name_et, code);
		// [0-9.]+ needs at least one digit or dot, so the empty starting text does not end the
		// wait; the limit-buy test reads the price field straight after it.
		waitUntil("available amount", () -> text(screen, R.id.sell_buy_tv).matches("[0-9.]+"));
	}

	private static void order(Activity screen, String amount) {
		type(screen, R.id.amount_et, amount);
		screen.findViewById(R.id.trade_ok_btn).performClick();
		// The order is sent by the positive button of the newest dialog, which must be the order's
		// confirmation.
		confirm();
	}

	private static String entrustNumber() {
		return dialogAfter("委托成功,委托编号：");
	}

	/**
	 * Flattens a view tree depth first into each TextView's text followed by a bar, EditText
	 * included, so "|600000|" matches a whole cell and not part of a longer one; other leaf views
	 * add nothing.
	 */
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

	@Test
	public void limitBuyShowsTheBuyableAmountAndIsConfirmedWithItsEntrustNumber() {
		BuyStockActivity buy = tile("1-21-4-1", BuyStockActivity.class);
		enterCode(buy, "600000");
		BigDecimal money = new BigDecimal(server.state.row("money", "fund_account", "10001").get("enable_balance"));
		BigDecimal price = new BigDecimal(text(buy, R.id.price_et));
		// The buyable amount is money over price, rounded down to whole shares: 100000.00 at 10.09
		// gives 9910, since 9911 shares would cost 100001.99.
		assertEquals(money.divide(price, 0, RoundingMode.DOWN).toPlainString(), text(buy, R.id.sell_buy_tv));

		// A row of the five-level book gives its price, and the buyable amount follows it.
		buy.findViewById(R.id.sell2_tr).performClick();
		String level = text(buy, R.id.sell2_price_tv);
		assertEquals(level, text(buy, R.id.price_et));
		String buyable = money.divide(new BigDecimal(level), 0, RoundingMode.DOWN).toPlainString();
		// The amount follows the new price some time after the click, so it is polled rather than
		// asserted at once.
		waitUntil("buyable amount at " + level, () -> buyable.equals(text(buy, R.id.sell_buy_tv)));

		order(buy, "100");
		String number = entrustNumber();
		// A confirmed order leaves the code field empty.
		assertEquals("", text(buy, R.id.code_name_et));

		// The today's-orders tile is opened after clicking the hub's view tagged with the
		// stock-query filter.
		hub.getWindow().getDecorView().findViewWithTag(FilterId.FILTER_STOCK_QUERY_ID).performClick();
		STTodayEntrustActivity today = tile("1-21-4-9", STTodayEntrustActivity.class);
		// Bars on both sides make the entrust number match a whole cell.
		waitUntil("today's orders", () -> texts(today.getWindow().getDecorView()).contains("|" + number + "|"));
		assertTrue(texts(today.getWindow().getDecorView()).contains("|600000|"));
	}

	@Test
	public void closingTheConfirmationWithBackLetsTheOrderBeSubmittedAgain() {
		BuyStockActivity buy = tile("1-21-4-1", BuyStockActivity.class);
		enterCode(buy, "600000");
		type(buy, R.id.amount_et, "100");
		buy.findViewById(R.id.trade_ok_btn).performClick();
		// Backing out of the confirmation instead of confirming; the order button must come back
		// enabled so the order can be sent again.
		ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		waitUntil("order button enabled", () -> buy.findViewById(R.id.trade_ok_btn).isEnabled());
	}

	@Test
	public void sellBeyondTheHoldingIsRefusedByTheCounter() {
		BuyStockActivity sell = tile("1-21-4-2", BuyStockActivity.class);
		enterCode(sell, "600000");
		// The sell mode of the same screen shows the seeded holding as the sellable amount.
		assertEquals(server.state.row("holdings", "stock_code", "600000").get("amount"), text(sell, R.id.sell_buy_tv));

		order(sell, "100000");
		// 100000 passes the screen's own checks, and the refusal comes back from the server as a
		// toast.
		waitForToast("可卖数量不足");
	}

	@Test
	public void orderChecksShowTheAppsMessages() {
		BuyStockActivity buy = tile("1-21-4-1", BuyStockActivity.class);
		// No code is typed yet, so the first check answers. Each later step fills the field the
		// previous message named, so the next click reaches the next check: empty price, malformed
		// price, empty amount, then zero written as "00".
		assertOkShows(buy, R.string.codeisnull);
		type(buy, R.id.code_name_et, "600000");
		type(buy, R.id.price_et, "");
		assertOkShows(buy, R.string.priceisnull);
		type(buy, R.id.price_et, "1.2.3");
		assertOkShows(buy, R.string.priceiserror);
		type(buy, R.id.price_et, "10.00");
		type(buy, R.id.amount_et, "");
		assertOkShows(buy, R.string.amountisnull);
		type(buy, R.id.amount_et, "00");
		assertOkShows(buy, R.string.amountiszero);
	}

	private static void assertOkShows(Activity screen, int message) {
		screen.findViewById(R.id.trade_ok_btn).performClick();
		// Only the newest toast is compared with the resource text.
		assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void marketBuyIsConfirmedWithItsEntrustNumber() {
		MarketBuyStockActivity buy = tile("1-21-4-3", MarketBuyStockActivity.class);
		enterCode(buy, "000001");
		order(buy, "100");
		String number = entrustNumber();
		assertEquals("000001", server.state.row("orders", "entrust_no", number).get("stock_code"));
	}

	@Test
	public void marketSellShowsTheSellableAmountAndIsConfirmed() {
		MarketBuyStockActivity sell = tile("1-21-4-4", MarketBuyStockActivity.class);
		enterCode(sell, "000001");
		assertEquals(server.state.row("holdings", "stock_code", "000001").get("amount"), text(sell, R.id.sell_buy_tv));
		order(sell, "100");
		assertEquals("卖出", server.state.row("orders", "entrust_no", entrustNumber()).get("bs_name"));
	}

	@Test
	public void bondReverseRepoShowsTheLendableUnitsAndIsConfirmed() {
		BondActivity repo = tile("1-21-4-26", BondActivity.class);
		BigDecimal money = new BigDecimal(server.state.row("money", "fund_account", "10001").get("enable_balance"));
		// Lendable units are money per 100, rounded down: 250000.50 gives 2500.
		String lendable = money.divide(new BigDecimal(100), 0, RoundingMode.DOWN).toPlainString();
		// Opening fills the account list, which asks for the amount with no code yet: the refusal shows "0" first.
		type(repo, R.id.code_name_et, "204001");
		waitUntil("lendable units " + lendable, () -> lendable.equals(text(repo, R.id.sell_buy_tv)));
		repo.findViewById(R.id.buy2_tr).performClick();
		// A book row's click copies its price into the price field, and the expected units stay
		// the same because they come from money alone.
		assertEquals(text(repo, R.id.buy2_price_tv), text(repo, R.id.price_et));
		waitUntil("lendable units at the row's rate", () -> lendable.equals(text(repo, R.id.sell_buy_tv)));

		order(repo, "10");
		assertEquals("逆回购", server.state.row("orders", "entrust_no", entrustNumber()).get("bs_name"));
	}

	@Test
	public void warrantExerciseShowsTheExercisableAmountAndIsConfirmed() {
		QuanZhengActivity exercise = tile("1-21-4-15", QuanZhengActivity.class);
		type(exercise, R.id.quanzheng_code_et, "580999");
		// [1-9][0-9]* ends the wait only on a non-zero amount, so neither the empty text nor 0 is
		// taken.
		waitUntil("exercisable amount", () -> text(exercise, R.id.amount_enable_value).matches("[1-9][0-9]*"));
		assertEquals(server.state.row("holdings", "stock_code", "580999").get("amount"),
				text(exercise, R.id.amount_enable_value));

		type(exercise, R.id.amount_et, "500");
		exercise.findViewById(R.id.ok_button).performClick();
		confirm();
		waitForToast("委托成功！");
		// The order is found by its code, taking the first row for 580999, since the awaited toast
		// text carries no entrust number.
		assertEquals("行权", server.state.rows("orders", "stock_code", "580999").get(0).get("bs_name"));
	}
}
