/*
 * Requests the newest given number of limit-price tick records for one stock and parses the reply
 * into the tick list inherited from QuoteStockTickPacket. The no-arg constructor attaches a
 * ReqLimitTick body, which setReqCodeInfo and setReqCount fill. The byte-array constructor parses
 * a reply instead and leaves that body null.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsStockTick;
import com.wellebex.armo.quote.stocktick.ReqLimitTick;

/**
 * 取指定个数最新限价成交明细明细 <br>
 */
public class QuoteLimitTickPacket extends QuoteStockTickPacket
{
    public static final int FUNCTION_ID = 0x603;

    protected ReqLimitTick mReqLimitTick;

    public QuoteLimitTickPacket()
    {
        super(109, FUNCTION_ID, FUNCTION_ID);

        mReqLimitTick = new ReqLimitTick();
        this.addReqData(mReqLimitTick);
    }

    public QuoteLimitTickPacket(byte[] data)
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
            mResponseData = new AnsStockTick(dataBuf);
            // The parsed records become the inherited mStockTickList, so the base class tick
            // getters read this reply.
            mStockTickList = ((AnsStockTick) mResponseData).getData();

            return true;
        }
        catch (Exception e)
        {
            mErrorInfo = "成交明细报文解包失败！";
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置查询的代码信息 <br/>
     * 
     * @param codeInfo 代码信息
     */
    @Override
    public void setReqCodeInfo(CodeInfo codeInfo)
    {
        // Writes the stock into the limit-tick request body rather than the base class request.
        mReqLimitTick.setCodeInfo(codeInfo);
    }

    public void setReqCount(int count)
    {
        // Sets how many of the newest records the request asks for.
        mReqLimitTick.setCount(count);
    }
}
