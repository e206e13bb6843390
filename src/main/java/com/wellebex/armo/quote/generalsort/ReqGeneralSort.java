/*
 * Collects four short request fields through setters and encodes them as an 8-byte little-endian
 * request. check performs no validation, and any field left unset is sent as 0.
 */
package com.wellebex.armo.quote.generalsort;

import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * General sort request, 8 bytes: marketType i16, begin i16, count i16, sortType i16.
 */
public class ReqGeneralSort implements IQuoteRequest {
    private short reqMarketType;
    private short reqBegin;
    private short reqCount;
    private short reqSortType;

    public void setReqMarketType(short reqMarketType) {
        this.reqMarketType = reqMarketType;
    }

    public void setReqBegin(short reqBegin) {
        this.reqBegin = reqBegin;
    }

    public void setReqCount(short reqCount) {
        this.reqCount = reqCount;
    }

    public void setReqSortType(short reqSortType) {
        this.reqSortType = reqSortType;
    }

    @Override
    public void check() {
    }

    @Override
    public int getLength() {
        return 8;
    }

    @Override
    public byte[] toByteArray() {
        // The order of the puts fixes the wire order. With marketType 0, begin 0, count 10 and
        // sortType 1 the bytes are 00 00 00 00 0A 00 01 00.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).putShort(reqMarketType)
                .putShort(reqBegin).putShort(reqCount).putShort(reqSortType).array();
    }
}
