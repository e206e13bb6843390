/*
 * Collects a code, a period, a bar count and a skip position, and encodes them as a 16-byte
 * little-endian K-line request. check performs no validation.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * K-line request, 16 bytes: CodeInfo (8), period i16, day i16 (bars wanted), beginPosition i32
 * (bars to skip back from the newest).
 */
public class ReqDayData implements IQuoteRequest {
    private CodeInfo codeInfo;
    private short period;
    private short day;
    private int beginPosition;

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setPeriod(short period) {
        this.period = period;
    }

    public void setDay(short day) {
        this.day = day;
    }

    public void setBeginPosition(int beginPosition) {
        this.beginPosition = beginPosition;
    }

    @Override
    public void check() {
    }

    @Override
    public int getLength() {
        return 16;
    }

    @Override
    public byte[] toByteArray() {
        // codeInfo must be set first or this throws NullPointerException. The 16-byte buffer holds
        // 8 code bytes, 2 + 2 for period and day, and 4 for beginPosition, so a longer code
        // encoding makes a put throw BufferOverflowException.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
                .putShort(period).putShort(day).putInt(beginPosition).array();
    }
}
