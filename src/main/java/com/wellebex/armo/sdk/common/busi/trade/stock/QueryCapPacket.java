/*
 * Queries fund account capital, function 405. The setters write money_type, fund_account and
 * exchange_type into the inherited mBizDataset. The getters read balances, interest, market value
 * and asset totals from the dataset as unparsed strings, returning null when no dataset exists.
 * QueryCapExPacket subclasses this class and only changes the function id, so changing a key here
 * changes it there too.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

public class QueryCapPacket extends TradeBasePacket {
 	/**
 	 * The subclass constant of the same name hides this one rather than overriding it, so
 	 * QueryCapPacket.FUNCTION_ID is 405 even when the packet is a QueryCapExPacket.
 	 */
 	public static final int FUNCTION_ID = 405;

    public QueryCapPacket() {
        super(103, FUNCTION_ID);
    }

    public QueryCapPacket(int subsysId, int functionId) {
        // QueryCapExPacket uses this constructor to pass its own function id through; no key in
        // this class depends on which id is used.
        super(subsysId, functionId);
    }

    public QueryCapPacket(byte[] originBytes) {
        super(originBytes);
        // Assigned after super, replacing the base's value; in a QueryCapExPacket, this 405 is
        // itself replaced right afterwards by 28003.
        mFuncId = FUNCTION_ID;
    }

    /************************************************************************/
    /* 入参设置接口*/
    /************************************************************************/
    public void setMoneyType(String moneyType){

        if (mBizDataset != null )
            mBizDataset.insertString("money_type", moneyType);
    }
    /**
     * Overrides the base method, so calls through a TradeBasePacket reference write fund_account
     * into this packet's dataset.
     */
    @Override
    public void setFundAccount(String fundAccount){
        if (mBizDataset != null)
            mBizDataset.insertString("fund_account", fundAccount);
    }
    /**
     * exchange_type is only sent; this class has no getter that reads it back.
     */
    public void setExgType(String exgType){
        if (mBizDataset != null  )
            mBizDataset.insertString("exchange_type", exgType);
    }

    /************************************************************************/
    /* 返回值查询接口*/
    /************************************************************************/
    public String getPreInterest(){
        // Amounts come back as raw strings, so callers must convert them and must handle null.
        return mBizDataset != null ? mBizDataset.getString("pre_interest"):null;
    }
    public String getOldAssetBls(){
        return mBizDataset != null ? mBizDataset.getString("old_asset_balance"):null;
    }
    public String getMoneyType(){
        return mBizDataset != null ? mBizDataset.getString("money_type"):null;
    }
    public String getMoneyName(){
        return mBizDataset != null ? mBizDataset.getString("money_name"):null;
    }
    public String getMarketValue(){
        return mBizDataset != null ? mBizDataset.getString("market_value"):null;
    }
    public String getInterest(){
        return mBizDataset != null ? mBizDataset.getString("interest"):null;
    }
    public String getIcmBls(){
        return mBizDataset != null ? mBizDataset.getString("income_balance"):null;
    }
    public String getFundMktValue(){
        return mBizDataset != null ? mBizDataset.getString("fund_marketvalue"):null;
    }
    public String getFundBls(){
        return mBizDataset != null ? mBizDataset.getString("fund_balance"):null;
    }
    public String getFundAccount(){
        return mBizDataset != null ? mBizDataset.getString("fund_account"):null;
    }
    public String getFetchBls(){
        return mBizDataset != null ? mBizDataset.getString("fetch_balance"):null;
    }
    public String getEnableBls(){
        return mBizDataset != null ? mBizDataset.getString("enable_balance"):null;
    }
    public String getCurStkValue(){
        return mBizDataset != null ? mBizDataset.getString("currentstkvalue"):null;
    }
    public String getCurBls(){
        return mBizDataset != null ? mBizDataset.getString("current_balance"):null;
    }
    public String getAssetFund(){
        return mBizDataset != null ? mBizDataset.getString("asset_fund"):null;
    }
    public String getTotalAsset(){
        return mBizDataset != null ? mBizDataset.getString("total_asset"):null;
    }
    public String getAssetBls(){
        return mBizDataset != null ? mBizDataset.getString("asset_balance"):null;
    }
}
