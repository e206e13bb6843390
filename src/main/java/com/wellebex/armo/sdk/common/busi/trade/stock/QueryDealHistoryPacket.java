/*
 * Requests executed trades over a date range, function 411. The caller sets begin_date and
 * end_date, plus optional stock, account, exchange, request_num and position_str fields, into the
 * inherited mBizDataset. The reply's trade fields are then read from the same dataset as strings.
 * Stock code, stock account, exchange type and position share one key between a setter and a
 * getter. Getters return null and setters do nothing when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 功能: 查询指定日期范围内的成交历史
 *
 */
public class QueryDealHistoryPacket extends TradeBasePacket {
 	public static final int FUNCTION_ID = 411;

    public QueryDealHistoryPacket() {
        super(103, FUNCTION_ID);
    }

    public QueryDealHistoryPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public QueryDealHistoryPacket(byte[] originBytes) {
        super(originBytes);
        // Forces function id 411 after the base constructor has handled the bytes.
        mFuncId = FUNCTION_ID;
    }
    /************************************************************************/
    /* 输出接口*/
    /************************************************************************/
    public String getTypeName(){
        return mBizDataset != null ? mBizDataset.getString("business_type_name"):null;
    }
    public String getStockName(){
        return mBizDataset != null ? mBizDataset.getString("stock_name"):null;
    }
    public String getStockCodeList(){
        // Returns the single string that getString gives for stock_code, the key setStockCode
        // writes; no splitting into a list happens here.
        return mBizDataset != null ? mBizDataset.getString("stock_code"):null;
    }
    public String getStockAccountList(){
        // Same pattern: this reads one string under stock_account, the key setStockAccount writes.
        return mBizDataset != null ? mBizDataset.getString("stock_account"):null;
    }
    public String getStatusName(){
        return mBizDataset != null ? mBizDataset.getString("status_name"):null;
    }
    public String getSerialNum(){
        return mBizDataset != null ? mBizDataset.getString("serial_no"):null;
    }
    public String getReportNum(){
        return mBizDataset != null ? mBizDataset.getString("report_no"):null;
    }
    public String getRemark(){
        return mBizDataset != null ? mBizDataset.getString("remark"):null;
    }
    public String getPstList(){
        // Reads position_str, the key setPosition writes, so a value read here and passed to
        // setPosition on a new request is carried over unchanged.
        return mBizDataset != null ? mBizDataset.getString("position_str"):null;
    }
    public String getExgTypeNameList(){
        return mBizDataset != null ? mBizDataset.getString("exchange_type_name"):null;
    }
    public String getExgTypeList(){
        // exchange_type is shared with setExgType, and exchange_type_name is read separately by
        // the getter above.
        return mBizDataset != null ? mBizDataset.getString("exchange_type"):null;
    }
    public String getEtstPropName(){
        return mBizDataset != null ? mBizDataset.getString("entrust_prop_name"):null;
    }
    public String getEtstProp(){
        return mBizDataset != null ? mBizDataset.getString("entrust_prop"):null;
    }
    public String getEtstPrice(){
        return mBizDataset != null ? mBizDataset.getString("entrust_price"):null;
    }
    public String getEtstNum(){
        return mBizDataset != null ? mBizDataset.getString("entrust_no"):null;
    }
    public String getEtstBs(){
        return mBizDataset != null ? mBizDataset.getString("entrust_bs"):null;
    }
    public String getEtstAmount(){
        return mBizDataset != null ? mBizDataset.getString("entrust_amount"):null;
    }
    public String getBizTime(){
        return mBizDataset != null ? mBizDataset.getString("business_time"):null;
    }
    public String getBizPrice(){
        return mBizDataset != null ? mBizDataset.getString("business_price"):null;
    }
    public String getBizNum(){
        return mBizDataset != null ? mBizDataset.getString("business_no"):null;
    }
    public String getBizDate(){
        return mBizDataset != null ? mBizDataset.getString("business_date"):null;
    }
    public String getBizBalance(){
        return mBizDataset != null ? mBizDataset.getString("business_balance"):null;
    }
    public String getBizAmount(){
        return mBizDataset != null ? mBizDataset.getString("business_amount"):null;
    }
    /************************************************************************/
    /* 输入接口*/
    /************************************************************************/
    public void setBeginDate(String beginDate){
        // Dates are inserted as given; nothing here checks their format or that the begin date is
        // not later than the end date.
        if (mBizDataset != null )
            mBizDataset.insertString("begin_date", beginDate);
    }
    public void setEndDate(String endDate){
        if (mBizDataset != null)
            mBizDataset.insertString("end_date", endDate);
    }
    public void setStockCode(String stockCode) {
        if (mBizDataset != null )
            mBizDataset.insertString("stock_code", stockCode);
    }
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null)
            mBizDataset.insertString("stock_account", stockAccount);
    }
    public void setRequestNum(String requestNum) {
        // request_num is inserted as an unparsed string, so any numeric limit is not enforced in
        // this class.
        if (mBizDataset != null )
            mBizDataset.insertString("request_num", requestNum);
    }
    public void setPosition(String position) {
        if (mBizDataset != null )
            mBizDataset.insertString("position_str", position);
    }
    public void setExgType(String exgType) {
        if (mBizDataset != null )
            mBizDataset.insertString("exchange_type", exgType);
    }
}
