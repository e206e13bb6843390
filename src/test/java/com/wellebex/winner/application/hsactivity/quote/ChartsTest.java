/*
 * Checks the intraday trend chart and the K-line chart of 600000, opened from the home screen's
 * first my-stock entry. The @Before step goes through the composite screen to the trend screen, so
 * every test starts there, and the K-line tests slide to the previous page to reach KlineActivity.
 * Each test waits for data by polling the views' static getters. A period switch shows up as a new
 * packet object, and assertDrawn renders a view to a PNG and checks that it is not blank. Native
 * graphics mode lets that drawing produce real pixels.
 */
package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiView;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The intraday trend and the K-line chart of the seeded stock 600000. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartsTest extends OneStockTestBase {

	private FenshiActivity trend;

	@Before
	public void openTrend() {
		ColligateActivity colligate = openFromHome();
		colligate.findViewById(R.id.colligatefenshi_view).performClick();
		trend = next(FenshiActivity.class);
	}

	@Test
	public void trendDrawsTodaysMinutes() throws Exception {
		FenshiView view = trend.findViewById(R.id.fenshi_view);
		// The first wait only needs some data, so the stricter count is not checked before the
		// first reply has arrived.
		waitUntil("trend", () -> FenshiView.getDataCount(view) > 0);
		// the seeded trades run from 9:25 to 15:00: the whole day of 241 minutes, and a pushed one may follow
		assertTrue(FenshiView.getDataCount(view) >= 241);
		assertEquals("10.08", text(trend, R.id.current_price));
		assertDrawn(view, "trend-600000");
	}

	@Test
	public void klineDrawsDaysAndSwitchesPeriods() throws Exception {
		trend.slideToPrevPage();
		KlineActivity kline = next(KlineActivity.class);
		KlineView view = kline.findViewById(R.id.kline_view);
		waitUntil("day bars", () -> KlineView.getData(view) != null);
		QuoteKlinePacket days = KlineView.getData(view);
		assertEquals(3, days.getDataSize());
		// setIndex chooses the bar that the price getters read: index 2 is the last of the three
		// day bars.
		days.setIndex(2);
		assertEquals(10.08f, days.getClosePrice(), 0.001f);
		// the last bar's prices reach the table below the chart
		assertEquals("10.02", text(kline, R.id.open_price));
		assertEquals("10.15", text(kline, R.id.highest_price));
		assertDrawn(view, "kline-day-600000");

		// The period buttons are looked up by their title string id, which serves as their view
		// id.
		kline.findViewById(R.string.PeriodWeek).performClick();
		// The week reply replaces the day packet with a new object, so an identity check against
		// days detects the switch.
		waitUntil("week bars", () -> KlineView.getData(view) != days);
		QuoteKlinePacket weeks = KlineView.getData(view);
		assertEquals(1, weeks.getDataSize());
		weeks.setIndex(0);
		assertEquals(9.85f, weeks.getOpenPrice(), 0.001f);
		assertEquals(10.15f, weeks.getMaxPrice(), 0.001f);

		kline.findViewById(R.string.Period1Minute).performClick();
		waitUntil("minute bars", () -> KlineView.getData(view) != weeks);
		QuoteKlinePacket minutes = KlineView.getData(view);
		// There are nine one-minute bars, so index 8 is the last one, and its close equals the day
		// bar's close of 10.08.
		assertEquals(9, minutes.getDataSize());
		minutes.setIndex(8);
		assertEquals(10.08f, minutes.getClosePrice(), 0.001f);
		assertDrawn(view, "kline-minute-600000");
	}

	@Test
	public void newIntentAsksForDaysAgainAsItsButtonsShow() {
		trend.slideToPrevPage();
		KlineActivity kline = next(KlineActivity.class);
		KlineView view = kline.findViewById(R.id.kline_view);
		waitUntil("day bars", () -> KlineView.getData(view) != null);
		kline.findViewById(R.string.PeriodWeek).performClick();
		// This wait tests the bar count instead of identity: the week packet is the one with a
		// single bar.
		waitUntil("week bars", () -> KlineView.getData(view).getDataSize() == 1);
		QuoteKlinePacket weeks = KlineView.getData(view);

		// onNewIntent is protected on Activity, so it is called by reflection, with the activity's
		// own intent passed back in.
		ReflectionHelpers.callInstanceMethod(kline, "onNewIntent", ClassParameter.from(Intent.class, kline.getIntent()));
		// Once a packet other than the week one arrives, it must hold three bars: the new intent
		// has gone back to the day period.
		waitUntil("new bars", () -> KlineView.getData(view) != null && KlineView.getData(view) != weeks);
		assertEquals(3, KlineView.getData(view).getDataSize());
	}
}
