/*
 * Checks three packet kinds against little-endian layouts written by Le: the fields request and
 * its per-stock answer, the simple init request and its market, type and trading-time answer, and
 * the combo packet, which frames several packets each behind a length. Answers are parsed by
 * QuoteReponsePacketFactory and then cast to the expected class. Lookups call setAnsCodeInfo to
 * select a stock before its values are read.
 */
package com.wellebex.armo.quote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;

import org.junit.Test;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Fields, init and combo requests and answers.
 */
public class QuoteFieldsInitComboTest {
    /**
     * Stock key selected by most checks: code 600000 with type 0x1101, the same pair that Le.code
     * writes as a 16-bit type plus a 6-byte code.
     */
    private static final CodeInfo PUFA = new CodeInfo("600000", (short) 0x1101);

    /**
     * Fields answer: a zero-key head with type 0x040F, the values 2 and 4, four one-byte field
     * ids, then two records. Each record is a code key, a 16-byte UTF-8 name, two ints and a
     * float. For 600000 the ints 9900 and 10200 read back as pre-close 9.9 and new price "10.20",
     * that is, in thousandths.
     */
    private static byte[] fieldsAnswer() {
        return new Le().head(0x040F, 0, null).i32(2).i16(4).i8(1).i8(2).i8(49).i8(14)
                .code(0x1101, "600036").name("招商银行").i32(33300, 33000).f32(2.06e6f)
                .code(0x1101, "600000").name("浦发银行").i32(9900, 10200).f32(2.8e6f).get();
    }

    @Test
    public void fieldsRequestAndAnswer() {
        QuoteFieldsPacket request = new QuoteFieldsPacket();
        request.addCodeInfo(PUFA);
        request.addFields(new byte[] { 1, 2 });
        request.addField((byte) 77);
        // Request layout: a zero-key head, then 1 and 3 as 16-bit values (matching the one code
        // and the three ids added), the code key, and the ids in the order added, with addFields'
        // two before addField's one.
        assertArrayEquals(new Le().head(0x040F, 0, null).i16(1).i16(3).code(0x1101, "600000").i8(1).i8(2).i8(77).get(),
                request.pack());

        QuoteFieldsPacket packet = (QuoteFieldsPacket) QuoteReponsePacketFactory.getQuotePacket(fieldsAnswer());
        // setAnsCodeInfo returns true only when the key matches a record in the answer; the
        // getters that follow read that record, and a code that is absent gives false.
        assertTrue(packet.setAnsCodeInfo(PUFA));
        assertEquals("浦发银行", packet.getStockName());
        assertEquals(9.9f, packet.getPreClosePrice(), 1e-4);
        assertEquals("10.20", packet.getNewPriceStr());
        assertEquals(2.8e6f, packet.getCapitalizationPassA(), 0);
        assertEquals(0f, packet.getUpLimit(), 0);
        assertFalse(packet.setAnsCodeInfo(new CodeInfo("000001", (short) 0x1100)));
    }

    @Test
    public void initRequestAndAnswer() {
        QuoteSimpleInitPacket request = new QuoteSimpleInitPacket();
        request.setCharset((short) 1);
        request.addMarketType((short) 0x1100);
        request.addMarketType((short) 0x1200);
        // After the head come four 16-bit values, 1, 0, 1 and 2, where 2 matches the two markets
        // added, followed by the market types in the order added.
        assertArrayEquals(new Le().head(0x138E, 0, null).i16(1).i16(0).i16(1).i16(2).i16(0x1100).i16(0x1200).get(),
                request.pack());

        Charset gbk = Charset.forName("GBK");
        // Init answer: one market 0x1100 with CRC 77 and a 20-byte GBK name, one security type
        // 0x1101 with its own 20-byte GBK name, and trading-time values. Among these, 570, 690,
        // 780 and 900 read back as two open/close pairs, and the second pair opens at 780.
        byte[] answer = new Le().head(0x138E, 0, null).i32(1).i16(0x1100).i32(77).bytes(Arrays.copyOf("上海".getBytes(gbk), 20))
                .i16(1).bytes(Arrays.copyOf("A股".getBytes(gbk), 20)).i16(0x1101).i16(1000).i16(0).i16(1000).i16(240)
                .i8(6).i8(8).i16(0).i16(3).i16(570).i16(690).i16(780).i16(900).i16(0).i16(2).get();
        QuoteSimpleInitPacket packet = (QuoteSimpleInitPacket) QuoteReponsePacketFactory.getQuotePacket(answer);
        // The factory's result is the same object that getInstance returns, so the parsed init
        // data is what later getInstance callers see.
        assertSame(packet, QuoteSimpleInitPacket.getInstance());
        assertEquals(77, packet.getCRC((short) 0x1100));
        assertEquals("上海", packet.getSecuMarketList().get(0).typeName);
        // trim strips any padding left over from the fixed 20-byte type name field.
        assertEquals("A股", packet.getSecuTypeList((short) 0x1100)[0].typeName.trim());
        assertEquals(2, packet.getOpenCloseTime((short) 0x1101).size());
        assertEquals(780, packet.getOpenCloseTime((short) 0x1101).get(1).getOpenTime());
    }

    @Test
    public void comboRequestAndAnswer() throws Exception {
        QuoteRealTimePacket realTime = new QuoteRealTimePacket();
        realTime.setReqCodeInfo(PUFA);
        QuoteFieldsPacket fields = new QuoteFieldsPacket();
        fields.addCodeInfo(PUFA);
        fields.addField((byte) 2);
        QuoteComboPacket request = new QuoteComboPacket();
        request.addReqPacket(realTime);
        request.addReqPacket(fields);
        byte[] one = realTime.pack();
        byte[] two = fields.pack();
        // Combo request framing: 0x8FFE, the part count, then each part's packed bytes, each
        // preceded by its 32-bit length, in the order the parts were added.
        assertArrayEquals(new Le().i16(0x8FFE).i16(2).i32(one.length).bytes(one).i32(two.length).bytes(two).get(),
                request.pack());

        byte[] rt = new Le().head(0x0201, 0, null).i32(1).stock(0x1101, "600000", 10200).get();
        byte[] fa = fieldsAnswer();
        // Combo answers use the same framing. The byte constructor splits them so that
        // getAnsPacket(i) returns the i-th part's bytes, and the factory then parses each part
        // separately.
        QuoteComboPacket packet = new QuoteComboPacket(new Le().i16(0x8FFE).i16(2).i32(rt.length).bytes(rt)
                .i32(fa.length).bytes(fa).get());
        assertEquals(2, packet.getAnsSize());
        assertTrue(QuoteReponsePacketFactory.getQuotePacket(packet.getAnsPacket(0)) instanceof QuoteRealTimePacket);
        QuoteFieldsPacket answer = (QuoteFieldsPacket) QuoteReponsePacketFactory.getQuotePacket(packet.getAnsPacket(1));
        assertTrue(answer.setAnsCodeInfo(PUFA));
        assertEquals(10.2f, answer.getNewPrice(), 1e-4);
    }
}
