/*
 * Holds a begin index and a count and encodes them as a 4-byte little-endian request. check
 * performs no validation, so any short values are sent.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * AH premium request, 4 bytes: begin i16, count i16.
 */
public class ReqSimpleAH implements IQuoteRequest {
    private short begin;
    private short count;

    public void setBegin(short begin) {
        this.begin = begin;
    }

    public void setCount(short count) {
        this.count = count;
    }

    @Override
    public void check() {
    }

    @Override
    public int getLength() {
        return 4;
    }

    @Override
    public byte[] toByteArray() {
        // With begin 0 and count 20 this yields bytes 00 00 14 00.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).putShort(begin).putShort(count)
                .array();
    }
}
