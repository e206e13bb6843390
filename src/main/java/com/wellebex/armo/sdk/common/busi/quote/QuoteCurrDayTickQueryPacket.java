/*
 * Requests the intraday tick records for one security and parses the answer into a tick list. The
 * no-argument constructor registers one ReqCurrDayTick as request data, and the setReq* methods
 * fill its code, minute, offset and count before sending. The byte-array constructor instead
 * decodes a response through unpack into mResponseData and mStockTickList.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsStockTick;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqCurrDayTick;

/**
 *
 * 功能：盘中所有tick数据查询
 *
 */
public class QuoteCurrDayTickQueryPacket extends QuoteStockTickPacket {
    public static final int FUNCTION_ID = 0x612;
    protected ReqCurrDayTick reqCurrDayTick;


    public QuoteCurrDayTickQueryPacket() {
        super(109, FUNCTION_ID, FUNCTION_ID);
        reqCurrDayTick = new ReqCurrDayTick();
        addReqData(reqCurrDayTick);
    }

    /**
     * reqCurrDayTick stays null on this receive path, so every setReq* call is skipped.
     */
    public QuoteCurrDayTickQueryPacket(byte[] src) {
        super(src);
        mFuncId = FUNCTION_ID;
        unpack(src);
    }

    @Override
	public boolean unpack(byte[] dataBuf) {
        try {
            // No function-id check or price-unit setup is done here. Any parse failure sets
            // mErrorInfo and returns false.
            mResponseData = new AnsStockTick(dataBuf);
            mStockTickList = ((AnsStockTick) mResponseData).getData();

        } catch (Exception e) {
            mErrorInfo = "成交明细报文解包失败！";
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void setReqCodeInfo(CodeInfo codeInfo) {
        if (reqCurrDayTick != null)
            reqCurrDayTick.setCodeInfo(codeInfo);
    }

    public void setReqMin(short min) {
        if (reqCurrDayTick != null)
            reqCurrDayTick.setMin(min);
    }

    public void setReqOffset(short offset) {
        if (reqCurrDayTick != null)
            reqCurrDayTick.setOffset(offset);
    }

    public void setReqCount(short count) {
        if (reqCurrDayTick != null)
            reqCurrDayTick.setCount(count);
    }

}
