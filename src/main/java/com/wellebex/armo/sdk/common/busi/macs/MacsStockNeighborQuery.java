/*
 * Wraps the request and reply of function 218. The three setters write input_code, input_code_type
 * and request_num into mBizDataset, inherited from MacsCommBiz. The getters read location,
 * stock_code, stock_name and stock_type back out of it. Each setter makes sure its column exists
 * and that the dataset has at least one row before updating, so the setters may be called in any
 * order.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号218的功能对应的功能业务类.
 */
public class MacsStockNeighborQuery extends MacsCommBiz {
    public final static int FUNCTION_ID = 218;
    
    /**
     * Used for a received buffer abBuff. The buffer constructor of MacsCommBiz is not given a
     * function number, so mFuncId is set to 218 here.
     */
    public MacsStockNeighborQuery(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsStockNeighborQuery.FUNCTION_ID;
    }
    
    /**
     * Builds an empty request and passes function number 218 up to MacsCommBiz.
     */
    public MacsStockNeighborQuery() {
        super(MacsStockNeighborQuery.FUNCTION_ID);
    }
    
    /***
     * 获取字段位置
     */
    public String getLocation() {
        return (mBizDataset != null) ? mBizDataset.getString("location") : "";
    }
    
    /**
     * 设置请求字段，查询条件.
     * 
     * @param code
     *            代码.
     */
    public void setInputCode(String code) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("input_code");
            // Only a setter called while the dataset is empty appends a row, so repeated setter
            // calls never add a second row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("input_code", code);
        }
    }
    
    /**
     * 设置请求字段，查询条件.
     * 
     * @param codeType
     *            代码类型.
     */
    public void setInputCodeType(long codeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("input_code_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateLong("input_code_type", codeType);
        }
    }
    
    /**
     * 设置请求字段，查询条件.
     * 
     * @param requestNum
     *            请求条数.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    
    /**
     * 获取股票代码.
     * 
     * @return 股票代码.
     */
    public String getStockCode() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";
    }
    
    /**
     * 股票名称.
     */
    public String getStockName() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_name") : "";
    }
    
    /**
     * 股票的市场类型.
     */
    public long getStockType() {
        // Returns 0 when there is no dataset, as the string getters return an empty string.
        return (mBizDataset != null) ? mBizDataset.getLong("stock_type") : 0;
    }
}
