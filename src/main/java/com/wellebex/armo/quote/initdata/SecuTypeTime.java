/*
 * Holds one session's open and close times, either decoded from 4 bytes at a given offset or
 * passed in directly. There are no setters, so neither value changes after construction.
 */
package com.wellebex.armo.quote.initdata;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One trading session, 4 bytes: openTime i16, closeTime i16 (minutes since midnight).
 */
public class SecuTypeTime {
    private short openTime;
    private short closeTime;

    public SecuTypeTime(byte[] b, int offset) {
        // For 9:30 the stored value is 9 * 60 + 30 = 570.
        openTime = ByteArrayUtil.byteArrayToShort(b, offset);
        closeTime = ByteArrayUtil.byteArrayToShort(b, offset + 2);
    }

    public SecuTypeTime(short openTime, short closeTime) {
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    public short getOpenTime() {
        return openTime;
    }

    public short getCloseTime() {
        return closeTime;
    }
}
