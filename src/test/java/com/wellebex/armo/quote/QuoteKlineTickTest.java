/*
 * Packs K-line and tick requests and compares each with a layout written by Le. It then parses
 * hand-built answers through the response factory and reads records after moving the packet's
 * index. Each answer is a head carrying the stock key, a count, and fixed-size records. The K-line
 * answer test also checks KDJ and RSI values that the packet derives from the bars.
 */
package com.wellebex.armo.quote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchKLinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;

import org.junit.Test;

/**
 * K-line and tick requests, the K-line search and tick search answers.
 */
public class QuoteKlineTickTest {
    private static final CodeInfo PUFA = new CodeInfo("600000", (short) 0x1101);

    @Test
    public void klineRequestsPackTheirLayouts() {
        QuoteKlinePacket kline = new QuoteKlinePacket();
        kline.setReqCodeInfo(PUFA);
        kline.setReqPeriod((short) 0x10);
        kline.setReqDay((short) 90);
        kline.setReqBeginPosition(30);
        // The K-line request's head carries the stock key, whereas the head key of the search and
        // tick requests below stays zero. The head is followed by 2, 0, the code key again, the
        // period, the day count and a 32-bit begin position.
        assertArrayEquals(new Le().head(0x0402, 0x1101, "600000").i16(2).i16(0).code(0x1101, "600000")
                .i16(0x10).i16(90).i32(30).get(), kline.pack());

        QuoteSearchKLinePacket search = new QuoteSearchKLinePacket();
        search.setReqCodeInfo(PUFA);
        search.setReqPeriod((short) 0x80);
        search.setStartDate(20240101);
        search.setEndDate(20240131);
        // The K-line search writes 3 instead of 2 before the code key, and writes its start and
        // end dates as 32-bit ints.
        assertArrayEquals(new Le().head(0x138F, 0, null).i16(3).i16(0).code(0x1101, "600000").i16(0x80)
                .i32(20240101, 20240131).get(), search.pack());
    }

    @Test
    public void klineSearchAnswerGivesItsBars() {
        // Each bar is eight ints, starting with the date; the fifth int is the close, in
        // thousandths, so 10300 reads back as 10.3.
        byte[] answer = new Le().head(0x138F, 0x1101, "600000").i32(2).i32(20240102, 10000, 10500, 9900, 10200, 5000, 800, 0)
                .i32(20240103, 10200, 10400, 10100, 10300, 4000, 600, 0).get();
        QuoteSearchKLinePacket packet = (QuoteSearchKLinePacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        assertEquals(2, packet.getDataSize());
        packet.setIndex(1);
        assertEquals(20240103, packet.getDate());
        assertEquals(10.3f, packet.getClosePrice(), 1e-4);
    }

    @Test
    public void klineAnswerGivesKdjAndRsi() {
        // Each bar's high and low sit 200 above and below its close. On the first bar the close is
        // therefore midway, giving an RSV of 50 and an expected K of 50. The five close changes,
        // +100, -100, -100, -100 and -100, total 100 up and 400 down, and the expected RSI6 of 20
        // equals 100 × 100 / (100 + 400).
        int[] closes = { 10000, 10100, 10000, 9900, 9800, 9700 };
        Le answer = new Le().head(0x0402, 0x1101, "600000").i32(closes.length);
        for (int i = 0; i < closes.length; i++) {
            answer.i32(20240102 + i, closes[i], closes[i] + 200, closes[i] - 200, closes[i], 5000, 800, 0);
        }
        QuoteKlinePacket packet = (QuoteKlinePacket) QuoteReponsePacketFactory.getQuotePacket(answer.get());
        packet.setIndex(0);
        assertEquals(50f, packet.getKData(), 1e-3);
        packet.setIndex(5);
        assertEquals(20f, packet.getRSI6(), 1e-3);
    }

    @Test
    public void tickRequestsPackTheirLayouts() {
        QuoteSearchTickPacket search = new QuoteSearchTickPacket();
        search.setReqCodeInfo(PUFA);
        search.setBeginTime((short) 0);
        search.setEndTime((short) 240);
        search.setBeginPositon((short) 20);
        search.setReqCount((short) 10);
        // Tick search request: a zero-key head, 2, 0, the code key, then the begin time, end time,
        // begin position and count as 16-bit values.
        assertArrayEquals(new Le().head(0x060C, 0, null).i16(2).i16(0).code(0x1101, "600000").i16(0).i16(240).i16(20)
                .i16(10).get(), search.pack());

        QuoteLimitTickPacket limit = new QuoteLimitTickPacket();
        limit.setReqCodeInfo(PUFA);
        limit.setReqCount(50);
        // The limit-tick count is written as 32 bits, while the other two tick requests write
        // 16-bit counts.
        assertArrayEquals(new Le().head(0x0603, 0, null).i16(2).i16(0).code(0x1101, "600000").i32(50).get(),
                limit.pack());

        QuoteCurrDayTickQueryPacket today = new QuoteCurrDayTickQueryPacket();
        today.setReqCodeInfo(PUFA);
        today.setReqMin((short) 60);
        today.setReqOffset((short) 5);
        today.setReqCount((short) 30);
        assertArrayEquals(new Le().head(0x0612, 0, null).i16(2).i16(0).code(0x1101, "600000").i16(60).i16(5).i16(30)
                .get(), today.pack());
    }

    @Test
    public void tickSearchAnswerGivesTicksAndTotal() {
        // After the head come 2 and 0 as 16-bit values. Each tick then has a 16-bit minute, a
        // one-byte second, a one-byte buy/sell flag and five ints, and a 32-bit total of 57
        // follows the ticks. The fourth ints, 300 and 800, are running totals, so the second
        // tick's expected volume is 800 - 300 = 500, and its price 10010 reads back as 10.01.
        byte[] answer = new Le().head(0x060C, 0x1101, "600000").i16(2).i16(0)
                .i16(1).i8(5).i8(1).i32(10000, 9990, 10000, 300, 0)
                .i16(2).i8(30).i8(2).i32(10010, 10000, 10010, 800, 0).i32(57).get();
        QuoteSearchTickPacket packet = (QuoteSearchTickPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        // The total comes from the trailing int and is independent of the two records actually
        // parsed.
        assertEquals(57, packet.getTotalSize());
        assertEquals(2, packet.getDataSize());
        packet.setIndex(1);
        assertEquals(2, packet.getMinutes());
        assertEquals(30, packet.getSecond());
        assertEquals(2, packet.getBuyOrSell());
        assertEquals(10.01f, packet.getPrice(), 1e-4);
        assertEquals(500, packet.getVolume());
    }
}
