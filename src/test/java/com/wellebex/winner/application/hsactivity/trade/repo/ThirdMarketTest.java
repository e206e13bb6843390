/*
 * Tests new third market trading from the hub's third-market tab against the server's state
 * tables. Orders are entered on the buy-sell and confirmation screens or seeded directly into
 * tm_orders. Tests then check the stored order fields, the money row's enable_balance, holdings
 * amounts and rows on the quote board and order screens.
 */
package com.wellebex.winner.application.hsactivity.trade.repo;

import static org.junit.Assert.assertEquals;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;

import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New third market from the hub's third-market tab. */
@RunWith(RobolectricTestRunner.class)
public class ThirdMarketTest extends RepoTestBase {

	@Test
	public void anIntentionBuyChecksTheCodeAndIsStored() {
		// Shows the third-market tab before tile taps the buy tile.
		hub.showNewThirdBoardTab();
		NewthridmarketBuySellActivity buy = tile("1-21-8-1", NewthridmarketBuySellActivity.class);
		type(buy, R.id.stockcode_et, "830001");
		// A code not in the 43xxxx form is refused with a toast as soon as it is typed, with no
		// submit.
		waitForToast("代码输入有误，新三版代码格式：43xxxx");

		BigDecimal money = new BigDecimal(server.state.row("money", "fund_account", "10001").get("enable_balance"));
		type(buy, R.id.stockcode_et, "430002");
		// A valid code fills the board price and the stock name from the server.
		waitUntil("board price", () -> text(buy, R.id.price_et).equals("5.20"));
		waitUntil("stock name", () -> text(buy, R.id.stockname_tv).equals("中科软"));
		// Focus moves through the price field to the quantity field before the buyable amount is
		// read.
		buy.findViewById(R.id.price_et).requestFocus();
		type(buy, R.id.price_et, "5.00");
		buy.findViewById(R.id.number_et).requestFocus();
		// Expected as money divided by 5.00 rounded down, e.g. 10003.00 / 5.00 = 2000.6 gives
		// 2000.
		waitUntil("buyable amount", () -> text(buy, R.id.kemaishuliang_tv)
				.equals(money.divide(new BigDecimal("5.00"), 0, RoundingMode.DOWN).toPlainString()));
		type(buy, R.id.number_et, "1000");
		buy.findViewById(R.id.submit_button).performClick();
		confirm();
		waitUntil("stored order", () -> server.state.row("tm_orders", "stock_code", "430002") != null);
		// Buys from this tile are stored with entrust_prop a.
		assertEquals("a", server.state.row("tm_orders", "stock_code", "430002").get("entrust_prop"));
		// 1000 at 5.00 takes 5000 from the money.
		assertEquals(money.subtract(new BigDecimal(5000)).setScale(2).toPlainString(),
				server.state.row("money", "fund_account", "10001").get("enable_balance"));
		NewthridmarketQuoteQueryActivity board = tile("1-21-8-8", NewthridmarketQuoteQueryActivity.class);
		waitForText(board, "|430003|");
		// The seeded quotes fill the board's first three rows (all it lays out); the order comes next.
		assertEquals("430002|中科软|HB|5.00|1000||撤单|",
				texts(board.getListView().getAdapter().getView(3, null, board.getListView())));
	}

	@Test
	public void anOrderShowsInTheOrderQueryAndCanBeCancelled() {
		// One more than the table's size gives the entrust number for the seeded order.
		String no = String.valueOf(server.state.table("tm_orders").size() + 1);
		server.state.add("tm_orders", "entrust_no", no, "fund_account", "10001", "stock_account", "0900012345",
				"stock_code", "430002", "entrust_prop", "b", "entrust_bs", "2", "entrust_price", "5.10",
				"entrust_amount", "1000", "entrust_status", "2", "entrust_date", "20261216", "entrust_time", "100000");
		// Holding set to 2000 so cancelling the 1000-share sell can be checked as 3000.
		server.state.row("holdings", "stock_code", "430002").put("amount", "2000");
		hub.showNewThirdBoardTab();
		waitForText(tile("1-21-8-7", NewthridmarketWeiTuoChaXunActivity.class), "|430002|");

		NewthridmarketWeiTuoCheDanActivity cancel = tile("1-21-8-9", NewthridmarketWeiTuoCheDanActivity.class);
		waitUntil("cancel button", () -> cancel.getListView().findViewWithTag(0) != null);
		cancel.getListView().findViewWithTag(0).performClick();
		confirm();
		// The toast carries the seeded entrust number.
		waitForToast("撤单委托提交成功！ 委托号：" + no);
		assertEquals("6", server.state.row("tm_orders", "entrust_no", no).get("entrust_status"));
		// Cancelling the sell returns its 1000 shares: 2000 + 1000.
		assertEquals("3000", server.state.row("holdings", "stock_code", "430002").get("amount"));
	}

	@Test
	public void aFixedPriceSellChecksThePriceAndTakesTheHolding() {
		// Holding read before the sell so the 1000 taken can be checked.
		long held = Long.parseLong(server.state.row("holdings", "stock_code", "430002").get("amount"));
		hub.showNewThirdBoardTab();
		NewthridmarketBuySellActivity sell = tile("1-21-8-4", NewthridmarketBuySellActivity.class);
		type(sell, R.id.stockcode_et, "430002");
		type(sell, R.id.price_et, "0");
		type(sell, R.id.number_et, "1000");
		sell.findViewById(R.id.submit_button).performClick();
		// A zero price is refused before any order is stored.
		waitForToast("委托价格不能为0");

		type(sell, R.id.price_et, "5.30");
		type(sell, R.id.number_et, "1000");
		sell.findViewById(R.id.submit_button).performClick();
		confirm();
		waitUntil("stored sell", () -> server.state.row("tm_orders", "entrust_price", "5.30") != null);
		// A fixed-price sell is stored with entrust_prop b and entrust_bs 2.
		assertEquals("b", server.state.row("tm_orders", "entrust_price", "5.30").get("entrust_prop"));
		assertEquals("2", server.state.row("tm_orders", "entrust_price", "5.30").get("entrust_bs"));
		assertEquals(String.valueOf(held - 1000), server.state.row("holdings", "stock_code", "430002").get("amount"));
	}

	@Test
	public void aFixedPriceSellOnTheQuoteBoardIsBoughtWithAConfirmation() {
		hub.showNewThirdBoardTab();
		NewthridmarketQuoteQueryActivity board = tile("1-21-8-8", NewthridmarketQuoteQueryActivity.class);
		waitForText(board, "|430003|");
		// Tapping the first row's button opens the confirmation screen filled with that row's
		// code.
		board.getListView().findViewWithTag(0).performClick();
		NewthridmarketConfirmBuySellActivity buy = next(NewthridmarketConfirmBuySellActivity.class);
		assertEquals("430002", text(buy, R.id.stockcode_et));
		buy.findViewById(R.id.submit_button).performClick();
		// Submitting without an agreement number is refused.
		waitForToast("协议编号不能为空！");

		type(buy, R.id.agreementno_et, "9001");
		type(buy, R.id.duifangxiwei_et, "002001");
		buy.findViewById(R.id.submit_button).performClick();
		confirm();
		// The test types no amount, yet the stored confirmation is expected with entrust_prop c,
		// entrust_bs 1 and amount 1000.
		waitUntil("stored confirmation", () -> server.state.row("tm_orders", "entrust_prop", "c") != null);
		assertEquals("1", server.state.row("tm_orders", "entrust_prop", "c").get("entrust_bs"));
		assertEquals("1000", server.state.row("tm_orders", "entrust_prop", "c").get("entrust_amount"));
	}
}
