/*
 * Wraps a margin-trading packet tagged with function id 701, whose request and reply fields are
 * kept as named string columns in the inherited mBizDataset. Callers fill in the request through
 * the set methods. Each set method adds its column, makes sure one row exists, and writes the
 * value. Reply fields are read back through the get methods, which return the column's text. While
 * mBizDataset is null, setters do nothing and getters return an empty string, so no call here
 * fails for lack of a dataset. Every value, including prices and amounts, stays a String and is
 * neither parsed nor checked in this class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券 券商融券委托识别码
 */
public class MarginSloEntrustCodePacket extends MarginTradePacket {

	/**
	 * Passed to the superclass by the no-argument constructor and assigned to mFuncId by the
	 * byte[] constructor, so a packet built either way carries 701.
	 */
	public static final int FUNCTION_ID = 701;
	
	public MarginSloEntrustCodePacket(byte[] data){
		super(data);
		// Assigned after super(data) returns, so any id the superclass set while taking in the
		// bytes is replaced by 701.
		mFuncId = FUNCTION_ID;
	}
	
	public MarginSloEntrustCodePacket(){
		// Builds an outgoing packet; here the id goes through the superclass constructor rather
		// than being assigned afterwards.
		super(FUNCTION_ID);
	}
	
    public void setVersion(String value){
    	// With no dataset the whole body is skipped, so the value is dropped without any error or
    	// return signal.
    	if(mBizDataset != null){
    		// addColumn runs on every call and before the row check, so the column is named even
    		// when a row already exists.
    		mBizDataset.addColumn("version");
			// Only an empty dataset gets a row appended. For example, calling setVersion then
			// setClientVer on an empty dataset: the first call takes the count from 0 to 1, and
			// the second sees 1 and appends nothing. Both values therefore sit in that single row
			// rather than in two.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("version", value);
    	}
    }
    
    public void setClientVer(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("client_ver", value);
    	}
    }
    
    public void setOpStation(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("op_station", value);
    	}
    }
    
    public void setInternalIp(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("internal_ip", value);
    	}
    }
    
    public void setEntrustSafety(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("entrust_safety", value);
    	}
    }
    
    public void setMacAddr(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("mac_addr", value);
    	}
    }
    
    public void setCpuid(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("cpuid", value);
    	}
    }
    
    public void setDiskSerialId(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("disk_serial_id", value);
    	}
    }
    
    public void setSafetyInfo(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("safety_info", value);
    	}
    }
    
    public void setOpEntrustWay(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("op_entrust_way", value);
    	}
    }
    
    /**
     * Follows the same add-column, ensure-row, update steps as every other setter; the value is
     * written as given.
     */
    public void setPassword(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("password", value);
    	}
    }
    
    public void setEntrustProp(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("entrust_prop", value);
    	}
    }
    
    public void setClientId(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("client_id", value);
    	}
    }
    
    /**
     * Unlike the lower-case underscore names above, this column and the next four use mixed case,
     * and anything reading them must pass the same spelling.
     */
    public void setUserCode(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("UserCode", value);
    	}
    }
    
    public void setSessionNo(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("SessionNo");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("SessionNo", value);
    	}
    }
    
    /**
     * The three UserParam setters differ only in the digit of the column they write.
     */
    public void setUserParam1(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("UserParam1", value);
    	}
    }
    
    public void setUserParam2(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("UserParam2", value);
    	}
    }
    
    public void setUserParam3(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("UserParam3", value);
    	}
    }

    
    /**
     * Returns an empty string only when mBizDataset is null; otherwise it returns whatever
     * getString gives for branch_no.
     */
    public String getBranchNo(){
    	return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }
    
    /**
     * The getter and setter pairs from here to setFundAccount share column names, so a value set
     * on the request can be read straight back from the same dataset.
     */
    public void setBranchNo(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("branch_no", value);
    	}
    }
    
    public String getExchangeType(){
    	return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }
    
    public void setExchangeType(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("exchange_type", value);
    	}
    }
    
    public String getStockAccount(){
    	return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }
    
    public void setStockAccount(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("stock_account", value);
    	}
    }
    
    public String getStockCode(){
    	return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }
    
    public void setStockCode(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("stock_code", value);
    	}
    }
    
    public String getFundAccount(){
    	return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }
    
    public void setFundAccount(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("fund_account", value);
    	}
    }
    
    /**
     * None of the getters from here to the end has a setter in this class, so their values can
     * only come from content the dataset already holds.
     */
    public String getEnableReturnAmount(){
    	return mBizDataset != null ? mBizDataset.getString("enable_return_amount") : "";
    }
    
    public String getEnableAmount(){
    	return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }
    
    /**
     * Error number and text are read as ordinary columns of the same dataset as the business
     * fields.
     */
    public String getErrorNo(){
    	return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
    
    /**
     * Overrides the inherited method so the text comes from the error_info column, or is empty
     * when there is no dataset.
     */
    @Override
    public String getErrorInfo(){
    	return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }
    
    public String getExchangeName(){
    	return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
    }
    
    public String getStockName(){
    	return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
    
    public String getStockType(){
    	return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
    }
    
    public String getMoneyType(){
    	return mBizDataset != null ? mBizDataset.getString("money_type") : "";
    }
    
    /**
     * Last, up and down prices come back as text, so any arithmetic on them needs the caller to
     * parse them first.
     */
    public String getLastPrice(){
    	return mBizDataset != null ? mBizDataset.getString("last_price") : "";
    }
    
    public String getUpPrice(){
    	return mBizDataset != null ? mBizDataset.getString("up_price") : "";
    }
    
    public String getDownPrice(){
    	return mBizDataset != null ? mBizDataset.getString("down_price") : "";
    }
    
    public String getCostPrice(){
    	return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
    }
    
    public String getHandFlag(){
    	return mBizDataset != null ? mBizDataset.getString("hand_flag") : "";
    }
    
    public String getIncomeBalance(){
    	return mBizDataset != null ? mBizDataset.getString("income_balance") : "";
    }
    
    public String getTransmitAmount(){
    	return mBizDataset != null ? mBizDataset.getString("transmit_amount") : "";
    }
    
    public String getEnableBalance(){
    	return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
    }
    
    public String getFetchBalance(){
    	return mBizDataset != null ? mBizDataset.getString("fetch_balance") : "";
    }
    
    public String getStockInterest(){
    	return mBizDataset != null ? mBizDataset.getString("stock_interest") : "";
    }
    
    /**
     * The shortsell quota, debit, debit amount and buy-back balance are separate columns, each
     * read independently by its own name.
     */
    public String getShortsellMaxQuota(){
    	return mBizDataset != null ? mBizDataset.getString("shortsell_max_quota") : "";
    }
    
    public String getShortsellDebit(){
    	return mBizDataset != null ? mBizDataset.getString("shortsell_debit") : "";
    }
    
    public String getShortsellDebitAmount(){
    	return mBizDataset != null ? mBizDataset.getString("shortsell_debit_amount") : "";
    }
    
    public String getShortsellEnbuybackBalance(){
    	return mBizDataset != null ? mBizDataset.getString("shortsell_enbuyback_balance") : "";
    }
    
    /**
     * Notice number and text are read like the other reply columns, with an empty string when
     * there is no dataset.
     */
    public String getNoticeNo(){
    	return mBizDataset != null ? mBizDataset.getString("notice_no") : "";
    }
    
    public String getNoticeInfo(){
    	return mBizDataset != null ? mBizDataset.getString("notice_info") : "";
    }
    
}
