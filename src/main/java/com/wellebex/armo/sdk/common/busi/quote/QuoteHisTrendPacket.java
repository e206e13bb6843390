/*
 * Requests the minute-by-minute history trend of one security for a given date and derives display
 * values from the returned rows. A request instance fills ReqHisTrend through setReqCodeInfo and
 * setDate. A received buffer is parsed by unpack into a header and a row list, after which
 * initAveragePrice computes a running average price for each row. Most getters read the row at the
 * inherited index, so the caller positions index first. Prices are raw row values divided by
 * priceUnit and formatted with df, and setAnsCodeInfo switches df to the code's own format
 * together with the time segments that getFocusTime uses.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsHisTrend;
import com.wellebex.armo.quote.trend.ReqHisTrend;
import com.wellebex.armo.quote.trend.StockCompHistoryData;
import com.wellebex.armo.quote.trend.StockHistoryTrendHead;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：  普通代码历史分时数据报文内封装的对象为StockCompHistoryData<br>
 */
public class QuoteHisTrendPacket extends QuoteTrendAbstractPacket {
    public final static int FUNCTION_ID = 0x304;

    private StockHistoryTrendHead mStockHistoryTrendHead;
    private List<StockCompHistoryData> mStockCompHistoryDataList = new ArrayList<StockCompHistoryData>();

    /**
     * Holds the running average price for each row, parallel to mStockCompHistoryDataList and
     * rebuilt by each unpack.
     */
    protected List<Float> averagePriceList = new ArrayList<Float>();
    
    private ReqHisTrend mReqHisTrend;

    /**
     * 发送数据构造函数
     */
    public QuoteHisTrendPacket() {
        super(109, FUNCTION_ID, FUNCTION_ID);
        mReqHisTrend = new ReqHisTrend();
        addReqData(mReqHisTrend);
    }

    /**
     * 收到数据的构造函数
     */
    public QuoteHisTrendPacket(byte[] src) {
        super(src);
        mFuncId = FUNCTION_ID;
        unpack(src);
    }

    @Override
	public boolean unpack(byte[] dataBuf) {
        try {
            mResponseData = new AnsHisTrend(dataBuf);
            mStockHistoryTrendHead = ((AnsHisTrend) mResponseData).getHisTrend().getHisTrendhead();
            // The header's real-time snapshot is stored as mAbstractRealTimeData for the inherited
            // getters.
            mAbstractRealTimeData = mStockHistoryTrendHead.getRealData();

            mStockCompHistoryDataList = ((AnsHisTrend) mResponseData).getHisTrend().getDatas();

            // Must run after the row list is set, because it walks those rows and may overwrite
            // zero prices in them.
            initAveragePrice();

        } catch (Exception e) {
            mErrorInfo = "普通股票历史分时报文解包失败！";
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 计算均价
     */
    private void initAveragePrice() {
        averagePriceList = new ArrayList<Float>();
        float totalMoney = 0;
        long totalAmount = 0;
        // Keeps the previous row's interval volume, which is reused when a later row reports a
        // cumulative total of 0.
        long preDiffTotal = 0;
        for (int i = 0; i < getDataSize(); i++) {
            StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
            StockCompHistoryData pre_obj = null;
            if (i != 0) {
                pre_obj = mStockCompHistoryDataList.get(i - 1);
            }
            // Row totals are treated as cumulative, so each interval's volume is the difference
            // from the previous row. The first row keeps its own total.
            long diffTotal;
            if (pre_obj == null)
                diffTotal = obj.getTotal();
            else {
                diffTotal = obj.getTotal() - pre_obj.getTotal();
            }
            long curTotal = obj.getTotal();
            float curPrice = obj.getNewPrice();
            // A non-positive price is filled from the previous row, or, for the first row, from
            // the open price scaled back up by priceUnit. The filled value is written into the row
            // so that later getters see it.
            if (curPrice <= 0) {
                if (i == 0)
                    curPrice = getOpenPrice() * priceUnit;
                else
                    curPrice = mStockCompHistoryDataList.get(i - 1).getNewPrice();
                StockCompHistoryData schd = mStockCompHistoryDataList.get(i);
                // The cast to int drops any fractional part of the open-price product.
                schd.setNewPrice((int) curPrice);
                mStockCompHistoryDataList.set(i, schd);
            }
            // After the first row, a zero cumulative total is taken as missing, and the previous
            // interval's volume is repeated instead of taking a difference.
            if (curTotal == 0 && pre_obj != null) {
                diffTotal = preDiffTotal;
            }
            preDiffTotal = diffTotal;
            totalAmount += diffTotal;
            // Example with priceUnit 100: totals 200 then 500 at raw prices 1000 and 1100 give
            // money 2000 and then 5300, amounts 200 and then 500, and averages 10.0 and 10.6.
            totalMoney += diffTotal * curPrice / priceUnit;
            float average;
            // While there is no volume yet, or when the average comes out as 0, the current price
            // in units stands in as the average.
            if (totalAmount == 0)
                average = curPrice / priceUnit;
            else {
                average = totalMoney / totalAmount;
                if (average == 0)
                    average = curPrice / priceUnit;
            }
            averagePriceList.add(average);
        }
    }

    /**
     * 设置要请求的代码对象
     * @param codeInfo 要请求的代码对象
     */
    @Override
	public void setReqCodeInfo(CodeInfo codeInfo) {
        mReqHisTrend.setCodeInfo(codeInfo);
    }

    /**
     * 功能：  请求时设置历史数据的日期
     * @param date
     */
    public void setDate(long date) {
        mReqHisTrend.setM_ldate(date);
    }


    @Override
	public int getDataSize() {
        return mStockCompHistoryDataList.size();
    }

    @Override
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
        if (codeInfo != null) {
            ansCodeInfo = codeInfo;

            setTimeArray(codeInfo.getCodeType());
            // Both the time segments used by getFocusTime and the price format follow the answer
            // code's type. A null code changes nothing and returns false.
            df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);

            return true;
        } else {
            return false;
        }
    }

    public long getDate() {
        return mStockHistoryTrendHead.getM_lDate();
    }

    public float getPreClosedPrice() {
        return mStockHistoryTrendHead.getM_lPrevClose() / priceUnit;
    }

    public String getPreClosedPriceStr() {
        return df.format(getPreClosedPrice());
    }

    /**
     * 功能：  最新价（此字段会受到index的影响）
     * @return float
     */
    @Override
	public float getCurrentPrice() {
        if (mStockCompHistoryDataList.size() < index + 1)
            return 0;

        return mStockCompHistoryDataList.get(index).getNewPrice() / priceUnit;
    }

    /**
     * 功能：  获取最新价（此字段会受到index的影响）
     */
    @Override
    public String getCurrentPriceStr() {
        if (CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            return "--";
        else
            return df.format(getCurrentPrice());
    }

    /**
     * 功能：当前成交量(此字段会受到index的影响)，历史分时报文封装的对象为StockCompHistoryData，这里调用的是此对象的方法
     * @return long
     */
    @Override
	public long getCurrentTotal() {
        // Turns the cumulative total into the selected row's interval volume. Unlike
        // initAveragePrice, zero totals are not replaced here.
        return index == 0 ? mStockCompHistoryDataList.get(index).getTotal()
                : mStockCompHistoryDataList.get(index).getTotal()
                        - mStockCompHistoryDataList.get(index - 1).getTotal();
    }

    @Override
    public String getCurrentTotalStr() {
        if (CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            return "--";
        else
            return "" + getCurrentTotal();
    }

    /**
     * 功能：   成交金额(此字段受到index的影响)
     * @return float
     */
    public float getDealAmount() {
        return mStockCompHistoryDataList.get(index).getAvgPrice();
    }

    public String getDealAmountStr() {
        if (CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            return "--";
        else
            return df.format(getDealAmount());
    }

    /**
     * 功能： 内盘数据  指买盘方主动成交手数(此字段会受到index的影响)
     * @return int
     */
    public int getBuyCount() {
        return mStockCompHistoryDataList.get(index).getBuyCount();
    }

    public String getBuyCountStr() {
        return df.format(getBuyCount());
    }

    /**
     * 功能：  外盘数据 指卖盘方主动成交手数(此字段会受到index的影响)
     */
    public int getSellCount() {
        return mStockCompHistoryDataList.get(index).getSellCount();
    }

    public String getSellCountStr() {
        return df.format(getSellCount());
    }

    /**
     * 功能：   某时段内最大的一笔成交量
     */
    @Override
	public float getTopDealAmountDuringPointedTimes() {
        return getTopDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }



    /**
     * 功能：  某时段内最小的一笔成交量
     */
    @Override
	public float getBottomDealAmountDuringPointedTimes() {

        return getBottomDealAmountDuringPointedTimes(0, getDataSize() - 1);
    }

    /**
     * 功能：    指定时间内最大的一笔成交量
     * @param start
     * @param end
     * @return float
     */
    @Override
	public float getTopDealAmountDuringPointedTimes(int start, int end) {
        // Starts at 0, so an interval with negative volume never wins. The largest interval volume
        // is divided by getPerHandAmount.
        float topValue = 0;
        for (int i = start; i <= end; i++) {
            StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
            StockCompHistoryData pre_obj = null;
            if (i != 0)
                pre_obj = mStockCompHistoryDataList.get(i - 1);
            float tmp = 0;

            if (obj instanceof StockCompHistoryData)
                tmp = pre_obj == null ? obj.getTotal()
                        : obj.getTotal()
                                - pre_obj.getTotal();

            if (topValue < tmp)
                topValue = tmp;
        }
        return topValue / getPerHandAmount();
    }

    private float getBottomDealAmountDuringPointedTimes(int start, int end) {
        // Like the top search, this compares each row's difference from the previous row,
        // starting from the value at start.
        float bottomValue = 0;
        for (int i = start; i <= end; i++) {
            StockCompHistoryData obj = mStockCompHistoryDataList.get(i);
            float tmp = 0;

            if (obj instanceof StockCompHistoryData)

                tmp = i == 0 ? obj.getTotal()
                        : obj.getTotal()
                                - mStockCompHistoryDataList.get(i - 1).getTotal();

            if (i == start)
                bottomValue = tmp;
            if (bottomValue > tmp)
                bottomValue = tmp;
        }
        return bottomValue / getPerHandAmount();
    }

    /**
     * 功能： 当日某指定证券历史分时数据报文中，最高价格(元)
     */
    @Override
	public float getMaxPrice() {
        // Starts at 0, so an empty list yields 0 and only positive prices can raise the result.
        float ret = 0;
        for (int i = 0; i < getDataSize(); i++) {
            float tmp = (float) mStockCompHistoryDataList.get(i).getNewPrice();

            if (tmp > ret)
                ret = tmp;
        }
        return ret / priceUnit;
    }

    @Override
	public String getMaxPriceStr() {
        return df.format(getMaxPrice());
    }

    /**
     * 功能： 当日某指定证券历史分时数据报文中，最低价格(元)
     */
    @Override
	public float getMinPrice() {
        // Starts from the first row rather than 0, so the minimum is not pinned at zero. An empty
        // list yields 0.
        float ret = 0;
        for (int i = 0; i < getDataSize(); i++) {
            if (i == 0) {
                ret = (float) mStockCompHistoryDataList.get(i).getNewPrice();
            } else {
                float tmp = (float) mStockCompHistoryDataList.get(i).getNewPrice();

                if (tmp < ret)
                    ret = tmp;
            }
        }
        return ret / priceUnit;
    }

    @Override
	public String getMinPriceStr() {
        return df.format(getMinPrice());
    }

    /**
     * 功能： 计算涨跌额
     * @param preClosePrice
     * @return String
     */
    @Override
	public String getUpdown(float preClosePrice) {
        String str = "--";
        // Compares the current price at index with the caller's previous close: 10.6 against 10.0
        // gives 0.6 before formatting.
        if (!CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            str = QuoteSimpleInitPacket.DECIMALFORMAT_2.format((getCurrentPrice() - preClosePrice));
        return str;
    }

    /**
     * 功能： 计算涨幅
     * @param preClosePrice
     * @return String
     */
    @Override
	public String getUpdownPercent(float preClosePrice) {
        String str = "--";
        if (!CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            str = QuoteSimpleInitPacket.DECIMALFORMAT_2.format((getCurrentPrice() - preClosePrice) * 100
                    / preClosePrice);
        return str;
    }

    @Override
	public float getCurrentAveragePrice() {
        float f = 0;
        try {
            // When there is no average for index, either because nothing was unpacked or because
            // index is out of range, the caught exception leaves 0.
            f = averagePriceList.get(index);
        } catch (Exception exception) {
        }
        return f;
    }

    @Override
	public String getCurrentAveragePriceStr() {
        return df.format(getCurrentAveragePrice());
    }

    @Override
	public String getFocusTime() {
        // timeArray holds start and end values in pairs, one pair per segment, and index counts
        // rows continuously across the segments. Example with pairs (570,690) and (780,900): index
        // 130 fails the first test because 130 > 120, the offset becomes 120, and 130 maps to
        // 780+10 = 790. Because the end bound is inclusive, index 120 matches 690 in the first
        // segment rather than 780.
        if (timeArray != null) {
            int len = timeArray.length / 2;
            int tempTotalLineNum = 0;
            for (int i = 0; i < len; i++) {
                short startT = timeArray[i * 2];
                short endT = timeArray[i * 2 + 1];
                if (tempTotalLineNum <= index
                        && index <= endT - startT + tempTotalLineNum) {
                    int nowT = startT + (index - tempTotalLineNum);
                    return CommUtil.timeToStr(nowT);
                }
                tempTotalLineNum += endT - startT;
            }
            // Returned when index lies beyond every segment.
            return "00:00";
        } else {
            return "00:00";
        }
    }

    @Override
	public long getCurrentTotal2() {
        // Divides in integer arithmetic, so any remainder of the per-hand division is dropped.
        return getCurrentTotal() / getPerHandAmount();
    }

    @Override
	public String getCurrentTotal2Str() {
        if (CommUtil.isSuspension(getOpenPrice(), getCurrentPrice(), getBuyPrice1(), getSellPrice1()))
            return "--";
        else
            return "" + getCurrentTotal2();
    }

    @Override
	public void updateAutoPushData(QuoteRtdAutoPacket autoPacket) {
    }

}
