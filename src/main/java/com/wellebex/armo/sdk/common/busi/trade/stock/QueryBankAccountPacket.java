/*
 * Queries signed bank accounts, function 452. The setters put fund_account, money_type and bank_no
 * into the inherited mBizDataset as request fields. The getters read the reply's bank account
 * fields back from that same dataset as raw strings. Getters return null without a dataset, except
 * getShowpassword, which returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 功能: 签约银行账号查询
 *
 */
public class QueryBankAccountPacket extends TradeBasePacket {
 	public static final int FUNCTION_ID = 452;

    public QueryBankAccountPacket() {
        super(103, FUNCTION_ID);
    }

    public QueryBankAccountPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public QueryBankAccountPacket(byte[] originBytes) {
        super(originBytes);
        // Overwrites any base-derived function id with 452 after the base constructor has run.
        mFuncId = FUNCTION_ID;
    }

    /************************************************************************/
    /* 返回值查询接口*/
    /************************************************************************/
    public String  getBankAcntStatus(){
        return mBizDataset != null ? mBizDataset.getString("bkaccount_status"):null;
    }
    public String getBankAcntRights(){
        return mBizDataset != null ? mBizDataset.getString("bkaccount_rights"):null;
    }
    public String getBankAcntRegFlag(){
        return mBizDataset != null ? mBizDataset.getString("bkaccount_regflag"):null;
    }
    public String getMoneyType(){
        return mBizDataset != null ? mBizDataset.getString("money_type"):null;
    }
    public String getBankNum(){
        return mBizDataset != null ? mBizDataset.getString("bank_no"):null;
    }
    public String getBankName(){
        return mBizDataset != null ? mBizDataset.getString("bank_name"):null;
    }
    public String getBankPwdRequire(){
        return mBizDataset != null ? mBizDataset.getString("bank_password_require"):null;
    }
    public String getBankAccount(){
        return mBizDataset != null ? mBizDataset.getString("bank_account"):null;
    }
    public String getFundAccount(){
        return mBizDataset != null ? mBizDataset.getString("fund_account"):null;
    }
    /************************************************************************/
    /* 入参设置接口*/
    /************************************************************************/
    @Override
    public void setFundAccount(String fundAccount){
        if (mBizDataset != null)
            mBizDataset.insertString("fund_account", fundAccount);
    }
    /**
     * money_type is both sent here and read by getMoneyType under the same key in mBizDataset.
     */
    public void setMoneyType(String moneyType){
        if (mBizDataset != null )
            mBizDataset.insertString("money_type", moneyType);
    }
    /**
     * bank_no is likewise shared with getBankNum.
     */
    public void setBankNum(String bankNum){
        if (mBizDataset != null)
            mBizDataset.insertString("bank_no", bankNum);
    }
    //获得是否显示明文
    public String getShowpassword() {
        // Unlike the other getters, this one falls back to an empty string rather than null. A
        // missing dataset therefore cannot be told apart by a null check, only by comparing
        // against "".
        return mBizDataset != null ? mBizDataset
                .getString("showpassword"):"";
    }
}
