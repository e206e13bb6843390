/*
 * Holds one lead-trend minute. AnsLeadData creates it empty and fills each field through the
 * setters, reading at offsets 0, 4, 8, 10 and 12. The trailing reserved short has no field, so
 * LENGTH counts it but nothing reads it.
 */
package com.wellebex.armo.quote.trend;

/**
 * One lead-trend minute, 16 bytes: newPrice i32, total i32 (cumulative), nLead i16, riseTrend i16,
 * fallTrend i16, reserved i16.
 */
public class StockLeadData {
    /**
     * 4 + 4 + 2 + 2 + 2 + 2 = 16, including the reserved short.
     */
    public static final int LENGTH = 16;

    private int newPrice;
    private int total;
    private short nLead;
    private short riseTrend;
    private short fallTrend;

    public int getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public short getNLead() {
        return nLead;
    }

    public void setNLead(short nLead) {
        this.nLead = nLead;
    }

    public short getRiseTrend() {
        return riseTrend;
    }

    public void setRiseTrend(short riseTrend) {
        this.riseTrend = riseTrend;
    }

    public short getFallTrend() {
        return fallTrend;
    }

    public void setFallTrend(short fallTrend) {
        this.fallTrend = fallTrend;
    }
}
