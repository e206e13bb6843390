/*
 * Carries request fields and reply columns for function number 7610, whose reply exposes
 * merge_amount and partition_amount. Callers fill inputs through the string setters, each of which
 * writes one named column into the inherited mBizDataset. The reply columns and the error columns
 * are then read back from that same dataset through the getters. Every setter and getter first
 * tests mBizDataset for null, so on a packet with no dataset the setters drop their value and the
 * getters return an empty string. The two constructors differ only in how the function number is
 * attached.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 *
查询磁盘当前可分割的份额(7610)
输出：merge_amount|合并份额|i8|,partition_amount|划分份额|i8|
 */
public class  FundDiskCanPartitionAmountPacket extends TradePacket
{
    /**
     * Function number tied to this packet; the no-argument constructor hands it to the superclass,
     * and the buffer constructor assigns it to mFuncId.
     */
    public static final int FUNCTION_ID=7610;
	/**
	 * Column keys are matched as exact strings, and the SessionNo, UserCode and UserParam keys use
	 * mixed case while the business keys below use lower snake case, so each key must be kept
	 * exactly as written.
	 */
	public void setSessionNo(String value)
    {
        // With a null dataset the call does nothing and the value is lost without any error being
        // raised.
        if( mBizDataset!=null ){
            // The column is added before any row is touched, so the update below names a column
            // the dataset already holds.
            mBizDataset.addColumn("SessionNo");
           // A row is appended only while the dataset is empty, so the first setter creates the
           // single row and later setters write into it: setSessionNo followed by setUserCode
           // leaves a row count of 1, not 2.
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
    public void setBranchNo(String value)
    {
        if( mBizDataset!=null ){
            // From here on the keys switch to snake case such as branch_no, unlike the mixed-case
            // keys above.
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
        // This override keeps the same add-column, ensure-row, update sequence as the plain
        // setters, targeting exchange_type.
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
        // The value is stored as given; nothing in this method checks or alters it.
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
    /*
     * 错误信息
     */
    @Override
	public String getErrorInfo()
    {
        // Returns an empty string rather than null when there is no dataset, so callers can
        // compare the result without a null check.
        return mBizDataset!=null ? mBizDataset.getString("error_info") : "";
    }
    /*
     * 错误号
     */
    public String getErrorNo()
    {
        return mBizDataset!=null ? mBizDataset.getString("error_no") : "";
    }
    /*
     * 合并份额
     */
    public String getMergeAmount()
    {
        // The amount comes back as a string, and callers must parse it themselves; an empty string
        // can mean that there was no dataset to read.
        return mBizDataset!=null ? mBizDataset.getString("merge_amount") : "";
    }
    /*
     * 划分份额
     */
    public String getPartitionAmount()
    {
        return mBizDataset!=null ? mBizDataset.getString("partition_amount") : "";
    }
    /**
     * Builds the packet from a received byte buffer; the superclass constructor receives the bytes
     * before the function number is set.
     */
    public FundDiskCanPartitionAmountPacket(byte[] buff)
    {
        super(buff);
        // The assignment follows super(buff), so the packet reports 7610 whatever value mFuncId
        // held when the superclass constructor returned.
        mFuncId=FUNCTION_ID;
    }
    public FundDiskCanPartitionAmountPacket() {
        // Here the function number goes to the superclass constructor instead of being assigned to
        // mFuncId directly.
        super(FUNCTION_ID);
    }
}
