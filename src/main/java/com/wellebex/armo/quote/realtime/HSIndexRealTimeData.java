/*
 * Decodes an index real-time record: the shared fields through the base constructor, then 32
 * index-only bytes holding two shorts and seven ints. getLength reports the 80-byte total.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Index: the common 48 bytes, then type i16, lead i16, riseTrend, fallTrend, riseCount, fallCount,
 * totalStock, totalStock2, adl (i32 each): 32 bytes.
 */
public class HSIndexRealTimeData extends AbstractRealTimeData {
    /**
     * 48 shared bytes plus 32 index bytes gives 80, the step a reader takes to the next record.
     */
    public static final int LENGTH = AbstractRealTimeData.LENGTH + 32;

    private short type;
    private short lead;
    private int riseTrend;
    private int fallTrend;
    private int riseCount;
    private int fallCount;
    private int totalStock;
    private int totalStock2;
    private int adl;

    public HSIndexRealTimeData(byte[] b, int offset) {
        super(b, offset);
        // From here, offsets are relative to the index part. The two shorts take bytes 0 to 3, so
        // riseTrend starts at 4 and adl at 28, ending at 32.
        offset += AbstractRealTimeData.LENGTH;
        // These two are read as 2-byte shorts, unlike the 4-byte fields that follow.
        type = ByteArrayUtil.byteArrayToShort(b, offset);
        lead = ByteArrayUtil.byteArrayToShort(b, offset + 2);
        riseTrend = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        fallTrend = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        riseCount = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        fallCount = ByteArrayUtil.byteArrayToInt(b, offset + 16);
        totalStock = ByteArrayUtil.byteArrayToInt(b, offset + 20);
        totalStock2 = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        adl = ByteArrayUtil.byteArrayToInt(b, offset + 28);
    }

    @Override
    public int getLength() {
        return LENGTH;
    }

    public short getType() {
        return type;
    }
    public short getLead() {
        return lead;
    }
    public int getRiseTrend() {
        return riseTrend;
    }
    public int getFallTrend() {
        return fallTrend;
    }
    public int getRiseCount() {
        return riseCount;
    }
    public int getFallCount() {
        return fallCount;
    }
    public int getTotalStock() {
        return totalStock;
    }
    public int getTotalStock2() {
        return totalStock2;
    }
    public int getAdl() {
        return adl;
    }
}
