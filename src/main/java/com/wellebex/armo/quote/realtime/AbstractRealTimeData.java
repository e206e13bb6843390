/*
 * Base for real-time quote records. It decodes the fields shared by every record from a
 * caller-given offset, and leaves subclasses to read their own fields after them and to report the
 * full record length. Subclasses call this constructor first and then advance their offset by
 * LENGTH. AnsRealTime steps to the next record by the length each record reports.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Fields every real-time record starts with, 48 bytes: open, maxPrice, minPrice, newPrice, total
 * (i32 each), totalAmount (f32), hand, nationDebtratio, buyPrice1, buyCount1, sellPrice1, sellCount1
 * (i32 each). Prices are raw ints (÷ priceUnit). Subclasses append their own fields.
 */
public abstract class AbstractRealTimeData {
    /**
     * The subclasses shown derive their LENGTH by adding to this one, so changing it moves every
     * subclass field.
     */
    public static final int LENGTH = 48;

    private int open;
    private int maxPrice;
    private int minPrice;
    private int newPrice;
    private int total;
    private float totalAmount;
    private int hand;
    private int nationDebtratio;
    private int buyPrice1;
    private int buyCount1;
    private int sellPrice1;
    private int sellCount1;

    protected AbstractRealTimeData(byte[] b, int offset) {
        // Fields are laid 4 bytes apart in declaration order, from open at offset to sellCount1 at
        // offset + 44.
        open = ByteArrayUtil.byteArrayToInt(b, offset);
        maxPrice = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        minPrice = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        newPrice = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        total = ByteArrayUtil.byteArrayToInt(b, offset + 16);
        // This is the only float among the shared fields, at bytes 20 to 23; the rest are ints.
        totalAmount = ByteArrayUtil.byteArrayToFloat(b, offset + 20);
        hand = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        nationDebtratio = ByteArrayUtil.byteArrayToInt(b, offset + 28);
        buyPrice1 = ByteArrayUtil.byteArrayToInt(b, offset + 32);
        buyCount1 = ByteArrayUtil.byteArrayToInt(b, offset + 36);
        sellPrice1 = ByteArrayUtil.byteArrayToInt(b, offset + 40);
        sellCount1 = ByteArrayUtil.byteArrayToInt(b, offset + 44);
    }

    /**
     * Bytes the record takes on the wire.
     */
    public abstract int getLength();

    public int getOpen() {
        return open;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public int getTotal() {
        return total;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public int getHand() {
        return hand;
    }

    public int getNationDebtratio() {
        return nationDebtratio;
    }

    public int getBuyPrice1() {
        return buyPrice1;
    }

    public int getBuyCount1() {
        return buyCount1;
    }

    public int getSellPrice1() {
        return sellPrice1;
    }

    public int getSellCount1() {
        return sellCount1;
    }
}
