/*
 * Parses a tick answer: a 16-byte DataHead, a count read by byteArrayToShort but stepped over as 4
 * bytes, then 24-byte StockTick records, turning cumulative volumes into per-tick volumes.
 */
package com.wellebex.armo.quote.stocktick;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class AnsStockTick extends AnswerData{

    private List<StockTick> data;
    private int size;

    public int getSize() {
        return size;
    }

    public List<StockTick> getData() {
        return data;
    }

    @Override
    public byte[] getStream() {
        return stream;
    }

    public AnsStockTick(byte[] b) throws Exception{
        this(b,0);
    }

    public AnsStockTick(byte[] b,int offset) throws Exception{
        // Keeps the whole buffer, including any bytes before offset.
        stream=b;
        int index=offset;

        dataHead=new DataHead(b,index);
        index+=16;

        size=ByteArrayUtil.byteArrayToShort(b, index);
        index+=4;

        // Rejects counts that need more 24-byte records than the bytes remaining.
        if(size<0 || size>(b.length-index)/24){
            throw new Exception("Can't Constructs AnsStockTick Object");
        }

        data=new ArrayList<StockTick>(size);

        // 成交量为累计值，转换为每笔的增量
        long totalvalue=0;
        StockTick item;
        for(int i=0; i< size;++i){
            item=new StockTick(b,index);

            index+=24;

            // The cumulative value is saved before setVolume overwrites it, so cumulative 100,
            // 250, 300 becomes 100, 150, 50.
            long temp=item.getVolume();
            item.setVolume(item.getVolume()-totalvalue);
            totalvalue=temp;
            data.add(item);
        }
    }

}
