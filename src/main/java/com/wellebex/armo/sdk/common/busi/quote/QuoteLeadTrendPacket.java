/*
 * Holds the intraday series of a lead index reply, one StockLeadData per minute with cumulative
 * volume, latest price, lead value and rise and fall trend counts. unpack parses AnsLeadData into
 * this list and the real-time snapshot. initAveragePrice then rebuilds averagePriceList, a running
 * volume-weighted average kept index for index with the minute list. Getters read the point at the
 * inherited index cursor: raw integer prices become decimals by dividing by priceUnit, and
 * per-minute volume comes from differencing cumulative totals. setAnsCodeInfo supplies df and the
 * price unit that the string getters use, and pushed updates replace or append the last minute and
 * recompute all averages.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsLeadData;
import com.wellebex.armo.quote.trend.StockLeadData;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情分时领先指数信息 <br>
 */
public class QuoteLeadTrendPacket extends QuoteTrendAbstractPacket
{
    public static final int FUNCTION_ID = 0x702;

    /**
     * Starts empty, so getDataSize is 0 before any reply is unpacked.
     */
    private List<StockLeadData> mStockLeadDataList = new ArrayList<StockLeadData>();

    /**
     * One entry per element of mStockLeadDataList at the same index, holding a decimal price
     * already divided by priceUnit.
     */
    protected List<Float> averagePriceList = new ArrayList<Float>();

    public QuoteLeadTrendPacket()
    {
        super(109, FUNCTION_ID, FUNCTION_ID);
    }

    public QuoteLeadTrendPacket(byte[] data)
    {
        super(data);
        mFuncId = FUNCTION_ID;
        unpack(data);
    }

    /**
     * 报文解包 <br/>
     * 
     * @param dataBuf 报文数据
     * @return true-成功，false-失败
     */
    @Override
    public boolean unpack(byte[] dataBuf)
    {
        try
        {
            mResponseData = new AnsLeadData(dataBuf);

            mAbstractRealTimeData = ((AnsLeadData) mResponseData).getRealData();
            mStockLeadDataList = ((AnsLeadData) mResponseData).getDatas();

            // Must run after the list is replaced, because the averages are computed from it.
            initAveragePrice();

            return true;
        }
        catch (Exception e)
        {
            mErrorInfo = "领先指数分时报文解包失败！";
            e.printStackTrace();
        }

        return false;
    }

    private void initAveragePrice()
    {
        // Rebuilt from scratch on each call, so a pushed point recomputes every average rather
        // than extending the old list.
        averagePriceList = new ArrayList<Float>();

        float totalMoney = 0f;
        long totalAmount = 0;
        long preDiffTotal = 0;

        for (int i = 0; i < getDataSize(); i++)
        {
            StockLeadData obj = mStockLeadDataList.get(i);
            StockLeadData pre_obj = null;
            if (i != 0)
            {
                pre_obj = mStockLeadDataList.get(i - 1);
            }

            long diffTotal;

            // Totals are cumulative, so a minute's volume is its total minus the previous minute's
            // total; the first minute uses its total as it is.
            if (pre_obj == null)
            {
                diffTotal = obj.getTotal();
            }
            else
            {
                diffTotal = obj.getTotal() - pre_obj.getTotal();
            }

            long curTotal = obj.getTotal();
            float curPrice = obj.getNewPrice();

            // A non-positive price is filled in and written back into the list. The first minute
            // takes the open price scaled by priceUnit, and later ones copy the previous minute's
            // already repaired raw price, so the max, min and current price getters see the filled
            // value too.
            if (curPrice <= 0f)
            {
                if (i == 0)
                {
                    curPrice = getOpenPrice() * priceUnit;
                }
                else
                {
                    curPrice = mStockLeadDataList.get(i - 1).getNewPrice();
                }
                StockLeadData sld = mStockLeadDataList.get(i);
                sld.setNewPrice((int) curPrice);
                mStockLeadDataList.set(i, sld);
            }

            // After the first minute, a zero cumulative total reuses the previous minute's volume
            // instead of the negative difference it would otherwise give.
            if (curTotal == 0 && pre_obj != null)
            {
                diffTotal = preDiffTotal;
            }
            preDiffTotal = diffTotal;

            totalAmount += diffTotal;

            // Example with priceUnit 1000: totals 100 then 300 and prices 10000 then 10500 give
            // volumes 100 and 200. Money becomes 1000 then 3100 and amount 100 then 300, so the
            // averages are 10.0 and about 10.33.
            totalMoney += diffTotal * curPrice / priceUnit;

            float average;
            // With no volume yet, or when the money sum is zero, the average falls back to this
            // minute's price divided by priceUnit.
            if (totalAmount == 0)
            {
                average = (curPrice / priceUnit);
            }
            else
            {
                average = totalMoney / totalAmount;

                if (average == 0f)
                {
                    average = curPrice / priceUnit;
                }

            }

            averagePriceList.add(average);

        }

    }

    /**
     * 获得分时数据个数<br/>
     * 
     * @return 分时数据个数
     */
    @Override
    public int getDataSize()
    {
        return mStockLeadDataList.size();
    }

    @Override
    public boolean setAnsCodeInfo(CodeInfo codeInfo)
    {
        // Returns false and changes nothing on null. Otherwise it sets the time axis from the code
        // type, the decimal format used by every Str getter here, and the price unit, in that
        // order.
        boolean ret = false;
        // 必须返回成功，才能取值
        if (codeInfo != null)
        {
            this.ansCodeInfo = codeInfo;
            this.setTimeArray(ansCodeInfo.getCodeType());
            df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
            this.initPriceUnit(ansCodeInfo);
            ret = true;
        }

        return ret;

    }

    @Override
    public float getCurrentPrice()
    {
        // Reads the point at index and divides its raw integer price by priceUnit; for example,
        // 10500 with a unit of 1000 gives 10.5.
        return mStockLeadDataList.get(index) instanceof StockLeadData ? mStockLeadDataList.get(index)
                .getNewPrice()
                / priceUnit
                : 0;
    }

    /**
     * @return 需要作停牌判断，如果是停牌股票，返回"--"
     */
    @Override
    public String getCurrentPriceStr()
    {
        String ret = "";

        // CommUtil judges suspension from the open, current, bid and ask prices. A suspended stock
        // shows "--" instead of a number, and the other Str getters below use the same test.
        if (CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))
        {
            ret = "--";
        }
        else
        {
            ret = df.format(this.getCurrentPrice());
        }

        return ret;
    }

    @Override
    public long getCurrentTotal()
    {
        // Volume of the current minute: the first minute returns its cumulative total, and later
        // minutes return the difference from the previous one.
        return mStockLeadDataList.get(index) instanceof StockLeadData ? (index == 0 ? mStockLeadDataList.get(index)
                .getTotal() : mStockLeadDataList.get(index).getTotal()
                - mStockLeadDataList.get(index - 1).getTotal())
                : 0;
    }

    /**
     * @return 需要作停牌判断，如果是停牌股票，返回"--"
     */
    @Override
    public String getCurrentTotalStr()
    {
        String ret = "";
        if (CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))
        {
            ret = "--";
        }
        else
        {
            ret = "" + this.getCurrentTotal();
        }
        return ret;

    }

    @Override
    public long getCurrentTotal2()
    {
        // Integer division by getPerHandAmount drops any remainder; for example, 250 over 100
        // gives 2.
        return this.getCurrentTotal() / this.getPerHandAmount();
    }

    /**
     * @return 需要作停牌判断，如果是停牌股票，返回"--"
     */
    @Override
    public String getCurrentTotal2Str()
    {
        String ret = "";
        if (CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))
        {
            ret = "--";
        }
        else
        {
            ret = "" + this.getCurrentTotal2();
        }
        return ret;

    }

    public short getCurrentNLead()
    {
        return mStockLeadDataList.get(index) instanceof StockLeadData ? mStockLeadDataList.get(index).getNLead() : 0;
    }

    public short getCurrentRiseTrend()
    {
        return mStockLeadDataList.get(index) instanceof StockLeadData ? mStockLeadDataList.get(index).getRiseTrend() : 0;
    }

    public short getCurrentFallTrend()
    {
        return mStockLeadDataList.get(index) instanceof StockLeadData ? mStockLeadDataList.get(index).getFallTrend() : 0;
    }

    public short getTopNLead()
    {
        // Covers the whole series; with an empty list, end is -1 and the loop does not run.
        return getTopNLead(0, this.getDataSize() - 1);
    }

    public short getBottomNLead()
    {
        return getBottomNLead(0, this.getDataSize() - 1);
    }

    public short getTopNLead(int begin, int end)
    {
        // Starts at 0, so if every lead value in range is negative, or the range is empty, the
        // result is 0.
        short top = 0;
        for (int i = begin; i <= end; i++)
        {
            StockLeadData obj = mStockLeadDataList.get(i);
            short tmp = obj.getNLead();
            if (tmp > top)
            {
                top = tmp;
            }
        }

        return top;
    }

    public short getBottomNLead(int begin, int end)
    {
        // Seeded from the first point of the range so negative values can be found; begin greater
        // than end gives 0.
        short bottom = 0;
        for (int i = begin; i <= end; i++)
        {
            StockLeadData obj = mStockLeadDataList.get(i);
            if (i == begin)
            {
                bottom = obj.getNLead();
            }
            else
            {
                short tmp = obj.getNLead();
                if (tmp < bottom)
                {
                    bottom = tmp;
                }
            }
        }

        return bottom;
    }

    @Override
    public float getTopDealAmountDuringPointedTimes()
    {
        return getTopDealAmountDuringPointedTimes(0, this.getDataSize() - 1);
    }

    @Override
    public float getBottomDealAmountDuringPointedTimes()
    {
        return getBottomDealAmountDuringPointedTimes(0, this.getDataSize() - 1);

    }

    /**
     * 获取指定时间段(begin,end)内的最大值
     * @param begin 起始时间
     * @param end 结束时间
     * @return 最大值
     */
    @Override
    public float getTopDealAmountDuringPointedTimes(int begin, int end)
    {
        // Per-minute volumes are derived as in getCurrentTotal. The maximum is kept upward from 0
        // and divided by getPerHandAmount as a float.
        float topValue = 0f;
        for (int i = begin; i <= end; i++)
        {
            StockLeadData obj = mStockLeadDataList.get(i);
            StockLeadData pre_obj = null;
            if (i != 0)
            {
                pre_obj = mStockLeadDataList.get(i - 1);
            }
            float tmp = 0;

            if (obj instanceof StockLeadData)
            {
                if (pre_obj == null)
                {
                    tmp = obj.getTotal();
                }
                else
                {
                    tmp = obj.getTotal() - pre_obj.getTotal();
                }
            }

            if (topValue < tmp)
            {
                topValue = tmp;
            }
        }

        return topValue / this.getPerHandAmount();
    }

    /**
     * 获取指定时间段(begin,end)内的最小值
     * @param begin 起始时间
     * @param end 结束时间
     * @return  最小值
     */
    private float getBottomDealAmountDuringPointedTimes(int begin, int end)
    {
        // Volume per point is the difference of cumulative totals, seeded from the first point in
        // range.
        float bottomValue = 0f;
        for (int i = begin; i <= end; i++)
        {
            StockLeadData obj = mStockLeadDataList.get(i);
            float tmp = 0;
            if (obj instanceof StockLeadData)
            {
                tmp = i == 0 ? obj.getTotal() : obj.getTotal() - mStockLeadDataList.get(i - 1).getTotal();
            }

            if (i == begin)
            {
                bottomValue = tmp;
            }

            if (bottomValue > tmp)
            {
                bottomValue = tmp;
            }

        }

        return bottomValue / this.getPerHandAmount();
    }

    @Override
    public float getMaxPrice()
    {
        // Scans raw prices upward from 0 and scales once at the end by priceUnit; an empty list
        // gives 0.
        float ret = 0f;
        for (int i = 0; i < getDataSize(); i++)
        {
            float tmp = mStockLeadDataList.get(i).getNewPrice();
            if (tmp > ret)
            {
                ret = tmp;
            }
        }

        return ret / priceUnit;
    }

    @Override
    public String getMaxPriceStr()
    {
        return df.format(getMaxPrice());
    }

    @Override
    public float getMinPrice()
    {
        // Seeded from the first raw price so the minimum is not pinned at 0; an empty list gives
        // 0.
        float ret = 0f;
        for (int i = 0; i < getDataSize(); i++)
        {
            if (i == 0)
            {
                ret = mStockLeadDataList.get(i).getNewPrice();
            }
            else
            {
                float tmp = mStockLeadDataList.get(i).getNewPrice();
                if (tmp < ret)
                {
                    ret = tmp;
                }
            }
        }
        return ret / priceUnit;
    }

    @Override
    public String getMinPriceStr()
    {
        return df.format(getMinPrice());
    }

    /** 获得涨跌,需要停牌判断 */
    @Override
    public String getUpdown(float preClosePrice)
    {

        String ret = "";

        if (CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))
        {
            ret = "--";
        }
        else
        {
            ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(this.getCurrentPrice() - preClosePrice);
        }

        return ret;
    }

    /** 获得涨跌幅, 需要停牌判断 */
    @Override
    public String getUpdownPercent(float preClosePrice)
    {
        String ret = "";

        if (CommUtil.isSuspension(this.getOpenPrice(), this.getCurrentPrice(), this.getBuyPrice1(), this.getSellPrice1()))
        {
            ret = "--";
        }
        else
        {
            // Percentage change from the previous close, formatted with DECIMALFORMAT_2; for
            // example, current 10.5 and previous close 10 give 0.5 × 100 / 10 = 5.
            ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format((this.getCurrentPrice() - preClosePrice) * 100 / preClosePrice);
        }

        return ret;
    }

    /**
     * @return 当前均价,与getIndex有关
     */
    @Override
    public float getCurrentAveragePrice()
    {
        // Relies on averagePriceList being as long as the minute list, which initAveragePrice
        // maintains after every unpack and pushed update.
        return averagePriceList.get(index);
    }

    /**
     * @return 当前均价的字符串
     */
    @Override
    public String getCurrentAveragePriceStr()
    {
        return df.format(this.getCurrentAveragePrice());
    }

    private void addAutoPushData(QuoteRtdAutoPacket autoPacket)
    {
        StockLeadData obj = new StockLeadData();

        // The pushed price is a decimal, so it is scaled back to the raw integer form the list
        // stores, with the int cast truncating.
        obj.setNewPrice((int) (autoPacket.getNewPrice() * priceUnit));
        // Stores the pushed cumulative deal amount, so differencing against the previous minute
        // still gives this minute's volume.
        obj.setTotal(autoPacket.getTotalDealAmount());
        obj.setNLead(autoPacket.getLead());
        obj.setRiseTrend(autoPacket.getRiseTrend());
        obj.setFallTrend(autoPacket.getFallTrend());

        mStockLeadDataList.add(obj);

        initAveragePrice();
    }

    @Override
    public void updateAutoPushData(QuoteRtdAutoPacket autoPacket)
    {
        // With N stored minutes the last index is N-1. A push for minute N-1 replaces the last
        // point, any later minute is appended at the end, and an earlier minute is ignored. For
        // example, with 5 points, minute 4 replaces, minute 6 becomes the sixth point, and minute
        // 3 does nothing.
        int lastAlreadyTime = this.getDataSize() - 1;
        if (lastAlreadyTime <= autoPacket.getMinute())
        {
            if (this.getDataSize() - 1 == autoPacket.getMinute())
            {
                this.mStockLeadDataList.remove(this.getDataSize() - 1);
            }
            this.addAutoPushData(autoPacket);
        }
        else
        {
            return;
        }
    }
}
