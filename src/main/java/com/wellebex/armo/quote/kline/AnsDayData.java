/*
 * Parses a day-bar answer laid out as a 16-byte DataHead, a 4-byte record count and 32-byte
 * StockCompDayDataEx records, keeping the parsed list with the raw bytes that getStream returns.
 * Merging more records later rebuilds those bytes so that their count matches.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

public class AnsDayData extends AnswerData{

    private ArrayList<StockCompDayDataEx>   data;
    /**
     * Holds the header count after parsing, which can be larger than data.size() when records are
     * dropped; setData and the merge reset it to the list size.
     */
    private int size;

    public int getSize() {
        return size;
    }

    public ArrayList<StockCompDayDataEx> getData() {
        return data;
    }

    private byte[] stream;
    public void setData(ArrayList<StockCompDayDataEx> data,byte[] stream){
        this.data=data;
        this.size=data.size();
        this.stream=stream;
    }

    @Override
    public byte[] getStream() {
        return stream;
    }

    public AnsDayData(byte[] b) throws Exception{
        // The private constructor leaves stream unset, so it is assigned here once parsing
        // succeeds.
        this(b,0);
        stream=b;
    }

    private AnsDayData(byte[] b,int offset) throws Exception{
        int index=offset;

        dataHead=new DataHead(b,index);
        index+=16;

        size=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        if(size<0 || size>(b.length-index)/StockCompDayDataEx.LENGTH){
            throw new Exception("Can't Constructs AnsDayData Object");
        }

        data=new ArrayList<StockCompDayDataEx>(size);

        StockCompDayDataEx item;

        long cmpDate=0; //处理数值相等的情况
        for(int i=0; i< size;++i){
            item=new StockCompDayDataEx(b,index);
            index+=32;
            // Drops records with a zero date or with the same date as the last kept record; equal
            // dates that are not adjacent are both kept.
            if (item.getDate()>0 && (cmpDate<=0 ||  item.getDate()!=cmpDate)){
                cmpDate=item.getDate();
                addStockCompDayData(item);
            }
    }
    }
    private void addStockCompDayData(StockCompDayDataEx dayDataEx){
        if(data==null ||dayDataEx==null){
            return ;
        }
        data.add(dayDataEx);
    }

    public void addStockCompDayData(ArrayList<StockCompDayDataEx> list,byte[] stream_data){
        if(data==null ||list==null || stream_data==null){
            return ;
        }
        data.addAll(list);
        size=data.size();
        // Needs stream to be set already. Both buffers start with 20 prefix bytes, so old 116 and
        // new 84 bytes give (200-40)/32 = 5 records in a 180-byte buffer.
        byte[] tsize=ByteArrayUtil.intToByteArray((stream.length+stream_data.length-40)/32);
        byte[] n_stream =new byte[stream.length+stream_data.length-20];
        System.arraycopy(stream, 0, n_stream, 0, 16);
        System.arraycopy(tsize,0,n_stream,16,4);
        System.arraycopy(stream,20,n_stream,20,stream.length-16-4);
        System.arraycopy(stream_data,20,n_stream,stream.length,stream_data.length-16-4);
        stream=n_stream;
    }
}
