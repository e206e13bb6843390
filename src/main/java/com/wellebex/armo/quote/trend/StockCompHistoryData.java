/*
 * Decodes one 20-byte history-trend minute at a given offset. Each field is read once in the
 * constructor, and only newPrice can be changed later through its setter.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One history-trend minute, 20 bytes: newPrice i32, total i32 (cumulative), avgPrice f32, buyCount
 * i32, sellCount i32.
 */
public class StockCompHistoryData {
    /**
     * AnsHisTrend advances by this constant per minute, so it must equal the bytes one record
     * takes.
     */
    public static final int LENGTH = 20;

    private int newPrice;
    private long total;
    private float avgPrice;
    private int buyCount;
    private int sellCount;

    public StockCompHistoryData(byte[] b, int offset) {
        newPrice = ByteArrayUtil.byteArrayToInt(b, offset);
        total = ByteArrayUtil.byteArrayToLong(b, offset + 4);
        // avgPrice is read as a float at offset + 8, and buyCount and sellCount follow at 12 and
        // 16.
        avgPrice = ByteArrayUtil.byteArrayToFloat(b, offset + 8);
        buyCount = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        sellCount = ByteArrayUtil.byteArrayToInt(b, offset + 16);
    }

    public int getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public long getTotal() {
        return total;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getSellCount() {
        return sellCount;
    }
}
