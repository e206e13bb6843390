package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Combo request: type u16 0x8FFE, count u16, then per packed AskData its length i32 and its bytes.
 * The combo answer (CompAnsData) has the same layout.
 */
public class CompAskData {
    private static final int TYPE = 0x8FFE;

    private List<AskData> askDatas = new ArrayList<AskData>();

    public void addAskData(AskData askData) {
        askDatas.add(askData);
    }

    public byte[] toByteArray() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(TYPE & 0xFF);
        out.write(TYPE >> 8);
        out.write(askDatas.size() & 0xFF);
        out.write(askDatas.size() >> 8);
        for (AskData askData : askDatas) {
            byte[] b = askData.toByteArray();
            out.write(ByteArrayUtil.intToByteArray(b.length));
            out.write(b);
        }
        return out.toByteArray();
    }
}
