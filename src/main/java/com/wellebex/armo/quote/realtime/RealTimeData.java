package com.wellebex.armo.quote.realtime;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;

/**
 * One real-time record: CodeInfo (8), the data for the code's market, StockOtherData (28). The data
 * is HSQHRealTimeData for futures (market 0x4000), HSIndexRealTimeData for kind 0, HSHKStockRealTimeData
 * for Hong Kong (market 0x2000), otherwise HSStockRealTimeData.
 */
public class RealTimeData {
    private CodeInfo codeInfo;
    private AbstractRealTimeData data;
    private StockOtherData otherData;

    public RealTimeData(byte[] b, int offset) throws Exception {
        codeInfo = new CodeInfo(b, offset);
        offset += CodeInfo.LENGTH;
        if (codeInfo.getMarket() == 0x4000) {
            data = new HSQHRealTimeData(b, offset);
        } else if (codeInfo.getKind() == 0) {
            data = new HSIndexRealTimeData(b, offset);
        } else if (codeInfo.getMarket() == 0x2000) {
            data = new HSHKStockRealTimeData(b, offset);
        } else {
            data = new HSStockRealTimeData(b, offset);
        }
        otherData = new StockOtherData(b, offset + data.getLength());
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public AbstractRealTimeData getData() {
        return data;
    }

    public StockOtherData getOtherData() {
        return otherData;
    }

    public int getLength() {
        return CodeInfo.LENGTH + data.getLength() + StockOtherData.LENGTH;
    }
}
