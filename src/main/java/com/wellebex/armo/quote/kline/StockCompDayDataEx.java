/*
 * Decodes one 32-byte day record made of eight 4-byte fields and derives calendar parts from its
 * date, which holds one of two encodings told apart by magnitude.
 */
package com.wellebex.armo.quote.kline;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * 日线数据
 */
public class StockCompDayDataEx {
    /**
     * Record size in bytes; AnsDayData uses it to bound the record count.
     */
    public static final int LENGTH=32;
    /**
     * Read as an unsigned 32-bit value, hence a long.
     */
    private long date;                /* 日期 */
    private int openPrice;                /* 开盘价 */
    private int maxPrice;             /* 最高价 */
    private int minPrice;             /* 最低价 */
    private int closePrice;           /* 收盘价 */
    private int money;                 /* 成交额, 单位：千元 */
    private int total;             /* 现手，成交量*/
    private int nationalDebtRatio;       /* 国债利率，港股期指净买量 */


    public long getDate() {

        return date;
    }
    /*现在的数据改为:20090528这种格式20090528,保留年月日,也为了兼容以前的数据格式*/
    public int getDate_YYYYMMDD(){
        // Below 100000000 the date is already YYYYMMDD, e.g. 20090528. Otherwise adding 19900000
        // yields a value whose digits are read from high to low as the year above 10^8, then two
        // digits each for month, day, hour and minute, and this method keeps everything above hour
        // and minute.
        if (date < 100000000)
        {
            return (int)date;
        }else
        {
            return (int)((date + 19900000)/10000);
        }
    }
    public int getDateOfYear() {
        // Example for the larger form: 885381030 + 19900000 = 905281030 gives year 9, month 5, day
        // 28, hour 10, minute 30, and getDate_YYYYMMDD returns 90528.
        if (date < 100000000)
        {
            return (int)(date/10000);
        }else
        {
            return (int)((date + 19900000) / 100000000);
        }
    }

    public int getDateOfMonth() {
        if (date < 100000000)
        {
            return (int)(( date% 10000) / 100 );
        }else
        {
            return (int)(((date + 19900000) % 100000000) / 1000000 );
        }
    }

    public int getDateOfDay(){
        if (date < 100000000)
        {
            return (int)(date % 100);
        }else
        {
            return (int)((date + 19900000) % 1000000) / 10000;
        }
    }

    public int getDateOfHour() {
        // The plain YYYYMMDD form carries no time, so hour and minute come out as 0.
        if (date < 100000000)
        {
            return 0;
        }else
        {
            return (int)((date + 19900000) % 10000) / 100 ;
        }
    }

    public int getDateOfminute() {
        if (date < 100000000)
        {
            return 0;
        }else
        {
            return (int)((date + 19900000) % 100);
        }
    }
    public int getOpenPrice() {
        return openPrice;
    }
    public void setOpenPrice(int _openPrice){
        openPrice=_openPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }
    public void setMaxPrice(int _maxPrice){
        maxPrice=_maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }
    public void setMinPrice(int _minPrice){
        minPrice=_minPrice;
    }

    public int getClosePrice() {
        return closePrice;
    }
    public void setClosePrice(int _closePrice){
        closePrice=_closePrice;
    }

    public long getMoney() {
        // Widening to long before multiplying keeps large values from overflowing int: 3000000
        // gives 3000000000.
        return money * ((long) 1000);
    }

    public int getTotal() {
        return total;
    }

    public int getNationalDebtRatio() {
        return nationalDebtRatio;
    }
    public StockCompDayDataEx(byte[] b) throws Exception{
        this(b, 0);
    }

    public StockCompDayDataEx(byte[] b,int offset) throws Exception{
        int index = offset;
        // Checks that the whole record fits before reading; the fields follow in declaration order
        // at 4-byte steps.
        if(b.length<offset+LENGTH){
            throw new Exception("Can't Constructs StockCompDayDataEx Object");
        }

        date=ByteArrayUtil.byteArrayToUnsignedInt(b, index);
        index+=4;

        openPrice=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        maxPrice=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        minPrice=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        closePrice=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        money=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        total=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;

        nationalDebtRatio=ByteArrayUtil.byteArrayToInt(b, index);
        index+=4;


    }
}
