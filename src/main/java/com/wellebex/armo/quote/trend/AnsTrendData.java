/*
 * Parses a trend answer: DataHead, one RealTimeData of the code, a count, then that many 8-byte
 * price/volume minutes. The getters split the record into its market data and its StockOtherData,
 * and return the minutes in wire order.
 */
package com.wellebex.armo.quote.trend;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend answer: DataHead (16), one RealTimeData record of the code, count i32, then count
 * PriceVolItem (newPrice i32, total i32), one per minute.
 */
public class AnsTrendData extends AnswerData {
    private RealTimeData realTimeData;
    private List<PriceVolItem> priceVolItems;

    public AnsTrendData(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int pos = DataHead.LENGTH;
        realTimeData = new RealTimeData(b, pos);
        // pos moves by the record's own length, which depends on the market branch RealTimeData
        // picked, e.g. 8 + HSQHRealTimeData.LENGTH + 28 for a futures code.
        pos += realTimeData.getLength();
        int count = ByteArrayUtil.byteArrayToInt(b, pos);
        pos += 4;
        priceVolItems = new ArrayList<PriceVolItem>();
        // A count of 0 or less leaves the list empty; each item uses exactly PriceVolItem.LENGTH
        // bytes, so 240 minutes span 1920 bytes.
        for (int i = 0; i < count; i++) {
            PriceVolItem item = new PriceVolItem();
            item.setNewPrice(ByteArrayUtil.byteArrayToInt(b, pos));
            item.setTotal(ByteArrayUtil.byteArrayToInt(b, pos + 4));
            pos += PriceVolItem.LENGTH;
            priceVolItems.add(item);
        }
    }

    public AbstractRealTimeData getStockRealTime() {
        return realTimeData.getData();
    }

    public StockOtherData getOtherData() {
        return realTimeData.getOtherData();
    }

    public List<PriceVolItem> getPriceVolItems() {
        return priceVolItems;
    }
}
