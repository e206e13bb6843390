package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 查询配号中签信息
 */
public class StockAllotedNumQuery extends TradeBasePacket {

    static public final int FUNCTION_ID = 406; // 功能号

    public StockAllotedNumQuery() {
        super(103, FUNCTION_ID);
    }

    public StockAllotedNumQuery(byte[] pData) {
        super(pData);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 压入申请开始日期
     *
     * @param sStartDate
     *            申请开始日期
     */
    public void setBeginDate(String sStartDate) {
        // No accessor in this class checks for null, so mBizDataset must be set before any call or
        // a NullPointerException follows. The start date goes into start_date, while the other
        // query packets here use begin_date.
        mBizDataset.insertString("start_date", sStartDate);
    }

    /**
     * 压入申请结束日期
     *
     * @param sEndDate  申请结束日期
     */
    public void setEndDate(String sEndDate) {
        mBizDataset.insertString("end_date", sEndDate);
    }

    /**
     * 压入证券代码
     *
     * @param sStockCode
     *            证券代码
     */
    public void setStockCode(String sStockCode) {
        mBizDataset.insertString("stock_code", sStockCode);
    }

    /**
     * 压入股东账号
     *
     * @param sStockAccount
     *            股东账号
     */
    public void setStockAccount(String sStockAccount) {
        mBizDataset.insertString("stock_account", sStockAccount);
    }

    /**
     * 压入查询方向
     *
     * @param sQureyDirection 查询方向
     *
     */
    public void setQueryDirection(String sQureyDirection) {
        mBizDataset.insertString("query_direction", sQureyDirection);
    }

    /**
     * 压入查询请求个数
     *
     * @param sRequest
     *            查询个数
     */
    public void setRequestNum(String sRequest) {
        // The requested count is passed as a string, not a number.
        mBizDataset.insertString("request_num", sRequest);
    }


    /**
     * 压入定位串
     *
     * @param sPosstr 定位串
     */
    public void setPositionStr(String sPosstr) {
        // Writes the same position_str column that getPositionStr reads.
        mBizDataset.insertString("position_str", sPosstr);
    }

    /**
     * 提取定位串
     *
     * @return String 返回定位串;
     */
    public String getPositionStr() {
        return mBizDataset.getString("position_str");
    }

    /**
     * 提取流水号
     *
     * @return String 返回 流水号;
     */
    public String getSerialNo() {
        return mBizDataset.getString("serial_no");
    }
    /**
     * 提取申购额度
     *
     * @return String 返回申购额度;
     */
    public String getBuyAmount() {
        // The subscription amount is read from occur_amount, not a column named after the method.
        return mBizDataset.getString("occur_amount");
    }
    /**
     * 提取交易所类型
     *
     * @return String 返回交易所类型;
     */
    public String getExchangeType() {
        return mBizDataset.getString("exchange_type");
    }
    /**
     * 提取证券代码
     *
     * @return String 返回证券代码;
     */
    public String getStockCode() {
        return mBizDataset.getString("stock_code");
    }

    /**
     * 提取备注 ;
     *
     * @return String 返回备注;
     */
    public String getRemark() {
        return mBizDataset.getString("remark");
    }

}
