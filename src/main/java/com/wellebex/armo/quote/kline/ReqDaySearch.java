/*
 * Collects a code, a period and a date range, and encodes them as an 18-byte little-endian search
 * request. check performs no validation.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * K-line search request, 18 bytes: CodeInfo (8), period i16, startDate i32, endDate i32
 * (yyyymmdd). The answer is the K-line answer (AnsDayData).
 */
public class ReqDaySearch implements IQuoteRequest {
    private CodeInfo codeInfo;
    private short period;
    private int startDate;
    private int endDate;

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setPeriod(short period) {
        this.period = period;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    @Override
    public void check() {
    }

    @Override
    public int getLength() {
        return 18;
    }

    @Override
    public byte[] toByteArray() {
        // The length is 8 code bytes + 2 for the period + 4 + 4 for the dates. codeInfo must be
        // set first or this throws NullPointerException, and a code encoding over 8 bytes makes a
        // later put throw BufferOverflowException.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
                .putShort(period).putInt(startDate).putInt(endDate).array();
    }
}
