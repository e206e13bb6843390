/*
 * Parses an AH premium answer into a list of fixed-size pair records after decoding the head and
 * keeping the raw buffer in stream.
 */
package com.wellebex.armo.quote.ahcompare;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * AH premium answer: DataHead (16), count i32, then count SimpleAHData (68 bytes each).
 */
public class AnsSimpleAH extends AnswerData {
    private List<SimpleAHData> data;

    public AnsSimpleAH(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int count = ByteArrayUtil.byteArrayToInt(b, DataHead.LENGTH);
        data = new ArrayList<SimpleAHData>();
        for (int i = 0; i < count; i++) {
            // Records follow the 16-byte head and the 4-byte count, so record 1 starts at 16 + 4 +
            // 68 = 88.
            data.add(new SimpleAHData(b, DataHead.LENGTH + 4 + i * SimpleAHData.LENGTH));
        }
    }

    public List<SimpleAHData> getData() {
        return data;
    }
}
