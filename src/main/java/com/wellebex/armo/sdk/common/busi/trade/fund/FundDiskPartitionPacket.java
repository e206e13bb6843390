/*
 * Carries the request for function number 7604, taking an amount and a security code and returning
 * an entrust_no. Each setter follows one sequence on the inherited mBizDataset: add the named
 * column, append a row if the dataset has none, then write the value into it. The getters read
 * entrust_no, error_info and error_no back from that dataset. When mBizDataset is null the setters
 * do nothing and the getters return an empty string. Apart from its function number and comments,
 * the class has the same fields and setter sequence as the 7603 packet above.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 *
基金份额划分(7604)
输出：entrust_no|委托编号|s16|
 */
public class  FundDiskPartitionPacket extends TradePacket
{
    /**
     * Function number that both constructors attach to the packet.
     */
    public static final int FUNCTION_ID=7604;
	/**
	 * The keys written here keep their exact mixed case, SessionNo, UserCode and UserParam1 to 3,
	 * unlike the snake-case business keys that follow.
	 */
	public void setSessionNo(String value)
    {
        // The null test makes the setter a quiet no-op rather than a failure when no dataset
        // exists.
        if( mBizDataset!=null ){
            mBizDataset.addColumn("SessionNo");
           // Appending only on an empty dataset keeps every field in one row: setSessionNo,
           // setAmount and setStockCode in any order still leave a row count of 1.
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
    /**
     * The amount is passed through as a string; no parsing or range check is done before it is
     * written.
     */
    public void setAmount(String value)
    {
        if( mBizDataset!=null ){
            // The column is registered first so that the update two steps later names a column the
            // dataset holds.
            mBizDataset.addColumn("amount");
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
        // This override stores exchange_type through the same column, row, update sequence as the
        // other setters.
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
        // The value is stored exactly as passed in.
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
     * Returns the entrust_no reply column, or an empty string when there is no dataset, which
     * callers cannot tell apart from an empty value.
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
        // Falls back to an empty string on a null dataset, matching the other getters in this
        // class.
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
     * Rebuilds the packet from received bytes, and then fixes the function number.
     */
    public FundDiskPartitionPacket(byte[] buff)
    {
        super(buff);
        // Because this line runs after super(buff), mFuncId ends up as 7604 whatever it held when
        // the superclass constructor returned.
        mFuncId=FUNCTION_ID;
    }
    public FundDiskPartitionPacket() {
        // Outgoing packets get the function number through the superclass constructor rather than
        // by assignment.
        super(FUNCTION_ID);
    }
}
