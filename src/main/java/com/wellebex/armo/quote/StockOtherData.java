/*
 * Decodes one fixed 28-byte record of seven consecutive ints, starting at a caller-given offset,
 * into fields that are set once and exposed by getters. It reads bytes offset through offset + 27,
 * so the buffer must reach that far.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 28 bytes, seven i32: time (minutes since the first open), second, current (现量), outside (外盘),
 * inside (内盘), data1, data2.
 */
public class StockOtherData {
    public static final int LENGTH = 28;

    private int time;
    private int second;
    private int current;
    private int outside;
    private int inside;
    private int data1;
    private int data2;

    /**
     * Each field sits 4 bytes after the previous one in declaration order, so for offset 100 the
     * last field, data2, is read from bytes 124 to 127.
     */
    public StockOtherData(byte[] b, int offset) {
        time = ByteArrayUtil.byteArrayToInt(b, offset);
        second = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        current = ByteArrayUtil.byteArrayToInt(b, offset + 8);
        outside = ByteArrayUtil.byteArrayToInt(b, offset + 12);
        inside = ByteArrayUtil.byteArrayToInt(b, offset + 16);
        data1 = ByteArrayUtil.byteArrayToInt(b, offset + 20);
        data2 = ByteArrayUtil.byteArrayToInt(b, offset + 24);
    }

    public int getTime() {
        return time;
    }

    public int getSecond() {
        return second;
    }

    public int getCurrent() {
        return current;
    }

    public int getOutside() {
        return outside;
    }

    public int getInside() {
        return inside;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }
}
