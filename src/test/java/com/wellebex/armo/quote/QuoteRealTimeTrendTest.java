/*
 * Parses real-time, trend, lead trend, history trend, base data and money flow answers built with
 * Le, then reads them back by code or by index; it also packs the history trend request. The
 * real-time test puts four markets in one answer to show that each record is read with the layout
 * its code type calls for. The money flow tests check both lookup by code and walking the records
 * with hasNext and next.
 */
package com.wellebex.armo.quote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;

import org.junit.Test;

/**
 * Real-time, trend, base data and money flow answers, and the history trend request.
 */
public class QuoteRealTimeTrendTest {
    private static final CodeInfo PUFA = new CodeInfo("600000", (short) 0x1101);

    @Test
    public void realTimeRecordsTakeTheLayoutOfTheirMarket() {
        // Stock record of type 0x1101: an 8-byte key, 48 common bytes, four more bid and four more
        // ask price/volume pairs, and a 28-byte tail, for 148 bytes in all.
        Le le = new Le().head(0x0201, 0, null).i32(4).stock(0x1101, "600000", 10200);
        // The index record is 116 bytes long, so its length differs from the stock record's and
        // must be chosen from its 0x1100 type.
        le.index(3100000);
        // Record of type 0x2101: the common bytes, sixteen ints 0, 100, … 1500, four more ints,
        // then the tail.
        le.code(0x2101, "00700").base(350000, 1e8f);
        for (int i = 0; i < 16; i++) {
            le.i32(i * 100);
        }
        le.i32(349000, 351000, 200, 300).other(0);
        // Record of type 0x4201: the common bytes, fourteen ints, then the tail. The third of the
        // fourteen ints is 54800 and the ninth is 8000.
        le.code(0x4201, "cu1301").base(55000, 1e9f).i32(54000, 54500, 54800, 0, 56000, 53000, 59000, 50000, 8000, 7000, 10, 20, 30, 40).other(0);

        QuoteRealTimePacket packet = (QuoteRealTimePacket) QuoteReponsePacketFactory.getQuotePacket(le.get());
        assertEquals(4, packet.getDataSize());
        assertTrue(packet.setAnsCodeInfo(PUFA));
        assertEquals(10.2f, packet.getNewPrice(), 1e-4);
        // Ask level 5 is written as 10200 + 10 × 5 = 10250, which reads as 10.25. Bid level 4's
        // volume of 400 reads back as 4, one hundredth of the written value.
        assertEquals(10.25f, packet.getSellPrice5(), 1e-4);
        assertEquals(4, packet.getBuyCount4());
        assertEquals("10:30", packet.getTime());
        assertEquals(2600, packet.getOutside());

        assertTrue(packet.setAnsCodeInfo(new CodeInfo("000001", (short) 0x1100)));
        assertEquals(600, packet.getRiseCount());
        assertEquals(42, packet.getAdl());
        // The index record's float amount of 12345 reads back as 1234500, that is, 100 times the
        // written value.
        assertEquals(1234500f, packet.getTotalDealAmountOfMoney(), 1e-1);

        assertTrue(packet.setAnsCodeInfo(new CodeInfo("00700", (short) 0x2101)));
        // The expected 0.3 matches the int 300 read in thousandths, and the expected 15 matches
        // the last level value, 1500, divided by 100.
        assertEquals(0.3f, packet.getSellSpread(), 1e-4);
        assertEquals(15, packet.getSellCount5());

        assertTrue(packet.setAnsCodeInfo(new CodeInfo("cu1301", (short) 0x4201)));
        assertEquals(54.8f, packet.getSettlementPrice(), 1e-4);
        assertEquals(8000, packet.getChiCangLiang());
        assertFalse(packet.setAnsCodeInfo(new CodeInfo("600001", (short) 0x1101)));
    }

    @Test
    public void trendAnswersGiveTheirMinutes() {
        // Trend answer: the head, a full stock record, a count of 2, then a price and a running
        // total per minute. The open price of 10 comes from the record's open of 10000, and minute
        // 1 reports 3000 - 1000 = 2000.
        byte[] trend = new Le().head(0x0301, 0x1101, "600000").stock(0x1101, "600000", 10200).i32(2)
                .i32(10100, 1000, 10200, 3000).get();
        QuoteTrendPacket packet = (QuoteTrendPacket) QuoteReponsePacketFactory.getQuotePacket(trend);
        assertEquals(2, packet.getDataSize());
        assertEquals(10f, packet.getOpenPrice(), 1e-4);
        packet.setIndex(1);
        assertEquals(10.2f, packet.getCurrentPrice(), 1e-4);
        assertEquals(2000, packet.getCurrentTotal());

        // Lead trend answer: the index record, a count of 1, then per point a price, a total and
        // four 16-bit values, of which the first, 12, and the third, 4, are checked.
        byte[] lead = new Le().head(0x0702, 0x1100, "000001").index(3100000).i32(1)
                .i32(3100000, 500).i16(12).i16(3).i16(4).i16(0).get();
        QuoteLeadTrendPacket leadPacket = (QuoteLeadTrendPacket) QuoteReponsePacketFactory.getQuotePacket(lead);
        assertEquals(12, leadPacket.getCurrentNLead());
        assertEquals(4, leadPacket.getCurrentFallTrend());
    }

    @Test
    public void historyTrendRequestAndAnswer() {
        QuoteHisTrendPacket request = new QuoteHisTrendPacket();
        request.setReqCodeInfo(PUFA);
        request.setDate(20240105);
        assertArrayEquals(new Le().head(0x0304, 0, null).i16(2).i16(0).code(0x1101, "600000").i32(20240105).get(),
                request.pack());

        // History answer: the date, a pre-close of 9900 (9.9), the stock record, a count of 2,
        // then per point a price, a running total, a float amount and two counts. Point 1
        // therefore reports 300 - 100 = 200 and a buy count of 150.
        byte[] answer = new Le().head(0x0304, 0x1101, "600000").i32(20240105, 9900).stock(0x1101, "600000", 10200)
                .i32(2).i32(10000, 100).f32(10f).i32(60, 40).i32(10100, 300).f32(10.07f).i32(150, 50).get();
        QuoteHisTrendPacket packet = (QuoteHisTrendPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        assertEquals(20240105, packet.getDate());
        assertEquals(9.9f, packet.getPreClosedPrice(), 1e-4);
        packet.setIndex(1);
        assertEquals(150, packet.getBuyCount());
        assertEquals(200, packet.getCurrentTotal());
        assertEquals(10.07f, packet.getDealAmount(), 1e-4);
    }

    @Test
    public void baseDataAndMoneyFlowAnswers() {
        // Base data record: a code key and four ints. 10890 and 8910 are 9900 × 1.1 and 9900 ×
        // 0.9, and 10890 reads back as the upper limit 10.89.
        byte[] base = new Le().head(0x040B, 0, null).i32(1).code(0x1101, "600000").i32(9900, 10890, 8910, 750000).get();
        QuoteSimpleStockInfoPacket info = (QuoteSimpleStockInfoPacket) QuoteReponsePacketFactory.getQuotePacket(base);
        assertTrue(info.setAnsCodeInfo(PUFA));
        assertEquals(10.89f, info.getUpperLimit(), 1e-4);
        assertEquals(750000, info.getFiveDaysVolumn());

        // Money flow record: a code key, two date/time pairs, a 16-bit frequency, a float, the
        // ints 7 and 5, then five detail blocks, where block n holds floats n×100 to n×100+7
        // followed by eight ints running from n to -n.
        Le flow = new Le().head(0x0069, 0, null).i32(1).code(0x1101, "600000").i32(20240105, 930, 20240105, 1000)
                .i16(1).f32(2e6f).i32(7, 5);
        for (int size = 1; size <= 5; size++) {
            for (int i = 0; i < 8; i++) {
                flow.f32(size * 100 + i);
            }
            flow.i32(size, 0, 0, 0, 0, 0, 0, -size);
        }
        QuoteMoneyFlowPacket packet = (QuoteMoneyFlowPacket) QuoteReponsePacketFactory.getQuotePacket(flow.get());
        assertTrue(packet.setAnsCodeInfo(PUFA));
        assertEquals(1, packet.getM_freq());
        assertEquals(5, packet.getM_amountOutCount());
        packet.setMoneyFlowDetailFlow(QuoteMoneyFlowPacket.MONEY_FLOW_DETAIL_TYPE_4);
        // Detail type 4 selects the third block: its third float is 302 and its last int is -3.
        assertEquals(302f, packet.getM_amountOut(), 0);
        assertEquals(-3, packet.getM_netVolumeSum());
    }

    @Test
    public void moneyFlowRecordsIterateInOrder() {
        Le flow = new Le().head(0x0069, 0, null).i32(2);
        for (int freq = 1; freq <= 2; freq++) {
            // five detail blocks of eight floats and eight ints, all zero
            flow.code(0x1101, "600000").i32(20240105, 930, 20240105, 1000).i16(freq).f32(2e6f).i32(7, 5)
                    .i32(new int[5 * 16]);
        }
        QuoteMoneyFlowPacket packet = (QuoteMoneyFlowPacket) QuoteReponsePacketFactory.getQuotePacket(flow.get());
        StringBuilder freqs = new StringBuilder();
        // setPreviousIndex places the cursor before the first record, so the first next() lands on
        // record 0 and the loop collects frequencies 1 and then 2.
        packet.setPreviousIndex();
        while (packet.hasNext()) {
            packet.next();
            freqs.append((int) packet.getM_freq());
        }
        assertEquals("12", freqs.toString());

        packet.setIndex(0);
        assertTrue(packet.hasNext());
        packet.next();
        assertEquals(2, packet.getM_freq());
        // Even after setIndex(-1), the getter is expected to read the first record's frequency of
        // 1.
        packet.setIndex(-1);
        assertEquals(1, packet.getM_freq());
    }
}
