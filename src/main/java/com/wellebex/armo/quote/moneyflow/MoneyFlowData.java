/*
 * Decodes one money flow record from a caller-given offset. A 38-byte header holds the code,
 * period bounds, frequency, an amount and two counts. It is followed by five 64-byte size-class
 * blocks, each decoded by MoneyFlowInfoData. Fields are set only in the constructor and exposed
 * through getters.
 */
package com.wellebex.armo.quote.moneyflow;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Money flow of one code, 358 bytes: CodeInfo (8), startDate, startTime, endDate, endTime (i32
 * each), freq u16, comparativeAmount f32, amountInCount i32, amountOutCount i32, then five
 * MoneyFlowInfoData: main force, super large, large, middle, small.
 */
public class MoneyFlowData {
    /**
     * 38 header bytes plus 5 * 64 gives 358. AnsMoneyFlowData steps from record to record by this
     * value, so it must match the bytes read below.
     */
    public static final int LENGTH = 38 + 5 * MoneyFlowInfoData.LENGTH;

    private CodeInfo m_codeInfo;
    private long m_startDate;
    private long m_startTime;
    private long m_endDate;
    private long m_endTime;
    private char m_freq;
    private float m_comparativeAmount;
    private long m_amountInCount;
    private long m_amountOutCount;
    private MoneyFlowInfoData mfInfo;
    private MoneyFlowInfoData superMFInfo;
    private MoneyFlowInfoData largeMFInfo;
    private MoneyFlowInfoData middleMFInfo;
    private MoneyFlowInfoData smallMFInfo;

    public MoneyFlowData(byte[] b, int offset) throws Exception {
        m_codeInfo = new CodeInfo(b, offset);
        // These four header fields take 4 bytes each, at 8, 12, 16 and 20, although they are held
        // in longs.
        m_startDate = ByteArrayUtil.byteArrayToLong(b, offset + 8);
        m_startTime = ByteArrayUtil.byteArrayToLong(b, offset + 12);
        m_endDate = ByteArrayUtil.byteArrayToLong(b, offset + 16);
        m_endTime = ByteArrayUtil.byteArrayToLong(b, offset + 20);
        // A char holds the full 0 to 65535 range of an unsigned short, so the cast loses nothing.
        m_freq = (char) ByteArrayUtil.byteArrayToUnsignedShort(b, offset + 24);
        // The float starts at 26, after the 2-byte frequency, so this field and the two after it
        // are not 4-byte aligned.
        m_comparativeAmount = ByteArrayUtil.byteArrayToFloat(b, offset + 26);
        m_amountInCount = ByteArrayUtil.byteArrayToLong(b, offset + 30);
        m_amountOutCount = ByteArrayUtil.byteArrayToLong(b, offset + 34);
        // Moving offset past the header lets the blocks below be placed at multiples of 64. They
        // start at 38, 102, 166, 230 and 294 from the record start, and the last ends at 358.
        offset += 38;
        mfInfo = new MoneyFlowInfoData(b, offset);
        superMFInfo = new MoneyFlowInfoData(b, offset + MoneyFlowInfoData.LENGTH);
        largeMFInfo = new MoneyFlowInfoData(b, offset + 2 * MoneyFlowInfoData.LENGTH);
        middleMFInfo = new MoneyFlowInfoData(b, offset + 3 * MoneyFlowInfoData.LENGTH);
        smallMFInfo = new MoneyFlowInfoData(b, offset + 4 * MoneyFlowInfoData.LENGTH);
    }

    public CodeInfo getM_codeInfo() {
        return m_codeInfo;
    }

    public long getM_startDate() {
        return m_startDate;
    }

    public long getM_startTime() {
        return m_startTime;
    }

    public long getM_endDate() {
        return m_endDate;
    }

    public long getM_endTime() {
        return m_endTime;
    }

    public char getM_freq() {
        return m_freq;
    }

    public float getM_comparativeAmount() {
        return m_comparativeAmount;
    }

    public long getM_amountInCount() {
        return m_amountInCount;
    }

    public long getM_amountOutCount() {
        return m_amountOutCount;
    }

    public MoneyFlowInfoData getMFInfo() {
        return mfInfo;
    }

    public MoneyFlowInfoData getSuperMFInfo() {
        return superMFInfo;
    }

    public MoneyFlowInfoData getLargeMFInfo() {
        return largeMFInfo;
    }

    public MoneyFlowInfoData getMiddleMFInfo() {
        return middleMFInfo;
    }

    public MoneyFlowInfoData getSmallMFInfo() {
        return smallMFInfo;
    }
}
