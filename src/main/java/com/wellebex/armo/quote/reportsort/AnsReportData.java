package com.wellebex.armo.quote.reportsort;

import com.wellebex.armo.quote.realtime.AnsRealTime;

/**
 * Sort answer, laid out as the real-time answer: DataHead, count i32, RealTimeData records in
 * sorted order.
 */
public class AnsReportData extends AnsRealTime {
    public AnsReportData(byte[] b) throws Exception {
        super(b);
    }
}
