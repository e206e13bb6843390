/*
 * Turns a general sort answer into a list of fixed 36-byte rows, kept in buffer order, after
 * decoding the head and keeping the raw buffer in stream.
 */
package com.wellebex.armo.quote.generalsort;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * General sort answer: DataHead (16), count i32, then count GeneralSortData (36 bytes each).
 */
public class AnsGeneralSort extends AnswerData {
    private List<GeneralSortData> sortDatas;

    public AnsGeneralSort(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int count = ByteArrayUtil.byteArrayToInt(b, DataHead.LENGTH);
        sortDatas = new ArrayList<GeneralSortData>();
        for (int i = 0; i < count; i++) {
            // Row i starts after the head and the count, so row 3 starts at 16 + 4 + 3 * 36 = 128.
            sortDatas.add(new GeneralSortData(b, DataHead.LENGTH + 4 + i * GeneralSortData.LENGTH));
        }
    }

    public List<GeneralSortData> getSortDatas() {
        return sortDatas;
    }
}
