/*
 * Decodes one 24-byte tick from a byte array at a given offset. The constructor reads every field
 * at a fixed offset and the getters return them; only the volume can be changed afterwards.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One tick, 24 bytes: time i16 (minutes since the first open), second u8, buyOrSell u8, price,
 * buyPrice, sellPrice, volume (cumulative), chicang (open interest), i32 each.
 */
public class StockTick {
    private short time;
    private byte second;
    private byte buyOrSell;
    private int price;
    private int buyPrice;
    private int sellPrice;
    private long volume;
    private long chicang;

    /**
     * Each tick starts at its own offset, so a caller walking a list adds 24 per tick, as
     * AnsTransSearch does with getSize() * 24.
     */
    public StockTick(byte[] b, int offset) {
        time = ByteArrayUtil.byteArrayToShort(b, offset);
        // second and buyOrSell are single bytes held as signed Java bytes, so a stored value above
        // 127 reads back negative; mask with 0xFF to use it unsigned.
        second = b[offset + 2];
        buyOrSell = b[offset + 3];
        price = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        buyPrice = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        sellPrice = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        volume = ByteArrayUtil.byteArrayToLong(b, offset + 16);
        chicang = ByteArrayUtil.byteArrayToLong(b, offset + 20);
    }

    public short getTime() {
        return time;
    }

    public byte getSecond() {
        return second;
    }

    public byte getBuyOrSell() {
        return buyOrSell;
    }

    public int getPrice() {
        return price;
    }

    public int getBuyPrice() {
        return buyPrice;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public long getVolume() {
        return volume;
    }

    /**
     * The only setter: it replaces the volume after decoding, while the other fields stay as read.
     */
    public void setVolume(long volume) {
        this.volume = volume;
    }

    public long getChicang() {
        return chicang;
    }
}
