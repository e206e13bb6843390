/*
 * Decodes the head of a history trend: the date and previous close, then one RealTimeData starting
 * 8 bytes in. getLength adds that record's variable size to the 8 fixed bytes, and AnsHisTrend
 * uses the result to find the count that follows.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Head of a history trend: date i32 (yyyymmdd), prevClose i32, then one RealTimeData record.
 */
public class StockHistoryTrendHead {
    private long m_lDate;
    private int m_lPrevClose;
    private RealTimeData realData;

    public StockHistoryTrendHead(byte[] b, int offset) throws Exception {
        m_lDate = ByteArrayUtil.byteArrayToLong(b, offset);
        m_lPrevClose = ByteArrayUtil.byteArrayToInt(b, offset + 4);
        // RealTimeData picks its market branch from its CodeInfo, so the head's total size is
        // known only after this call.
        realData = new RealTimeData(b, offset + 8);
    }

    public int getLength() {
        return 8 + realData.getLength();
    }

    public long getM_lDate() {
        return m_lDate;
    }

    public int getM_lPrevClose() {
        return m_lPrevClose;
    }

    public AbstractRealTimeData getRealData() {
        return realData.getData();
    }
}
