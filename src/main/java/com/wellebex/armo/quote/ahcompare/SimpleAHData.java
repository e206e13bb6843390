/*
 * Decodes one fixed 68-byte A/H pair record from a caller-given offset: two 32-byte share blocks
 * of the same layout, A then H, followed by the premium int. Names are decoded by QuoteFieldUtils
 * for the stock-name tag and cast to String; the other fields are read by ByteArrayUtil.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * One A/H pair, 68 bytes: per share, A then H: CodeInfo (8), name (16, as field tag 1), newPrice
 * i32, preClosePrice i32; then premium i32.
 */
public class SimpleAHData {
    public static final int LENGTH = 68;

    private CodeInfo codeInfoA;
    private String codeNameA;
    private int newPriceA;
    private int preClosePriceA;
    private CodeInfo codeInfoH;
    private String codeNameH;
    private int newPriceH;
    private int preClosePriceH;
    private int premium;

    public SimpleAHData(byte[] b, int offset) throws Exception {
        // The A block holds the code at 0 to 7, the name at 8 to 23, newPrice at 24 and
        // preClosePrice at 28, 32 bytes in all.
        codeInfoA = new CodeInfo(b, offset);
        codeNameA = (String) QuoteFieldUtils.getTagValue(QuoteFieldUtils.TAG_STOCK_NAME, b, offset + 8);
        newPriceA = ByteArrayUtil.byteArrayToInt(b, offset + 24);
        preClosePriceA = ByteArrayUtil.byteArrayToInt(b, offset + 28);
        // The H block repeats the A layout shifted by 32, so its name is at 40 and its prices are
        // at 56 and 60.
        codeInfoH = new CodeInfo(b, offset + 32);
        codeNameH = (String) QuoteFieldUtils.getTagValue(QuoteFieldUtils.TAG_STOCK_NAME, b, offset + 40);
        newPriceH = ByteArrayUtil.byteArrayToInt(b, offset + 56);
        preClosePriceH = ByteArrayUtil.byteArrayToInt(b, offset + 60);
        // Premium occupies bytes 64 to 67, which ends the 68-byte record.
        premium = ByteArrayUtil.byteArrayToInt(b, offset + 64);
    }

    public CodeInfo getCodeInfoA() {
        return codeInfoA;
    }

    public String getCodeNameA() {
        return codeNameA;
    }

    public int getNewPriceA() {
        return newPriceA;
    }

    public int getPreClosePriceA() {
        return preClosePriceA;
    }

    public CodeInfo getCodeInfoH() {
        return codeInfoH;
    }

    public String getCodeNameH() {
        return codeNameH;
    }

    public int getNewPriceH() {
        return newPriceH;
    }

    public int getPreClosePriceH() {
        return preClosePriceH;
    }

    public int getPremium() {
        return premium;
    }
}
