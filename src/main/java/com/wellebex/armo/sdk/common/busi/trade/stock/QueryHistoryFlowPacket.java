/*
 * Requests historical fund flow records over a date range, function 412. The setters place
 * position_str, request_num, currency, fund account, exchange type and the date bounds into the
 * inherited mBizDataset. The getters read each record's amounts, dates, business fields and stock
 * fields back as strings. setBeginDate is the only setter that writes two keys. When mBizDataset
 * is null, getters return null and setters do nothing.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 功能: 按日期范围查询历史资金流水
 *
 */
public class QueryHistoryFlowPacket extends TradeBasePacket {
 	public static final int FUNCTION_ID = 412;

    public QueryHistoryFlowPacket() {
        super(103, FUNCTION_ID);
    }

    public QueryHistoryFlowPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public QueryHistoryFlowPacket(byte[] originBytes) {
        super(originBytes);
        // Replaces the base-derived function id with 412.
        mFuncId = FUNCTION_ID;
    }

    /************************************************************************/
    /* 返回值接口*/
    /************************************************************************/
    public String getSerialNum(){
        return mBizDataset != null ? mBizDataset.getString("serial_no"):null;
    }
    public String getRemark(){
        return mBizDataset != null ? mBizDataset.getString("remark"):null;
    }
    public String getPostBls(){
        // post_balance and occur_balance are read independently; no arithmetic links them here.
        return mBizDataset != null ? mBizDataset.getString("post_balance"):null;
    }
    public String getPosition(){
        // Same position_str key that setPosition writes.
        return mBizDataset != null ? mBizDataset.getString("position_str"):null;
    }
    public String getOccurBls(){
        return mBizDataset != null ? mBizDataset.getString("occur_balance"):null;
    }
    public String getMoneyType(){
        return mBizDataset != null ? mBizDataset.getString("money_type"):null;
    }
    public String getFundAccount(){
        return mBizDataset != null ? mBizDataset.getString("fund_account"):null;
    }
    public String getBizTime(){
        return mBizDataset != null ? mBizDataset.getString("business_time"):null;
    }
    public String getBizName(){
        return mBizDataset != null ? mBizDataset.getString("business_name"):null;
    }
    public String getBizFlag(){
        return mBizDataset != null ? mBizDataset.getString("business_flag"):null;
    }
    public String getBizDate(){
        return mBizDataset != null ? mBizDataset.getString("business_date"):null;
    }
    public String getStockCode(){
        return mBizDataset != null ? mBizDataset.getString("stock_code"):null;
    }
    public String getStockName(){
        return mBizDataset != null ? mBizDataset.getString("stock_name"):null;
    }
    public String getBizPrice(){
        return mBizDataset != null ? mBizDataset.getString("business_price"):null;
    }
    public String getOccurAmount(){
        // occur_amount is distinct from occur_balance above; both are returned unparsed.
        return mBizDataset != null ? mBizDataset.getString("occur_amount"):null;
    }
    /************************************************************************/
    /* 入参设置接口*/
    /************************************************************************/
    public void setRequestNum(String requestNum){
        if (mBizDataset != null)
            mBizDataset.insertString("request_num", requestNum);
    }
    public void setPosition(String position){
        if (mBizDataset != null )
            mBizDataset.insertString("position_str", position);
    }
    public void setMoneyType(String moneyType){
        if (mBizDataset != null)
            mBizDataset.insertString("money_type", moneyType);
    }
    /**
     * Overrides the base method, so calls through a TradeBasePacket reference write fund_account
     * into this packet's dataset.
     */
    @Override
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null)
            mBizDataset.insertString("fund_account", fundAccount);
    }
    public void setExgType(String exchangeType){
        if (mBizDataset != null )
            mBizDataset.insertString("exchange_type", exchangeType);
    }
    public void setBeginDate(String beginDate){
        // Both inserts sit inside one null check, so either both keys are written or neither. No
        // other setter writes start_date, so changing the begin date means calling this method
        // again.
        if (mBizDataset != null ){
            mBizDataset.insertString("begin_date", beginDate);
            //开始日期同时写入 start_date 字段
            mBizDataset.insertString("start_date", beginDate);
        }
    }
    public void setEndDate(String endDate) {
        // end_date is written under a single key, unlike the begin date.
        if (mBizDataset != null)
            mBizDataset.insertString("end_date", endDate);
    }
}
