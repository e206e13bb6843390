package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 银证转账流水查询
 */
public class StockBankTransFlowQuery extends TradeBasePacket {

    static public final int FUNCTION_ID = 501; // 功能号

    public StockBankTransFlowQuery() {
        super(103, FUNCTION_ID);
    }

    public StockBankTransFlowQuery(byte[] pData) {
        super(pData);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 压入请求个数
     *
     * @param sRequestNum 请求个数
     */
    public void setRequestNum(String sRequestNum) {
        // Like most accessors here, this dereferences mBizDataset without a check. Only
        // setMoneyType tolerates a missing dataset.
        mBizDataset.insertString("request_num", sRequestNum);
    }

    /**
     * 压入 定位串
     *
     * @param  sPosStr  定位串
     */
    public void setPositionStr(String sPosStr) {
        // Writes the same position_str column that getPositionStr reads back.
        mBizDataset.insertString("position_str", sPosStr);
    }

    /**
     * 压入币种类型
     *
     * @param sMoneyType 币种类型
     */
    public void setMoneyType(String sMoneyType) {
        if (mBizDataset != null) {
            mBizDataset.insertString("money_type", sMoneyType);
        }
    }

    /**
     * 压入请求起始日期
     *
     * @param sBeginDate 请求起始日期
     */
    public void setBeginDate(String sBeginDate) {
        // Dates go into begin_date and end_date, the same names StockHisEntrustQuery uses.
        mBizDataset.insertString("begin_date", sBeginDate);
    }

    /**
     * 压入请求结束日期
     *
     * @param sEndDate 请求结束日期
     */
    public void setEndDate(String sEndDate) {
        mBizDataset.insertString("end_date", sEndDate);
    }

    /**
     * 压入银行代码
     *
     * @param sBankNo 银行代码
     */
    public void setBankNo(String sBankNo) {
        mBizDataset.insertString("bank_no", sBankNo);
    }

    /**
     * 压入流水号
     *
     * @param sSerialNo 业务流水号
     */
    public void setSerialNo(String sSerialNo) {
        // Writes serial_no, the column getSerialNo reads. getFundSerialNo reads the separate
        // fund_serial_no.
        mBizDataset.insertString("serial_no", sSerialNo);
    }

    /**
     * 压入业务类型
     *
     * @param sBusiType 业务类型
     */
    public void setBusiType(String sBusiType) {
        // The column is spelled bank_bussiness_type, and getBusiType reads the same spelling, so a
        // rename has to touch both.
        mBizDataset.insertString("bank_bussiness_type", sBusiType);
    }

    /**
     * 压入银证转账方向
     *
     * @param sTransDirection 银证转账方向
     */
    public void setTransDirection(String sTransDirection) {
        // getTransDirection reads the same transfer_direction column.
        mBizDataset.insertString("transfer_direction", sTransDirection);
    }

    /**
     * 提取资金流水号
     *
     * @return String 返回资金流水号
     */
    public String getFundSerialNo() {
        return mBizDataset.getString("fund_serial_no");
    }

    /**
     * 提取业务名称
     *
     * @return String 返回业务名称
     */
    public String getBusiTypeName() {
        // The business type name comes from trans_name.
        return mBizDataset.getString("trans_name");
    }

    /**
     * 提取发生日期
     *
     * @return String 返回发生日期
     */
    public String getOccurDate() {
        // Reads the plain column date. getOccurTime reads the column time.
        return mBizDataset.getString("date");
    }

    /**
     * 提取发生时间
     *
     * @return String 返回发生时间
     */
    public String getOccurTime() {
        return mBizDataset.getString("time");
    }

    /**
     * 提取发起标志
     *
     * @return String 返回发起标志
     */
    public String getSourceFlag() {
        return mBizDataset.getString("source_flag");
    }

    /**
     * 提取定位串
     *
     * @return String 返回定位串
     */
    public String getPositionStr() {
        return mBizDataset.getString("position_str");
    }

    /**
     * 提取发生金额
     *
     * @return String 返回发生金额
     */
    public String getOccurBalance() {
        // The amount comes back as text.
        return mBizDataset.getString("occur_balance");
    }

    /**
     * 提取币种代码
     *
     * @return String 返回币种代码
     */
    public String getMoneyType() {
        return mBizDataset.getString("money_type");
    }

    /**
     * 提取币种名称
     *
     * @return String 返回币种名称
     */
    public String getMoneyTypeName() {
        return mBizDataset.getString("money_type_name");
    }

    /**
     * 提取资金账号
     *
     * @return String 返回资金账号
     */
    public String getFundAccount() {
        return mBizDataset.getString("fund_account");
    }

    /**
     * 提取银行错误码
     *
     * @return String 返回银行错误码
     */
    public String getBankErrorNo() {
        return mBizDataset.getString("bank_error_no");
    }

    /**
     * 提取银行错误信息
     *
     * @return String 返回银行错误信息
     */
    public String getBankErrorInfo() {
        return mBizDataset.getString("bank_error_info");
    }


    /**
     * 提取银行转账状态
     *
     * @return String 返回银行转账状态
     */
    public String getBankTransStatus() {
        return mBizDataset.getString("bank_trans_status");
    }

    /**
     * 提取银行转账状态名称
     *
     * @return String 返回银行转账状态名称
     */
    public String getBankTransStatusName() {
        return mBizDataset.getString("bank_trans_status_name");
    }

    /**
     * 提取业务流水号
     *
     * @return String 返回业务流水号
     */
    public String getSerialNo() {
        return mBizDataset.getString("serial_no");
    }

    /**
     * 提取银行代码
     *
     * @return String 返回银行代码
     */
    public String getBankNo() {
        return mBizDataset.getString("bank_no");
    }

    /**
     * 提取银行名
     *
     * @return String 返回银行名
     */
    public String getBankName() {
        return mBizDataset.getString("bank_name");
    }

    /**
     * 提取银行账号
     *
     * @return String 返回银行账号
     */
    public String getBankAccount() {
        return mBizDataset.getString("bank_account");
    }

    /**
     * 提取银证转帐类型
     *
     * @return String 返回银证转帐类型
     */
    public String getBusiType() {
        return mBizDataset.getString("bank_bussiness_type");
    }

    /**
     * 提取银证转账方向
     *
     * @return String 返回银证转帐方向
     */
    public String getTransDirection() {
        return mBizDataset.getString("transfer_direction");
    }
}
