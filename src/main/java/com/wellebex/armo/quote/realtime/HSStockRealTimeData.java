/*
 * Decodes one Shanghai/Shenzhen stock real-time block. The superclass constructor reads the shared
 * leading part, then this class reads sixteen 4-byte ints holding order-book levels 2 to 5: all
 * four buy price/count pairs first, then all four sell pairs. Values are fixed once built and the
 * getters only return them. getLength gives the full size so the enclosing record can locate what
 * follows.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Shanghai/Shenzhen stock: the common 48 bytes, then 64 bytes of i32: buyPrice2, buyCount2 …
 * buyPrice5, buyCount5, then sellPrice2, sellCount2 … sellPrice5, sellCount5.
 */
public class HSStockRealTimeData extends AbstractRealTimeData {
    /**
     * 16 ints × 4 bytes = 64; the pairs are interleaved price then count, so a level's count
     * always sits 4 bytes after its price.
     */
    public static final int LENGTH = AbstractRealTimeData.LENGTH + 64;

    private int buyPrice2;
    private int buyCount2;
    private int buyPrice3;
    private int buyCount3;
    private int buyPrice4;
    private int buyCount4;
    private int buyPrice5;
    private int buyCount5;
    private int sellPrice2;
    private int sellCount2;
    private int sellPrice3;
    private int sellCount3;
    private int sellPrice4;
    private int sellCount4;
    private int sellPrice5;
    private int sellCount5;

    /**
     * Nothing here checks the array's size, so b must hold LENGTH bytes from offset.
     */
    public HSStockRealTimeData(byte[] b, int offset) {
        super(b, offset);
        // Moves past the shared part; the buy pairs take the next 32 bytes and the sell pairs the
        // 32 after, so sellPrice2 sits at 32 = 4 pairs × 8 bytes.
        offset += AbstractRealTimeData.LENGTH;
        buyPrice2 = ByteArrayUtil.byteArrayToInt(b, offset);
        buyCount2 = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        buyPrice3 = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        buyCount3 = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        buyPrice4 = ByteArrayUtil.byteArrayToInt(b, offset + 16);
        buyCount4 = ByteArrayUtil.byteArrayToInt(b, offset + 20);
        buyPrice5 = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        buyCount5 = ByteArrayUtil.byteArrayToInt(b, offset + 28);
        sellPrice2 = ByteArrayUtil.byteArrayToInt(b, offset + 32);
        sellCount2 = ByteArrayUtil.byteArrayToInt(b, offset + 36);
        sellPrice3 = ByteArrayUtil.byteArrayToInt(b, offset + 40);
        sellCount3 = ByteArrayUtil.byteArrayToInt(b, offset + 44);
        sellPrice4 = ByteArrayUtil.byteArrayToInt(b, offset + 48);
        sellCount4 = ByteArrayUtil.byteArrayToInt(b, offset + 52);
        sellPrice5 = ByteArrayUtil.byteArrayToInt(b, offset + 56);
        sellCount5 = ByteArrayUtil.byteArrayToInt(b, offset + 60);
    }

    /**
     * Returning the subclass length lets RealTimeData place StockOtherData right after sellCount5.
     */
    @Override
    public int getLength() {
        return LENGTH;
    }

    /**
     * This class holds only levels 2 to 5.
     */
    public int getBuyPrice2() {
        return buyPrice2;
    }

    public int getBuyCount2() {
        return buyCount2;
    }

    public int getBuyPrice3() {
        return buyPrice3;
    }

    public int getBuyCount3() {
        return buyCount3;
    }

    public int getBuyPrice4() {
        return buyPrice4;
    }

    public int getBuyCount4() {
        return buyCount4;
    }

    public int getBuyPrice5() {
        return buyPrice5;
    }

    public int getBuyCount5() {
        return buyCount5;
    }

    public int getSellPrice2() {
        return sellPrice2;
    }

    public int getSellCount2() {
        return sellCount2;
    }

    public int getSellPrice3() {
        return sellPrice3;
    }

    public int getSellCount3() {
        return sellCount3;
    }

    public int getSellPrice4() {
        return sellPrice4;
    }

    public int getSellCount4() {
        return sellCount4;
    }

    public int getSellPrice5() {
        return sellPrice5;
    }

    public int getSellCount5() {
        return sellCount5;
    }
}
