package com.wellebex.armo.quote.initdata;

import com.wellebex.armo.quote.CodeInfo;

/**
 * A security of the code table: its code and name.
 */
public class SecuInfo {
    private CodeInfo codeInfo;
    private String stockName;

    public SecuInfo(CodeInfo codeInfo, String stockName) {
        this.codeInfo = codeInfo;
        this.stockName = stockName;
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public String getStockName() {
        return stockName;
    }
}
