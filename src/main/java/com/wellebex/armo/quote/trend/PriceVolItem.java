package com.wellebex.armo.quote.trend;

/**
 * One trend minute, 8 bytes: newPrice i32, total i32 (cumulative volume).
 */
public class PriceVolItem {
    public static final int LENGTH = 8;

    private int newPrice;
    private int total;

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
}
