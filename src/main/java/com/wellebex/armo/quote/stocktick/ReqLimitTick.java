/*
 * Builds the 12-byte request for the latest ticks of one code. Set the code and the count, then
 * toByteArray writes CodeInfo's 8 bytes followed by count as a little-endian int.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Latest-ticks request, 12 bytes: CodeInfo (8), count i32.
 */
public class ReqLimitTick implements IQuoteRequest {
    private CodeInfo codeInfo;
    private int count;

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setCount(int count) {
        this.count = count;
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
        // setCodeInfo must be called first, because a null codeInfo throws NullPointerException
        // here; an unset count goes out as 0.
        return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
                .putInt(count).array();
    }
}
