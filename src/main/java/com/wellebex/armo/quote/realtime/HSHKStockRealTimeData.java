/*
 * Extends the stock real-time record with four Hong Kong fields read after it, and reports the
 * combined length so that a reader steps past them.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Hong Kong stock: the stock layout (HSStockRealTimeData), then buyPrice, sellPrice, buySpread,
 * sellSpread (i32 each): 16 bytes.
 */
public class HSHKStockRealTimeData extends HSStockRealTimeData {
    public static final int LENGTH = HSStockRealTimeData.LENGTH + 16;

    private int buyPrice;
    private int sellPrice;
    private int buySpread;
    private int sellSpread;

    public HSHKStockRealTimeData(byte[] b, int offset) {
        super(b, offset);
        // Skips the parent's bytes. HSStockRealTimeData.LENGTH must equal what the parent reads,
        // or these four ints are read from the wrong place.
        offset += HSStockRealTimeData.LENGTH;
        buyPrice = ByteArrayUtil.byteArrayToInt(b, offset);
        sellPrice = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        buySpread = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        sellSpread = ByteArrayUtil.byteArrayToInt(b, offset + 12);
    }

    @Override
    public int getLength() {
        // Includes the extra 16 bytes, so a reader advancing by getLength lands after them.
        return LENGTH;
    }

    public int getBuyPrice() {
        return buyPrice;
    }
    public int getSellPrice() {
        return sellPrice;
    }
    public int getBuySpread() {
        return buySpread;
    }
    public int getSellSpread() {
        return sellSpread;
    }
}
