/*
 * Builds a bank balance query for function 502. It pushes the money type, fund and bank passwords,
 * bank number, bank account and direct-balance flag into mBizDataset with insertString, then reads
 * the serial number, remark, bank number, bank balance and that flag from the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 证券银行余额查询
 */
public class StockBankAccoBalanceQuery extends TradeBasePacket {

    static public final int FUNCTION_ID = 502; // 功能号

    public StockBankAccoBalanceQuery() {
        super(103, FUNCTION_ID);
    }

    /**
     * The parent handles pData first, and then mFuncId is forced to 502.
     */
    public StockBankAccoBalanceQuery(byte[] pData) {
        super(pData);
        mFuncId = FUNCTION_ID;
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
     * 压入资金密码
     *
     * @param sFundPswd 资金密码
     */
    public void setFundPasswd(String sFundPswd) {
        // Only setMoneyType checks mBizDataset for null. This setter and every later setter and
        // getter call it directly, so they need a dataset to be present.
        mBizDataset.insertString("fund_password", sFundPswd);
    }

    /**
     * 压入银行密码
     *
     * @param sBankPasswd 银行密码
     */
    public void setBankPasswd(String sBankPasswd) {
        mBizDataset.insertString("bank_password", sBankPasswd);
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
     * 压入银行账号
     *
     * @param sBankAccount 银行账号
     */
    public void setBankAccount(String sBankAccount) {
        mBizDataset.insertString("bank_account", sBankAccount);
    }

    /**
     * bk_directbalance 直接余额标志
     *
     * @param sBKDirect bk_directbalance 直接余额标志
     */
    public void setType(String sBKDirect) {
        // setType and getStatus both use the bk_directbalance key, so the flag that is sent and
        // the flag that is read share one column name.
        mBizDataset.insertString("bk_directbalance", sBKDirect);
    }

    /**
     * 提取流水号
     */
    public String getSerialNo() {
        return mBizDataset.getString("serial_no");
    }

    /**
     * 提取备注
     */
    public String getRemark() {
        return mBizDataset.getString("remark");
    }

    /**
     * 提取银行代码
     */
    public String getBankNo() {
        return mBizDataset.getString("bank_no");
    }

    /**
     * 提取银行余额
     */
    public String getBankBalance() {
        return mBizDataset.getString("bank_balance");
    }

    /**
     * 提取bk_directbalance 直接余额标志
     */
    public String getStatus() {
        return mBizDataset.getString("bk_directbalance");
    }
}
