/*
 * Builds the 12-byte history-trend request: CodeInfo's 8 bytes, then the date as a little-endian
 * int.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * History trend request, 12 bytes: CodeInfo (8), date i32 (yyyymmdd).
 */
public class ReqHisTrend implements IQuoteRequest {
    private CodeInfo codeInfo;
    private long m_ldate;

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setM_ldate(long m_ldate) {
        this.m_ldate = m_ldate;
    }

    @Override
    public void check() {
    }

    @Override
    public int getLength() {
        return 12;
    }

    @Override
    public byte[] toByteArray() {
        // The long date is cast to int, keeping its low 32 bits, and an eight-digit yyyymmdd value
        // fits. codeInfo must be set or this throws NullPointerException.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN)
                .put(codeInfo.toByteArray())
                .putInt((int) m_ldate).array();
    }
}
