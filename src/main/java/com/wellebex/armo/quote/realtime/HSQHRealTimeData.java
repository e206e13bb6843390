/*
 * Decodes one futures real-time block from a byte array. The superclass constructor reads the
 * shared leading part, then this class reads fourteen consecutive 4-byte ints right after it. Each
 * value is read once in the constructor and held unchanged, and the getters only return it.
 * getLength reports the full block size, so a caller such as RealTimeData can find where the next
 * structure starts.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Futures: the common 48 bytes, then 14 i32: preClose, preSettlementPrice, settlementPrice,
 * currentClose, hisHigh, hisLow, upperLim, lowerLim, chiCangLiang, preChiCangLiang, positionOpen,
 * positionFlat, nominalOpen, nominalFlat.
 */
public class HSQHRealTimeData extends AbstractRealTimeData {
    /**
     * Fourteen ints of 4 bytes each give the 56 bytes added to the shared length; adding a field
     * needs both this sum and a new read offset in the constructor.
     */
    public static final int LENGTH = AbstractRealTimeData.LENGTH + 56;

    private int preClose;
    private int preSettlementPrice;
    private int settlementPrice;
    private int currentClose;
    private int hisHigh;
    private int hisLow;
    private int upperLim;
    private int lowerLim;
    private int chiCangLiang;
    private int preChiCangLiang;
    private int positionOpen;
    private int positionFlat;
    private int nominalOpen;
    private int nominalFlat;

    /**
     * No bounds check is made here, so b must hold at least LENGTH bytes from offset.
     */
    public HSQHRealTimeData(byte[] b, int offset) {
        super(b, offset);
        // Skips the shared part the superclass already read, so each field below sits at a fixed
        // step of 4 from here, e.g. hisHigh at 16 and nominalFlat at 52, the last 4 of the 56.
        offset += AbstractRealTimeData.LENGTH;
        preClose = ByteArrayUtil.byteArrayToInt(b, offset);
        preSettlementPrice = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        settlementPrice = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        currentClose = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        hisHigh = ByteArrayUtil.byteArrayToInt(b, offset + 16);
        hisLow = ByteArrayUtil.byteArrayToInt(b, offset + 20);
        upperLim = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        lowerLim = ByteArrayUtil.byteArrayToInt(b, offset + 28);
        chiCangLiang = ByteArrayUtil.byteArrayToInt(b, offset + 32);
        preChiCangLiang = ByteArrayUtil.byteArrayToInt(b, offset + 36);
        positionOpen = ByteArrayUtil.byteArrayToInt(b, offset + 40);
        positionFlat = ByteArrayUtil.byteArrayToInt(b, offset + 44);
        nominalOpen = ByteArrayUtil.byteArrayToInt(b, offset + 48);
        nominalFlat = ByteArrayUtil.byteArrayToInt(b, offset + 52);
    }

    /**
     * Returning the subclass length lets a caller add getLength() to offset and land just past
     * nominalFlat.
     */
    @Override
    public int getLength() {
        return LENGTH;
    }

    public int getPreClose() {
        return preClose;
    }
    public int getPreSettlementPrice() {
        return preSettlementPrice;
    }
    public int getSettlementPrice() {
        return settlementPrice;
    }
    public int getCurrentClose() {
        return currentClose;
    }
    public int getHisHigh() {
        return hisHigh;
    }
    public int getHisLow() {
        return hisLow;
    }
    public int getUpperLim() {
        return upperLim;
    }
    public int getLowerLim() {
        return lowerLim;
    }
    public int getChiCangLiang() {
        return chiCangLiang;
    }
    public int getPreChiCangLiang() {
        return preChiCangLiang;
    }
    public int getPositionOpen() {
        return positionOpen;
    }
    public int getPositionFlat() {
        return positionFlat;
    }
    public int getNominalOpen() {
        return nominalOpen;
    }
    public int getNominalFlat() {
        return nominalFlat;
    }
}
