/*
 * Builds a margin-trading query packet with function id 751 and reads the detail fields it
 * returns, keeping every field as a named string column of the inherited mBizDataset. The set
 * methods write request parameters such as the date range, request count, sort direction, query
 * mode and position string. Each setter adds its column, appends a row only when none exists, and
 * updates the value. The get methods read reply columns by name and return an empty string when
 * mBizDataset is null. No method here moves between rows or validates a value, so row selection
 * and value formats are left to the dataset and the caller.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券 券商融券查询历史负债明细
 */
public class MarginSloHisDebitDetailsQuery extends MarginTradePacket {

	/**
	 * Handed to the superclass by the no-argument constructor and assigned to mFuncId by the
	 * byte[] constructor, so both paths carry 751.
	 */
	public static final int FUNCTION_ID = 751;
	
	public MarginSloHisDebitDetailsQuery(byte[] data){
		super(data);
		// Runs after super(data), so the id ends up as 751 whatever the superclass derived from
		// the bytes.
		mFuncId = FUNCTION_ID;
	}
	
	public MarginSloHisDebitDetailsQuery(){
		// For a new request, the id is supplied through the superclass constructor instead of
		// being assigned afterwards.
		super(FUNCTION_ID);
	}
	
    public void setVersion(String value){
    	// A null dataset makes the call a silent no-op, and the value is lost without any error.
    	if(mBizDataset != null){
    		mBizDataset.addColumn("version");
			// Appending only on an empty dataset keeps every request parameter in one row. Once a
			// row exists, later setters only add their column and write into that row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		// The write happens after the row check, so on an empty dataset there is already a row
    		// to receive it.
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
     * Written with the same three steps as every other setter; the value is stored as given.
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
    
    public void setBranchNo(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("branch_no", value);
    	}
    }
    
    /**
     * start_date and end_date are taken as free text, and nothing here checks their format or that
     * the start comes before the end.
     */
    public void setStartDate(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("start_date", value);
    	}
    }
    
    public void setEndDate(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("end_date", value);
    	}
    }
    
    /**
     * The request count is passed as a String, and no numeric range is checked before it is
     * written.
     */
    public void setRequestNum(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("request_num", value);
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
     * Sort direction and query mode are written as plain text; what values they accept is not
     * decided here.
     */
    public void setSortDirection(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("sort_direction");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("sort_direction", value);
    	}
    }
    
    public void setQueryMode(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("query_mode", value);
    	}
    }
    
    /**
     * This column and the four after it use mixed-case names, unlike the lower-case underscore
     * names above, and readers must use the same spelling.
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
     * fund_account, exchange_type, stock_account, stock_code, position_str and serial_no each have
     * a getter and a setter on the same column name. A value set on the request can therefore be
     * read back from the same dataset.
     */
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
    
    /**
     * Because position_str has both a getter and a setter, a value read through getPositionStr can
     * be written into another packet with setPositionStr.
     */
    public String getPositionStr(){
    	return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }
    
    public void setPositionStr(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("position_str", value);
    	}
    }
    
    public String getSerialNo(){
    	return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
    
    /**
     * serial_no is written as text like every other field, with no check on its content.
     */
    public void setSerialNo(String value){
    	if(mBizDataset != null){
    		mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
    		mBizDataset.updateString("serial_no", value);
    	}
    }
    
    /**
     * From here to the end the getters have no setter, so their columns are available only when
     * the dataset already carries them.
     */
    public String getInitDate(){
    	return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }
    
    /**
     * Business amount, balance and the debit figures come back as text, so any sum or comparison
     * needs the caller to parse them first.
     */
    public String getBusinessAmount(){
    	return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
    }
    
    public String getBusinessBalance(){
    	return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
    }
    
    public String getDebitInterest(){
    	return mBizDataset != null ? mBizDataset.getString("debit_interest") : "";
    }
    
    public String getDebitRate(){
    	return mBizDataset != null ? mBizDataset.getString("debit_rate") : "";
    }
    
    public String getDebitReturnBalance(){
    	return mBizDataset != null ? mBizDataset.getString("debit_return_balance") : "";
    }
    
    public String getDebitReturnInterest(){
    	return mBizDataset != null ? mBizDataset.getString("debit_return_interest") : "";
    }
    
    public String getDebitReturnAmount(){
    	return mBizDataset != null ? mBizDataset.getString("debit_return_amount") : "";
    }
    
    public String getBackDate(){
    	return mBizDataset != null ? mBizDataset.getString("back_date") : "";
    }
    
    /**
     * Error number and text are read as ordinary columns of the same dataset as the detail fields.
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
    
    public String getReportNo(){
    	return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }
    
    public String getStockName(){
    	return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }
    
    public String getBusinessPrice(){
    	return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }
    
    public String getClearBalance(){
    	return mBizDataset != null ? mBizDataset.getString("clear_balance") : "";
    }
    
    public String getDebitBalance(){
    	return mBizDataset != null ? mBizDataset.getString("debit_balance") : "";
    }
    
    public String getDebitAmount(){
    	return mBizDataset != null ? mBizDataset.getString("debit_amount") : "";
    }
    
    /**
     * clear_date, last_date and back_date are separate columns and are returned exactly as the
     * dataset holds them, with no date parsing.
     */
    public String getClearDate(){
    	return mBizDataset != null ? mBizDataset.getString("clear_date") : "";
    }
    
    public String getLastDate(){
    	return mBizDataset != null ? mBizDataset.getString("last_date") : "";
    }
    
    public String getMoneyType(){
    	return mBizDataset != null ? mBizDataset.getString("money_type") : "";
    }
    
    public String getCrdtRatio(){
    	return mBizDataset != null ? mBizDataset.getString("crdt_ratio") : "";
    }
    
    /**
     * The entrust number, price and amount are each read from their own column, with an empty
     * string when there is no dataset.
     */
    public String getEntrustNo(){
    	return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }
    
    public String getEntrustPrice(){
    	return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
    }
    
    public String getEntrustAmount(){
    	return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }
    
    public String getBusinessFare(){
    	return mBizDataset != null ? mBizDataset.getString("business_fare") : "";
    }
    
    /**
     * Compact type and status are returned as raw codes; this class gives them no meaning.
     */
    public String getCompactType(){
    	return mBizDataset != null ? mBizDataset.getString("compact_type") : "";
    }
    
    public String getCompactStatus(){
    	return mBizDataset != null ? mBizDataset.getString("compact_status") : "";
    }
    
    public String getUsedBailBalance(){
    	return mBizDataset != null ? mBizDataset.getString("used_bail_balance") : "";
    }
    
    /**
     * date_clear is a different column from clear_date above; the names differ only in word order,
     * so each getter must keep its exact name.
     */
    public String getDateClear(){
    	return mBizDataset != null ? mBizDataset.getString("date_clear") : "";
    }
    
}
