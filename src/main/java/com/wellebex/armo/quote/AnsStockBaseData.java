/*
 * Decodes a stock base-data answer buffer into a list of fixed 24-byte rows and lets callers look
 * a row up by code. The constructor parses the head, keeps the raw buffer in stream, reads the row
 * count right after the 16-byte head and builds one BaseData per row at a computed offset.
 * getBaseData then scans that list in order.
 */
package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock base data answer: DataHead (16), count i32, then count BaseData of 24 bytes: CodeInfo (8),
 * prevClose, upperLimit, lowerLimit, m5DayVol (i32 each).
 */
public class AnsStockBaseData extends AnswerData {
    private List<BaseData> datas;

    public AnsStockBaseData(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int count = ByteArrayUtil.byteArrayToInt(b, DataHead.LENGTH);
        datas = new ArrayList<BaseData>();
        for (int i = 0; i < count; i++) {
            // Row i begins after the head and the 4-byte count. For i = 2 that is 16 + 4 + 2 * 24
            // = 68.
            datas.add(new BaseData(b, DataHead.LENGTH + 4 + i * BaseData.LENGTH));
        }
    }

    public List<BaseData> getDatas() {
        return datas;
    }

    /**
     * The first row of that code, or null.
     */
    public BaseData getBaseData(CodeInfo codeInfo) {
        for (BaseData data : datas) {
            if (data.codeInfo.equals(codeInfo)) {
                return data;
            }
        }
        return null;
    }

    public static class BaseData {
        static final int LENGTH = 24;

        public CodeInfo codeInfo;
        private int prevClose;
        private int upperLimit;
        private int lowerLimit;
        public int m5DayVol;

        BaseData(byte[] b, int offset) throws Exception {
            codeInfo = new CodeInfo(b, offset);
            // Offsets are relative to the row: the 8 code bytes come first, so the four ints sit
            // at 8, 12, 16 and 20, filling the row's 24 bytes.
            prevClose = ByteArrayUtil.byteArrayToInt(b, offset + 8);
            upperLimit = ByteArrayUtil.byteArrayToInt(b, offset + 12);
            lowerLimit = ByteArrayUtil.byteArrayToInt(b, offset + 16);
            m5DayVol = ByteArrayUtil.byteArrayToInt(b, offset + 20);
        }

        public int getPrevClose() {
            return prevClose;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public int getLowerLimit() {
            return lowerLimit;
        }
    }
}
