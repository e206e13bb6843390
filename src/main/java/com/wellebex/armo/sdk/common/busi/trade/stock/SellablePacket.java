/*
 * Builds a request for function 300 that pushes the security code, accounts, market, entrust
 * property and direction with insertString, then reads back per-row fields such as the sellable
 * amount. Setters and getters all check mBizDataset first. When it is missing, setters skip the
 * write and getters return null, unlike the empty string used by the login packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 获取可卖数量
 */
public class SellablePacket extends TradeBasePacket {

    static public final int FUNCTION_ID = 300; // 功能号

    /**
     * Passes 103 in the slot that the two-argument constructor fills with iAppNo, paired with
     * function 300.
     */
    public SellablePacket() {
        super(103, FUNCTION_ID);
    }

    /**
     * Lets a caller choose both values, so the same field layout can be sent under another
     * function id, and nothing here resets it to 300.
     */
    public SellablePacket(int iAppNo, int iFunctionId) {
        super(iAppNo, iFunctionId);
    }

    /**
     * Built from received bytes: the parent runs on pData, and then mFuncId is set to 300 whatever
     * the parent stored.
     */
    public SellablePacket(byte[] pData) {
        super(pData);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 获取当前行静态信息的利息标志
     *
     * @return 返回静态信息的利息标志
     */
    public String getStockInterest() {
        return mBizDataset != null ? mBizDataset.getString("stock_interest") : null;
    }

    /**
     * 获取当前行静态信息的证券代码
     *
     * @return 证券代码
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : null;
    }

    /**
     * 获取当前行静态信息的证券账号
     *
     * @return 证券账号
     */
    public String getStockAccount() {
        return mBizDataset != null ? mBizDataset.getString("stock_account") : null;
    }

    /**
     * 获取当前行静态信息的手数标志
     *
     * @return 手数标志
     */
    public String getHandFlag() {
        return mBizDataset != null ? mBizDataset.getString("hand_flag") : null;
    }

    /**
     * 获取当前行静态信息的交易市场
     *
     * @return 交易市场
     */
    public String getExgType() {
        // Reads exchange_type, the same key that setExgType writes, so the short method name maps
        // to the full column name.
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : null;
    }

    /**
     * 获取当前行静态信息的交易市场名称
     *
     * @return 交易市场名称
     */
    public String getExgName() {
        return mBizDataset != null ? mBizDataset.getString("exchange_name") : null;
    }

    /**
     * 获取当前行静态信息的可卖数量
     *
     * @return 可卖数量
     */
    public String getEnableAmount() {
        // The sellable amount stays the String it was received as, and callers must parse it.
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : null;
    }

    /**
     * 压入证券代码
     *
     * @param sStockCode 证券代码
     */
    public void setStockCode(String sStockCode) {
        if (mBizDataset != null) {
            mBizDataset.insertString("stock_code", sStockCode);
        }
    }

    /**
     * 压入证券账号
     *
     * @param sStockAccount 证券账号
     */
    public void setStockAccount(String sStockAccount) {
        if (mBizDataset != null) {
            mBizDataset.insertString("stock_account", sStockAccount);
        }
    }

    /**
     * 压入资金账号
     *
     * @param sFundAccount 资金账号
     */
    @Override
    public void setFundAccount(String sFundAccount) {
        if (mBizDataset != null) {
            mBizDataset.insertString("fund_account", sFundAccount);
        }
    }

    /**
     * 压入交易市场
     *
     * @param pchExgType 交易市场
     */
    public void setExgType(String pchExgType) {
        if (mBizDataset != null) {
            mBizDataset.insertString("exchange_type", pchExgType);
        }
    }

    /**
     * 压入委托属性
     *
     * @param sEtstProp 委托属性
     */
    public void setEtstProp(String sEtstProp) {
        if (mBizDataset != null) {
            mBizDataset.insertString("entrust_prop", sEtstProp);
        }
    }

    /**
     * 压入委托方向
     *
     * @param sEtstBs 委托方向
     */
    public void setEtstBs(String sEtstBs) {
        if (mBizDataset != null) {
            mBizDataset.insertString("entrust_bs", sEtstBs);
        }
    }
}
