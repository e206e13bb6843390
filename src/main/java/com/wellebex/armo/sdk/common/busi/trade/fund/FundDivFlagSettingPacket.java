/*
 * Carries the request for function number 7406 on a TradeBasePacket, writing each field with a
 * single insertString call on mBizDataset and reading entrust_no from the reply. Unlike the
 * TradePacket classes above, the setters here do not add a column or ensure a row themselves, and
 * the getter returns null rather than an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 *
基金分红方式设置(7406)
	输出：entrust_no|委托号|s16|
 */
public class  FundDivFlagSettingPacket extends TradeBasePacket
{
    public static final int FUNCTION_ID=7406;
    /*
     * 委托号
     */
    public String getEntrustNum()
    {
        // Returns null, not an empty string, when mBizDataset is null, so callers need a null
        // check here.
        return mBizDataset!=null ? mBizDataset.getString("entrust_no") : null;
    }
    /*
     * 交易账号
     */
    public void setTransAccount(String value)
    {
        if( mBizDataset!=null ){
            // A single insertString call stands in for the add-column, ensure-row and update
            // sequence used by the other packets in this package.
            mBizDataset.insertString("trans_account",value );
        }
    }
    public void setStockAccount(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("stock_account",value );
        }
    }
    /*
     * 基金公司
     */
    public void setFundCompany(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("fund_company",value );
        }
    }
    /*
     * 基金代码
     */
    public void setFundCode(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("fund_code",value );
        }
    }
    /*
     * 基金帐号
     */
    @Override
	public void setFundAccount(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("fund_account",value );
        }
    }
    /*
     * 分红方式
     */
    public void setDivFlag(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("div_flag",value );
        }
    }
    /*
     * 收费方式
     */
    public void setChargeType(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.insertString("charge_type",value );
        }
    }
    /**
     * Lets the caller choose both numbers, so funcId need not equal FUNCTION_ID.
     */
    public FundDivFlagSettingPacket(final int subSysNo, final int funcId) {
        super(subSysNo, funcId);
    }
    public FundDivFlagSettingPacket()
    {
        // Passes the fixed value 103 in the subSysNo position together with FUNCTION_ID.
        super(103,FUNCTION_ID);
    }
    public FundDivFlagSettingPacket(byte[] buff)
    {
        super(buff);
        // The assignment runs after super(buff), so the packet carries 7406 whatever mFuncId held
        // when that constructor returned.
        mFuncId=FUNCTION_ID;
    }
}
