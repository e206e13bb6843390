package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.List;

/**
 * Tick search answer: the AnsStockTick layout (DataHead, count in 4 bytes, 24-byte ticks), then
 * totalSize i32, the number of ticks the whole search matches.
 */
public class AnsTransSearch extends AnsStockTick {
    private int totalSize;

    public AnsTransSearch(byte[] b) throws Exception {
        super(b);
        stream = b;
        totalSize = ByteArrayUtil.byteArrayToInt(b, 20 + getSize() * 24);
    }

    public List<StockTick> getTickList() {
        return getData();
    }

    public int getTotalSize() {
        return totalSize;
    }
}
