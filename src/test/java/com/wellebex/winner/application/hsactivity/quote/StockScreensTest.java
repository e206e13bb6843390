/*
 * Each test starts on the composite screen of stock 600000, which openFromHome opens before every
 * test. The tests reach other screens from it through QuoteNavigator or the bottom menu, and
 * next(...) returns the activity that was started. Fields fill only when the asynchronous quote
 * answer arrives, so each test first waits on one known value. It then reads the sibling fields by
 * view id without waiting again.
 */
package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;
import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.QuoteNavigator;
import unnamed.TimeLabelItem;

/**
 * The composite screen, the real-time panel, the ticks and the financial data of the seeded stock 600000 (浦发银行),
 * opened from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StockScreensTest extends OneStockTestBase {

	private ColligateActivity colligate;

	@Before
	public void openStock() {
		colligate = openFromHome();
	}

	@Test
	public void compositeScreenShowsPricesAndBook() {
		assertEquals("浦发银行", text(colligate, R.id.stock_name));
		// Only the open price is awaited; the next three fields are read straight after, so they
		// must already be filled by the same answer.
		waitUntil("quote panel", () -> "10.02".equals(text(colligate, R.id.colligateopen_price)));
		assertEquals("10.01", text(colligate, R.id.colligatelast_close));
		assertEquals("10.15", text(colligate, R.id.colligatehighest_price));
		assertEquals("9.97", text(colligate, R.id.colligatelowest_price));
		// Compares the two sides of the book rather than exact prices: the first ask must be above
		// the first bid.
		assertTrue(Float.parseFloat(text(colligate, R.id.colligatesell1_price)) > Float.parseFloat(
				text(colligate, R.id.colligatebuy1_price)));
	}

	@Test
	public void realTimePanelShowsTheQuote() {
		// Passes the composite screen's current stock, so the panel asks for the same stock whose
		// values the assertions expect.
		QuoteNavigator.openPrice(colligate, colligate.getCurrentStock());
		BaojiaActivity panel = next(BaojiaActivity.class);
		waitUntil("real-time quote", () -> "10.02".equals(text(panel, R.id.open_price)));
		assertEquals("10.15", text(panel, R.id.highest_price));
		assertEquals("9.97", text(panel, R.id.lowest_price));
		assertEquals("10.08", text(panel, R.id.current_price));
	}

	@Test
	public void realTimePanelShowsThePriceEarningsRatioOfTheQuoteFields() {
		QuoteNavigator.openPrice(colligate, colligate.getCurrentStock());
		BaojiaActivity panel = next(BaojiaActivity.class);
		// Nothing is asserted besides this wait on the 5.95 text.
		waitUntil("P/E", () -> "5.95".equals(text(panel, R.id.price_earnings_atio)));
	}

	@Test
	public void ticksListTheSeededTrades() {
		bottomMenu(colligate, R.string.mt_MingXi);
		ChengjiaomingxiActivity ticks = next(ChengjiaomingxiActivity.class);
		ChengjiaomingxiView view = ticks.findViewById(R.id.chengjiaogmingxi_view);
		// The lambda below keeps polling this same list object. The wait can only end if the view
		// adds rows to this list rather than assigning a new one to the field.
		List<TimeLabelItem> rows = ReflectionHelpers.getField(view, "ticks");
		waitUntil("ticks", () -> rows.size() > 0);
		// The last row is the 15:00 trade; the assertions read the price from getName and 31120
		// from getValue.
		TimeLabelItem last = rows.get(rows.size() - 1);
		assertEquals("15:00", last.getTime());
		assertEquals("10.08", last.getName());
		assertEquals("31120", last.getValue());
	}

	@Test
	public void financialDataShowsTheFields() {
		// The row must be added before the finance screen opens, so that its request finds the
		// extra field.
		server.state.add("quote_fields", "code_type", "4353", "code", "600000", "tag", "10", "value", "300"); // state shares
		QuoteNavigator.openFinanceData(colligate, colligate.getCurrentStock());
		CaiwushujuActivity finance = next(CaiwushujuActivity.class);
		waitUntil("financial data", () -> "三季度".equals(text(finance, R.id.baogaoqi)));
		// The total shares are shown in units of 万股 with one decimal place.
		assertEquals("2935200.0万股", text(finance, R.id.zongguben));
		// This is the value 300 added above, shown as "300.0".
		assertEquals("300.0", text(finance, R.id.guojiagu));
	}
}
