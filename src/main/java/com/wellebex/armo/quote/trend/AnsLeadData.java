/*
 * Parses a lead-trend answer: DataHead, one RealTimeData whose variable length moves pos, then a
 * count and that many 16-byte StockLeadData items. Each item is built field by field through its
 * setters. getRealData exposes only the market-specific part of the record.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lead trend answer: DataHead (16), one RealTimeData record of the index, count i32, then count
 * StockLeadData (16 bytes each).
 */
public class AnsLeadData extends AnswerData {
    private RealTimeData realData;
    private List<StockLeadData> datas;

    public AnsLeadData(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int pos = DataHead.LENGTH;
        realData = new RealTimeData(b, pos);
        // RealTimeData's length varies with the market branch chosen from its CodeInfo, so the
        // count's position is known only after parsing it.
        pos += realData.getLength();
        int count = ByteArrayUtil.byteArrayToInt(b, pos);
        pos += 4;
        datas = new ArrayList<StockLeadData>();
        for (int i = 0; i < count; i++) {
            StockLeadData item = new StockLeadData();
            item.setNewPrice(ByteArrayUtil.byteArrayToInt(b, pos));
            item.setTotal(ByteArrayUtil.byteArrayToInt(b, pos + 4));
            item.setNLead(ByteArrayUtil.byteArrayToShort(b, pos + 8));
            item.setRiseTrend(ByteArrayUtil.byteArrayToShort(b, pos + 10));
            item.setFallTrend(ByteArrayUtil.byteArrayToShort(b, pos + 12));
            // Advances 16 bytes though only 14 are read, skipping each item's trailing reserved
            // short.
            pos += StockLeadData.LENGTH;
            datas.add(item);
        }
    }

    public List<StockLeadData> getDatas() {
        return datas;
    }

    /**
     * Returns the inner data rather than the RealTimeData, so CodeInfo and StockOtherData are not
     * reachable from this answer.
     */
    public AbstractRealTimeData getRealData() {
        return realData.getData();
    }
}
