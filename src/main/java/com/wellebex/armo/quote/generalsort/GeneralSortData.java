/*
 * Decodes one fixed 36-byte sort row from a caller-given offset into fields that are set once.
 * These are the code, a name decoded by QuoteFieldUtils for the stock-name tag, two price ints and
 * the sorted value.
 */
package com.wellebex.armo.quote.generalsort;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One general sort row, 36 bytes: CodeInfo (8), stock name (16, as field tag 1), newPrice i32,
 * preClosePrice i32, value i32 (the sorted indicator).
 */
public class GeneralSortData {
    public static final int LENGTH = 36;

    private CodeInfo codeInfo;
    private String stockName;
    private int newPrice;
    private int preClosePrice;
    /**
     * Held as a long, although the row gives it only its last 4 bytes, 32 to 35.
     */
    private long value;

    public GeneralSortData(byte[] b, int offset) throws Exception {
        codeInfo = new CodeInfo(b, offset);
        // The name covers bytes 8 to 23, so the prices start at 24.
        stockName = (String) QuoteFieldUtils.getTagValue(QuoteFieldUtils.TAG_STOCK_NAME, b, offset + 8);
        newPrice = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        preClosePrice = ByteArrayUtil.byteArrayToInt(b, offset + 28);
        value = ByteArrayUtil.byteArrayToLong(b, offset + 32);
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public String getStockName() {
        return stockName;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public int getPreClosePrice() {
        return preClosePrice;
    }

    public long getValue() {
        return value;
    }
}
