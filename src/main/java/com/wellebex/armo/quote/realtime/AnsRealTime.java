/*
 * Parses a real-time answer whose records may differ in size, and lets callers list them or look
 * one up by code. After the head and the count, each record is decoded at the running position,
 * and that position advances by the length the record reports.
 */
package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-time answer: DataHead (16), count i32, then count RealTimeData records.
 */
public class AnsRealTime extends AnswerData {
    private List<RealTimeData> realTimeData;

    public AnsRealTime(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int count = ByteArrayUtil.byteArrayToInt(b, DataHead.LENGTH);
        int pos = DataHead.LENGTH + 4;
        realTimeData = new ArrayList<RealTimeData>();
        for (int i = 0; i < count; i++) {
            RealTimeData rtd = new RealTimeData(b, pos);
            // Records are not fixed-size, so the next start depends on this record's length. A
            // wrong length misreads every later record.
            pos += rtd.getLength();
            realTimeData.add(rtd);
        }
    }

    public List<RealTimeData> getRealTimeData() {
        return realTimeData;
    }

    /**
     * The first record of that code, or null.
     */
    public RealTimeData getRealTimeData(CodeInfo codeInfo) {
        for (RealTimeData rtd : realTimeData) {
            if (rtd.getCodeInfo().equals(codeInfo)) {
                return rtd;
            }
        }
        return null;
    }
}
