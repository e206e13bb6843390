/*
 * Packs sort-style requests and compares them with Le layouts, then parses hand-built answers
 * through the response factory and reads back one record from each. Most answers are a zero-key
 * head, a count and fixed-size records that combine code keys, 16-byte names and ints. The report
 * sort answer reuses full real-time stock and index records, and the DDX answer writes its count
 * as 16 bits.
 */
package com.wellebex.armo.quote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sort-like requests and answers: general sort, report sort, AH premium, volume eye, macs sort, DDX.
 */
public class QuoteSortTest {
    private static final CodeInfo PUFA = new CodeInfo("600000", (short) 0x1101);

    @Test
    public void generalSortRequestAndAnswer() {
        QuoteGeneralSortPacket request = new QuoteGeneralSortPacket();
        request.setReqMarketType((short) 0x1100);
        request.setReqBegin((short) 0);
        request.setReqCount((short) 20);
        request.setReqSortType(QuoteGeneralSortPacket.SORT_HQ_BASE_RISE_RATIO);
        // The rise-ratio sort type is written as 10057, the same number as the report sort column
        // constant used below. It follows a zero-key head, 1, 0, the market, the begin position
        // and the count.
        assertArrayEquals(new Le().head(0x138B, 0, null).i16(1).i16(0).i16(0x1100).i16(0).i16(20).i16(10057).get(),
                request.pack());

        // Each general sort record is a code key, a 16-byte name, two prices and the sort value.
        // The second record's 33000 reads back as 33.0, and its value of -90 is returned unscaled.
        byte[] answer = new Le().head(0x138B, 0, null).i32(2).code(0x1101, "600000").name("浦发银行").i32(10200, 10000, 200)
                .code(0x1101, "600036").name("招商银行").i32(33000, 33300, -90).get();
        QuoteGeneralSortPacket packet = (QuoteGeneralSortPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        // After setPreviousIndex, two next() calls leave the cursor on the second record.
        packet.setPreviousIndex();
        packet.next();
        packet.next();
        assertEquals("招商银行", packet.getStockName());
        assertEquals(33f, packet.getNewPrice(), 1e-4);
        assertEquals(-90, packet.getValue());
    }

    @Test
    public void reportSortRequestAndAnswerWalkedInOrder() {
        QuoteReportSortPacket request = new QuoteReportSortPacket();
        request.setReqMarketType((short) 0x1101);
        request.setReqBegin((short) 0);
        request.setReqCount((short) 2);
        request.setReqOrder((byte) 1);
        request.setReqColId(QuoteReportSortPacket.COLUMN_HQ_BASE_RISE_RATIO);
        request.addReportdatas(PUFA);
        // Report sort request: the market, the begin position, the count, an order byte, a zero
        // byte, a 16-bit zero, the 32-bit column, a code count of 1, the code key and a trailing
        // 16-bit zero.
        assertArrayEquals(new Le().head(0x0203, 0, null).i16(4).i16(0).i16(0x1101).i16(0).i16(2).i8(1).i8(0).i16(0)
                .i32(10057).i16(1).code(0x1101, "600000").i16(0).get(), request.pack());

        // The stock record is 148 bytes and the index record 116, so walking them in order works
        // only if each record's length follows from its own code type.
        byte[] answer = new Le().head(0x0203, 0, null).i32(2).stock(0x1101, "600000", 10200).index(3100000).get();
        QuoteReportSortPacket packet = (QuoteReportSortPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        List<String> codes = new ArrayList<String>();
        packet.setPreviousIndex();
        while (packet.hasNext()) {
            packet.next();
            codes.add(packet.getCodeInfo().getCode());
        }
        assertEquals(Arrays.asList("600000", "000001"), codes);
    }

    @Test
    public void ahPremiumRequestAndAnswer() {
        QuoteSimpleAHPacket request = new QuoteSimpleAHPacket();
        request.setBegin((short) 0);
        request.setCount((short) 10);
        assertArrayEquals(new Le().head(0x138D, 0, null).i16(1).i16(0).i16(0).i16(10).get(), request.pack());

        // AH answer: an A code, its name and two ints, then an H code, its name and two ints, then
        // the int 2414. The A pre-close comes back as the raw int 3580, not scaled to a price.
        byte[] answer = new Le().head(0x138D, 0, null).i32(1).code(0x1101, "601988").name("中国银行").i32(3600, 3580)
                .code(0x2101, "03988").name("中国银行H").i32(2900, 2880).i32(2414).get();
        QuoteSimpleAHPacket packet = (QuoteSimpleAHPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        packet.setIndex(0);
        assertEquals("03988", packet.getCodeInfoH().getCode());
        assertEquals("中国银行H", packet.getCodeNameH());
        assertEquals(3580, packet.getPreClosePriceA());
        assertEquals(2414, packet.get());
    }

    @Test
    public void volumeEyeRequestAndAnswer() {
        QuoteVolumeEyePacket request = new QuoteVolumeEyePacket();
        request.setCodeInfo(PUFA);
        request.setPeriod((short) 0x10);
        request.setBegin((short) 0);
        request.setCount((short) 30);
        request.setMonth((short) 3);
        assertArrayEquals(new Le().head(0x1392, 0x1101, "600000").i16(2).i16(0).code(0x1101, "600000").i16(0x10).i16(0)
                .i16(30).i16(3).get(), request.pack());

        // One day of eight ints starting with the date, then four byte/int pairs. The expected top
        // color is the int of the fourth pair, and the close of 10200 comes back unscaled.
        byte[] answer = new Le().head(0x1392, 0x1101, "600000").i32(1).i32(20240102, 10000, 10500, 9900, 10200, 51000, 5000, 0)
                .i8(1).i32(0xFF0000).i8(2).i32(0xFF00).i8(1).i32(0xFF).i8(2).i32(0x123456).get();
        QuoteVolumeEyePacket packet = (QuoteVolumeEyePacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        packet.setIndex(0);
        assertEquals(10200, packet.getCurInvertDayData().getClosePrice());
        assertEquals(0x123456, packet.getCurInvertDayData().getTopColor());
    }

    @Test
    public void macsSortAndDdxAnswers() {
        // Macs answer: a count of 1, a 16-bit 2, the field ids 2 and 49, a code key, one int per
        // field in the same order, and a sort value of 7. Because field 49 is listed second, it
        // reads the second int, 10200.
        byte[] block = new Le().head(0x1393, 0, null).i32(1).i16(2).i8(2).i8(49).code(0x1101, "600000").i32(9900, 10200)
                .i32(7).get();
        QuoteMacsBlockPacket packet = (QuoteMacsBlockPacket) QuoteReponsePacketFactory.getQuotePacket(block);
        assertEquals(0x1393, packet.getFunctionId());
        packet.setIndex(0);
        assertEquals(10200, packet.getSortFieldData((byte) 49));
        assertEquals(7, packet.getSortValue());

        // DDX answer: a 16-bit count of 1, a 0, the code key and three floats, of which getDDX3
        // reads the second. A code that is absent yields 0 rather than an error.
        byte[] ddx = new Le().head(0x1390, 0, null).i16(1).i16(0).code(0x1101, "600000").f32(1.5f).f32(-2.25f).f32(4f).get();
        QuoteDDXQueryPacket ddxPacket = (QuoteDDXQueryPacket) QuoteReponsePacketFactory.getQuotePacket(ddx);
        assertEquals(-2.25f, ddxPacket.getDDX3(PUFA), 0);
        assertEquals(0f, ddxPacket.getDDX10(new CodeInfo("600036", (short) 0x1101)), 0);
    }
}
