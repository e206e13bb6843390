/*
 * Parses a history-trend answer in one pass. After the DataHead it reads a StockHistoryTrendHead,
 * whose own getLength says how far to advance, then a count and that many 20-byte minute records.
 * Head and minutes are then wrapped into one StockHistoryTrend.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * History trend answer: DataHead (16), StockHistoryTrendHead, count i32, then count
 * StockCompHistoryData (20 bytes each).
 */
public class AnsHisTrend extends AnswerData {
    private StockHistoryTrend hisTrend;

    public AnsHisTrend(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int pos = DataHead.LENGTH;
        StockHistoryTrendHead head = new StockHistoryTrendHead(b, pos);
        // The head's size depends on the RealTimeData branch inside it, so pos must come from
        // head.getLength() rather than a constant.
        pos += head.getLength();
        int count = ByteArrayUtil.byteArrayToInt(b, pos);
        pos += 4;
        List<StockCompHistoryData> datas = new ArrayList<StockCompHistoryData>();
        // A count of 0 or less yields an empty minute list.
        for (int i = 0; i < count; i++) {
            datas.add(new StockCompHistoryData(b, pos));
            pos += StockCompHistoryData.LENGTH;
        }
        hisTrend = new StockHistoryTrend(head, datas);
    }

    public StockHistoryTrend getHisTrend() {
        return hisTrend;
    }
}
