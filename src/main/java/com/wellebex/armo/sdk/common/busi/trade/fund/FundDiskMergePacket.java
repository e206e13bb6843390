/*
 * Carries the request for function number 7603, which takes a unit amount and a security code and
 * returns an entrust_no. Input setters each add a named column to the inherited mBizDataset, make
 * sure one row exists, and write the value into that row. The reply getters read entrust_no,
 * error_info and error_no from the same dataset. A null dataset turns every setter into a no-op
 * and makes every getter return an empty string, so a missing dataset shows up as blank results
 * rather than as an exception.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 *
基金磁盘合并(7603)
	输出：entrust_no|委托编号|s16|
 */
public class  FundDiskMergePacket extends TradePacket
{
    /**
     * Function number attached by both constructors, either passed to the superclass or assigned
     * after parsing.
     */
    public static final int FUNCTION_ID=7603;
	/**
	 * Keys such as SessionNo and UserCode are mixed case, while later keys are snake case; the
	 * getters and setters must use matching spellings for a value to round-trip.
	 */
	public void setSessionNo(String value)
    {
        // Skipping the work when mBizDataset is null means the value is silently discarded.
        if( mBizDataset!=null ){
            mBizDataset.addColumn("SessionNo");
           // Only the first setter on an empty dataset appends a row; for example setSessionNo
           // then setAmount gives one row holding both columns.
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("SessionNo",value);
        }
    }
    public void setUserCode(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("UserCode");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("UserCode",value);
        }
    }
    public void setUserParam1(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("UserParam1");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("UserParam1",value);
        }
    }
    public void setUserParam2(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("UserParam2");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("UserParam2",value);
        }
    }
    public void setUserParam3(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("UserParam3");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("UserParam3",value);
        }
    }
    /*
     * 基金份额
     */
    public void setAmount(String value)
    {
        // Like the other fields, the amount is passed as a string and written unchanged, with no
        // numeric check at this level.
        if( mBizDataset!=null ){
            mBizDataset.addColumn("amount");
           // Without a row the update would have nowhere to write, which is why the row is ensured
           // between adding the column and updating it.
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("amount",value);
        }
    }
    public void setBranchNo(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("branch_no");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("branch_no",value);
        }
    }
    public void setClientId(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("client_id");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("client_id",value);
        }
    }
    public void setClientVer(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("client_ver");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("client_ver",value);
        }
    }
    public void setEntrustSafety(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("entrust_safety");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("entrust_safety",value);
        }
    }
    /*
     * 交易市场
     */
    @Override
	public void setExchangeType(String value)
    {
        // This override writes exchange_type through the same three steps as the non-overridden
        // setters.
        if( mBizDataset!=null ){
            mBizDataset.addColumn("exchange_type");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type",value);
        }
    }
    /*
     * 交易账号
     */
    @Override
	public void setFundAccount(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("fund_account");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("fund_account",value);
        }
    }
    public void setImeiCode(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("imei_code");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("imei_code",value);
        }
    }
    public void setInternalIp(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("internal_ip");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("internal_ip",value);
        }
    }
    public void setMacAddr(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("mac_addr");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("mac_addr",value);
        }
    }
    public void setMobileUuid(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("mobile_uuid");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("mobile_uuid",value);
        }
    }
    public void setOpEntrustWay(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("op_entrust_way");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("op_entrust_way",value);
        }
    }
    public void setOpStation(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("op_station");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("op_station",value);
        }
    }
    /*
     * 密码
     */
    @Override
	public void setPassword(String value)
    {
        // The password is written unchanged into the dataset alongside the other request columns.
        if( mBizDataset!=null ){
            mBizDataset.addColumn("password");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("password",value);
        }
    }
    public void setStockAccount(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("stock_account");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("stock_account",value);
        }
    }
    /*
     * 证券代码
     */
    public void setStockCode(String value)
    {
        if( mBizDataset!=null ){
            // The stock_code key must match the spelling used in the request, since columns are
            // looked up by exact string.
            mBizDataset.addColumn("stock_code");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("stock_code",value);
        }
    }
    /*
     * 交易版本号
     */
    @Override
	public void setVersion(String value)
    {
        if( mBizDataset!=null ){
            mBizDataset.addColumn("version");
           if( mBizDataset.getRowCount()==0 ) mBizDataset.appendRow();
            mBizDataset.updateString("version",value);
        }
    }
    /**
     * Reads the entrust_no column from the reply; an empty string comes back when the packet has
     * no dataset.
     */
    public String getEntrustNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("entrust_no") : "";
    }
    /*
     * 错误信息
     */
    @Override
	public String getErrorInfo()
    {
        // Shares the empty-string fallback of every getter in this class, so an empty result does
        // not by itself prove that the reply carried no error text.
        return mBizDataset!=null ? mBizDataset.getString("error_info") : "";
    }
    /*
     * 错误号
     */
    public String getErrorNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("error_no") : "";
    }
    /**
     * Used for a packet rebuilt from received bytes; the function number is fixed only after the
     * superclass constructor has run.
     */
    public FundDiskMergePacket(byte[] buff)
    {
        super(buff);
        // Assigning after super(buff) means 7603 wins over whatever mFuncId held when that
        // constructor returned.
        mFuncId=FUNCTION_ID;
    }
    public FundDiskMergePacket() {
        // For a new outgoing packet the function number travels through the superclass constructor
        // instead.
        super(FUNCTION_ID);
    }
}
