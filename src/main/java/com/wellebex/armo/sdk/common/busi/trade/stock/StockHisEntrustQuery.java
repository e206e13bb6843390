/*
 * Historical entrust query under function 421, which adds a begin and end date range and the
 * entrust type name to the fields inherited from QueryTDEntrustPacket, all through mBizDataset
 * without null checks.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

/**
 * 历史委托查询
 */
public class StockHisEntrustQuery extends QueryTDEntrustPacket {

    static public final int FUNCTION_ID = 421; // 功能号

    public StockHisEntrustQuery() {
        super(103, FUNCTION_ID);
    }

    /**
     * mFuncId is reset to 421 after the parent handles pData.
     */
    public StockHisEntrustQuery(byte[] pData) {
        super(pData);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 压入开始日期
     *
     * @param sBeginDate 开始日期
     */
    public void setBeginDate(String sBeginDate) {
        mBizDataset.insertString("begin_date", sBeginDate);
    }

    /**
     * 压入结束日期
     *
     * @param sEndDate 结束日期
     */
    public void setEndDate(String sEndDate) {
        mBizDataset.insertString("end_date", sEndDate);
    }

    /**
     * 提取委托类型名称
     *
     * @return String 返回委托类型名称
     */
    public String getEntrustTypeName() {
        return mBizDataset.getString("entrust_type_name");
    }
}
