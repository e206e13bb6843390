/*
 * Queries shareholder accounts, function 407. Optional stock_code, exchange_type, request_num and
 * position_str fields go into the inherited mBizDataset. Each reply record's account, seat,
 * register, flags, exchange and name fields are read back as strings. This class has no fund
 * account setter; getFundAccount only reads the reply field. When no dataset exists, getters
 * return null and setters write nothing.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 功能: 查询股东相关信息，包括股东代码、账户名称
 * <br>股东状态、主账户标记、登记类别和席位代码
 *
 */
public class QueryHolderPacket extends TradeBasePacket {
 	public static final int FUNCTION_ID = 407;

    public QueryHolderPacket() {
        super(103, FUNCTION_ID);
    }

    public QueryHolderPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public QueryHolderPacket(byte[] originBytes) {
        super(originBytes);
        // Overwrites any base-derived function id with 407.
        mFuncId = FUNCTION_ID;
    }

    /************************************************************************/
    /* 返回数据方法*/
    /************************************************************************/
    public String getStockAccount(){
        return mBizDataset != null ? mBizDataset.getString("stock_account"):null;
    }
    public String getSeatNum(){
        return mBizDataset != null ? mBizDataset.getString("seat_no"):null;
    }
    public String getRegister(){
        return mBizDataset != null ? mBizDataset.getString("register"):null;
    }
    public String getPosition(){
        // position_str is the same key that setPosition writes.
        return mBizDataset != null ? mBizDataset.getString("position_str"):null;
    }
    public String getMainFlag(){
        // main_flag and holder_status come back as raw strings, and interpreting them is left to
        // the caller.
        return mBizDataset != null ? mBizDataset.getString("main_flag"):null;
    }
    public String getHolderStatus(){
        return mBizDataset != null ? mBizDataset.getString("holder_status"):null;
    }
    public String getFundAccount(){
        return mBizDataset != null ? mBizDataset.getString("fund_account"):null;
    }
    public String getExgType(){
        return mBizDataset != null ? mBizDataset.getString("exchange_type"):null;
    }
    public String getExgName(){
        return mBizDataset != null ? mBizDataset.getString("exchange_name"):null;
    }
    public String getAccountName(){
        return mBizDataset != null ? mBizDataset.getString("account_name"):null;
    }
    /************************************************************************/
    /* 请求输入数据方法*/
    /************************************************************************/
    public void setStockCode(String stockCode){
        // stock_code is request-only here; no getter in this class reads it back.
        if (mBizDataset != null ){
            mBizDataset.insertString("stock_code", stockCode);
        }
    }
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null){
            mBizDataset.insertString("request_num", requestNum);
        }
    }
    public void setPosition(String position) {
        if (mBizDataset != null ){
            mBizDataset.insertString("position_str", position);
        }
    }
    public void setExgType(String exgType) {
        // exchange_type is both written here and read by getExgType under the same key.
        if (mBizDataset != null){
            mBizDataset.insertString("exchange_type", exgType);
        }
    }
}
