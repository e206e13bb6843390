package com.wellebex.armo.quote;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Combo answer, laid out as CompAskData: type u16, count u16, then per answer its length i32 and
 * its bytes (each starting with its own type code).
 */
public class CompAnsData {
    private List<byte[]> values = new ArrayList<byte[]>();

    public CompAnsData(byte[] data) throws Exception {
        int count = ByteArrayUtil.byteArrayToUnsignedShort(data, 2);
        int pos = 4;
        for (int i = 0; i < count; i++) {
            int len = ByteArrayUtil.byteArrayToInt(data, pos);
            pos += 4;
            if (len < 0 || len > data.length - pos) {
                throw new Exception("Can't Constructs CompAnsData Object");
            }
            byte[] value = new byte[len];
            System.arraycopy(data, pos, value, 0, len);
            pos += len;
            values.add(value);
        }
    }

    public byte[] getValue(int index) {
        return values.get(index);
    }

    public int size() {
        return values.size();
    }
}
