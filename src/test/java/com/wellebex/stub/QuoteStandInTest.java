/*
 * Runs the stub server on its own ports and sends it the app's quote packets over a raw socket.
 * Each request uses a fresh connection, framed as the SDK frames events, and each answer body is
 * parsed with the same packet class that built the request. The market init is fetched once,
 * before any test, and kept in init. The other tests ask the seeded state for real-time prices, a
 * sorted page and weekly k-lines.
 */
package com.wellebex.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SecuCRC;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The quote stand-in answering the app's own quote packets over TCP.
 */
public class QuoteStandInTest {

	/**
	 * Ten above the default port keeps this server apart from one started on the defaults; start
	 * is given PORT and PORT + 1.
	 */
	private static final int PORT = StubServer.NET_PORT + 10;
	private static final CodeInfo PUFA = new CodeInfo("600000", (short) 0x1101);
	private static final CodeInfo PINGAN = new CodeInfo("000001", (short) 0x1201);
	private static StubServer server;
	private static QuoteSimpleInitPacket init;

	/** Starts the stand-in and, as the app does first, loads the market init (price units). */
	@BeforeClass
	public static void startServer() throws Exception {
		server = new StubServer(State.seed()).start(PORT, PORT + 1);
		QuoteSimpleInitPacket request = new QuoteSimpleInitPacket();
		request.setCharset((short) 1);
		for (int market : new int[] { 0x1000, 0x2000, 0x4000, 0x5000, 0x8000, 0x9000 }) {
			request.addMarketType((short) market);
		}
		// The answer is parsed with charset 1, the same charset set on the request above.
		init = new QuoteSimpleInitPacket(send(request), (short) 1);
	}

	@AfterClass
	public static void stopServer() {
		server.close();
	}

	/**
	 * Writes one framed request, reads exactly one framed reply, and fails with the reply's error
	 * info unless its return code is 0. The returned bytes are the reply's message body, ready for
	 * a packet constructor.
	 */
	private static byte[] send(IBizPacket packet) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", PORT)) {
			INetworkEvent request = EventFactory.getEvent();
			request.setBizPacket(packet);
			byte[] body = ((IEvent) request).pack();
			OutputStream out = socket.getOutputStream();
			out.write(T2Protocol.encodeLength(body.length));
			out.write(body);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] header = new byte[4];
			in.readFully(header);
			byte[] answer = new byte[T2Protocol.checkT2Header(header)];
			in.readFully(answer);
			INetworkEvent reply = EventFactory.getEvent();
			((IEvent) reply).unpack(answer, 0);
			assertEquals(reply.getErrorInfo(), 0, reply.getReturnCode());
			return reply.getMessageBody();
		}
	}

	@Test
	public void realTimeGivesTheSeededPricesOfBothStocks() throws Exception {
		QuoteRealTimePacket request = new QuoteRealTimePacket();
		request.setReqCodeList(Arrays.asList(PUFA, PINGAN));
		QuoteRealTimePacket answer = new QuoteRealTimePacket(send(request));

		assertEquals(2, answer.getDataSize());
		assertTrue(answer.setAnsCodeInfo(PUFA));
		assertEquals(10.08f, answer.getNewPrice(), 1e-4);
		assertEquals(10.02f, answer.getOpenPrice(), 1e-4);
		assertTrue(answer.setAnsCodeInfo(PINGAN));
		assertEquals(11.22f, answer.getNewPrice(), 1e-4);
		assertEquals(11.47f, answer.getMaxDealPrice(), 1e-4);
	}

	private static String sortByRise(short sortType) throws Exception {
		QuoteGeneralSortPacket request = new QuoteGeneralSortPacket();
		request.setReqMarketType((short) 0x1000);
		// Begin counts from 0, so 1 skips the top entry of the ordering and the next 3 are
		// returned.
		request.setReqBegin((short) 1);
		request.setReqCount((short) 3);
		request.setReqSortType(sortType);
		QuoteGeneralSortPacket answer = new QuoteGeneralSortPacket(send(request));
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < answer.getDataSize(); i++) {
			answer.setIndex(i);
			// Each entry is the code, a space, the value and a comma. The value is the rise ratio
			// in hundredths of a percent, so +3.85% prints as 385.
			codes.append(answer.getCodeInfo().getCode()).append(' ').append(answer.getValue()).append(',');
		}
		return codes.toString();
	}

	@Test
	public void generalSortOrdersByRiseBothWaysAndPages() throws Exception {
		// rises: 204001 +5.44%, 580999 +3.85%, 000002 +3.05%, 159915 +1.89%, 601398 +1.60%, 600000 +0.70%,
		// 600519 -1.52%, 000001 -1.92%
		assertEquals("580999 385,000002 305,159915 189,", sortByRise(QuoteGeneralSortPacket.SORT_HQ_BASE_RISE_RATIO));
		// Negating the sort type reverses the order. Ascending, 000001 at -1.92% is the skipped
		// first entry, which leaves 600519, 600000 and 601398.
		assertEquals("600519 -152,600000 70,601398 160,",
				sortByRise((short) -QuoteGeneralSortPacket.SORT_HQ_BASE_RISE_RATIO));
	}

	@Test
	public void weeklyKlinesAggregateTheDays() throws Exception {
		QuoteKlinePacket request = new QuoteKlinePacket();
		request.setReqCodeInfo(new CodeInfo("DJI", (short) 0x5100));
		request.setReqPeriod(QuoteKlinePacket.PERIOD_TYPE_WEEK);
		request.setReqDay((short) 90);
		request.setReqBeginPosition(0);
		QuoteKlinePacket weeks = new QuoteKlinePacket(send(request));

		// days: Friday 20261211, then Monday 20261214 and Tuesday 20261215 (today)
		assertEquals(2, weeks.getDataSize());
		weeks.setIndex(0);
		assertEquals(20261211L, weeks.getDate());
		assertEquals(43920.55f, weeks.getClosePrice(), 0.01);
		// The second week spans two days: it opens at the first week's close, and its deal amount
		// is the sum of the two days' amounts.
		weeks.setIndex(1);
		assertEquals(20261215L, weeks.getDate());
		assertEquals(43920.55f, weeks.getOpenPrice(), 0.01);
		assertEquals(44210.66f, weeks.getMaxPrice(), 0.01);
		assertEquals(43800.05f, weeks.getMinPrice(), 0.01);
		assertEquals(44105.32f, weeks.getClosePrice(), 0.01);
		assertEquals(295000000 + 322000000, weeks.getTotalDealAmount());
	}

	@Test
	public void simpleInitListsTheSeededMarkets() {
		Set<Integer> markets = new TreeSet<>();
		for (SecuCRC crc : init.getMarketCRCList()) {
			// marketType is a short, so types from 0x8000 up are negative. Masking with 0xFFFF
			// gives the unsigned value the expected set lists, such as 0x8100.
			markets.add(crc.marketType & 0xFFFF);
		}
		assertEquals(new TreeSet<>(Arrays.asList(0x1100, 0x1200, 0x2100, 0x2300, 0x4500, 0x5100, 0x8100)), markets);
		assertEquals(10, init.getSecuType((short) 0x4501).priceUnit);
	}
}
