/*
 * Builds the 16-byte tick search request. The setters fill the code and four shorts, and
 * toByteArray writes CodeInfo's 8 bytes, then beginTime, endTime, begin and size as little-endian
 * 16-bit values in that order.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Tick search request, 16 bytes: CodeInfo (8), beginTime i16, endTime i16 (minutes since the first
 * open), begin i16 (ticks to skip), size i16 (ticks wanted).
 */
public class ReqTransSearch implements IQuoteRequest {
    private CodeInfo codeInfo;
    /**
     * Each value is a short, so it is limited to 32767.
     */
    private short beginTime;
    private short endTime;
    private short begin;
    private short size;

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setBeginTime(short beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(short endTime) {
        this.endTime = endTime;
    }

    public void setBegin(short begin) {
        this.begin = begin;
    }

    public void setSize(short size) {
        this.size = size;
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
        // The put order fixes the wire layout: 8 + 4 × 2 = 16 bytes, matching getLength. codeInfo
        // must be set or this throws NullPointerException, and unset shorts go out as 0.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
                .putShort(beginTime).putShort(endTime).putShort(begin).putShort(size).array();
    }
}
