/*
 * Parses a money flow buffer into per-code records after decoding the head and keeping the raw
 * buffer in stream. The count right after the head decides how many records are read.
 */
package com.wellebex.armo.quote.moneyflow;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Money flow push: DataHead (16, type 0x0069), count i32, then count MoneyFlowData (358 bytes
 * each).
 */
public class AnsMoneyFlowData extends AnswerData {
    private List<MoneyFlowData> data;

    public AnsMoneyFlowData(byte[] b) throws Exception {
        dataHead = new DataHead(b, 0);
        stream = b;
        int count = ByteArrayUtil.byteArrayToInt(b, DataHead.LENGTH);
        data = new ArrayList<MoneyFlowData>();
        for (int i = 0; i < count; i++) {
            // Record i starts at 16 + 4 + i * 358, so the second record starts at 378.
            data.add(new MoneyFlowData(b, DataHead.LENGTH + 4 + i * MoneyFlowData.LENGTH));
        }
    }

    public List<MoneyFlowData> getData() {
        return data;
    }
}
