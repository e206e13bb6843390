/*
 * Holds a parsed history trend: the head and its minute list. Both are given once to the
 * constructor, and the getters return them as they are, handing back the same list object.
 */
package com.wellebex.armo.quote.trend;

import java.util.List;

/**
 * A history trend: its head and its minutes.
 */
public class StockHistoryTrend {
    private StockHistoryTrendHead hisTrendhead;
    private List<StockCompHistoryData> datas;

    public StockHistoryTrend(StockHistoryTrendHead hisTrendhead, List<StockCompHistoryData> datas) {
        this.hisTrendhead = hisTrendhead;
        this.datas = datas;
    }

    public StockHistoryTrendHead getHisTrendhead() {
        return hisTrendhead;
    }

    public List<StockCompHistoryData> getDatas() {
        return datas;
    }
}
