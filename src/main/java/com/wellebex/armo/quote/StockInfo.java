/*
 * Adds a stock name field to the inherited code and type. The stock code and type accessors
 * forward to the inherited getters and setters, so both naming styles read and write the same
 * state.
 */
package com.wellebex.armo.quote;

/**
 * A code with its stock name.
 */
public class StockInfo extends CodeInfo {

    private static final long serialVersionUID = 1L;

    private String stockName;

    public StockInfo() {
    }

    public StockInfo(String code, short type) {
        super(code, type);
    }

    public String getStockCode() {
        return getCode();
    }

    public void setStockCode(String code) {
        setCode(code);
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockType(short type) {
        setCodeType(type);
    }
}
