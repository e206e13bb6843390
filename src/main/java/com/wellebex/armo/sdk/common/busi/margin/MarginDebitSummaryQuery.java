/*
 * Wraps a margin-account debt summary request and its result (function 705) around the business
 * dataset inherited from MarginTradePacket. Callers fill the request through setters. Each setter
 * writes one named string column into a single row of mBizDataset, creating that row on first use.
 * The getters read named columns back from the same dataset, whether those are values just set or
 * values placed there by other code. Every accessor first checks mBizDataset for null: setters
 * then do nothing and getters return an empty string. All values, amounts and ratios included,
 * travel as strings, so parsing is left to the caller.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * <p/>
 * 类说明 :	融资融券账户负债汇总查询包
 */
public class MarginDebitSummaryQuery extends MarginTradePacket {
	/**
	 * The function number either handed to the superclass constructor or assigned to mFuncId,
	 * which tags a packet as this query.
	 */
	public static final int FUNCTION_ID = 705;
	
	/**
	 * mFuncId is assigned after super(buff) returns, so a packet built from bytes carries 705
	 * whatever the superclass set while handling the buffer.
	 */
	public MarginDebitSummaryQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * Builds a request with no bytes by handing 705 to the superclass constructor; if that leaves
	 * mBizDataset null, every setter below silently does nothing.
	 */
	public MarginDebitSummaryQuery() {
		super(FUNCTION_ID);
	}
	
	/**
	 * Every setter follows the same sequence: add the column, append a row only when the dataset
	 * has none, then write the value. The row check lets setters run in any order and still fill
	 * one row. For example, setFundAccount on an empty dataset sees 0 rows, appends one and writes
	 * fund_account; a following setClientId sees 1 row, appends nothing and writes client_id.
	 */
	public void setVersion(String  version ){
		if(mBizDataset != null){
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version",version);
		}
	}
	
	public void setClientVer(String  client_ver ){
		if(mBizDataset != null){
			mBizDataset.addColumn("client_ver");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver",client_ver);
		}
	}
	
	/**
	 * op_station, internal_ip, mac_addr, cpuid and disk_serial_id are all passed through as the
	 * caller's strings; this class neither gathers nor checks any of them.
	 */
	public void setOpStation(String  op_station ){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station",op_station);
		}
	}
	
	public void setInternalIp(String  internal_ip ){
		if(mBizDataset != null){
			mBizDataset.addColumn("internal_ip");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip",internal_ip);
		}
	}
	
	public void setEntrustSafety(String  entrust_safety ){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_safety");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety",entrust_safety);
		}
	}
	
	public void setMacAddr(String  mac_addr ){
		if(mBizDataset != null){
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr",mac_addr);
		}
	}
	
	public void setCpuid(String  cpuid ){
		if(mBizDataset != null){
			mBizDataset.addColumn("cpuid");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid",cpuid);
		}
	}
	
	public void setDiskSerialId(String  disk_serial_id ){
		if(mBizDataset != null){
			mBizDataset.addColumn("disk_serial_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id",disk_serial_id);
		}
	}
	
	public void setSafetyInfo(String  safety_info ){
		if(mBizDataset != null){
			mBizDataset.addColumn("safety_info");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info",safety_info);
		}
	}
	
	public void setOpEntrustWay(String  op_entrust_way ){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way",op_entrust_way);
		}
	}
	
	public void setBranchNo(String  branch_no ){
		if(mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no",branch_no);
		}
	}
	
	/**
	 * The password goes into the dataset as a plain string column like every other field; this
	 * class applies no encoding to it.
	 */
	public void setPassword(String  password ){
		if(mBizDataset != null){
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password",password);
		}
	}
	
	public void setStockCode(String  stock_code ){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",stock_code);
		}
	}
	
	/**
	 * UserCode, SessionNo and UserParam1 to UserParam3 use mixed-case column names exactly as
	 * written; the dataset is addressed by these literal strings, so changing a spelling changes
	 * the column that is written.
	 */
	public void setUserCode(String  UserCode ){
		if(mBizDataset != null){
			mBizDataset.addColumn("UserCode");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode",UserCode);
		}
	}
	
	public void setSessionNo(String  SessionNo ){
		if(mBizDataset != null){
			mBizDataset.addColumn("SessionNo");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo",SessionNo);
		}
	}
	
	public void setUserParam1(String  UserParam1 ){
		if(mBizDataset != null){
			mBizDataset.addColumn("UserParam1");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1",UserParam1);
		}
	}
	
	public void setUserParam2(String  UserParam2 ){
		if(mBizDataset != null){
			mBizDataset.addColumn("UserParam2");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2",UserParam2);
		}
	}
	
	public void setUserParam3(String  UserParam3 ){
		if(mBizDataset != null){
			mBizDataset.addColumn("UserParam3");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3",UserParam3);
		}
	}
	
	/**
	 * fund_account, client_id and money_type are the only columns here with both a getter and a
	 * setter, so these getters can read back what the matching setter wrote into the same dataset.
	 */
	public String getFundAccount(){
		return(mBizDataset != null) ? mBizDataset.getString("fund_account") : "";
	}
	public void setFundAccount(String  fund_account ){
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account",fund_account);
		}
	}
	
	public String getClientId(){
		return(mBizDataset != null) ? mBizDataset.getString("client_id") : "";
	}
	public void setClientId(String  client_id ){
		if(mBizDataset != null){
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id",client_id);
		}
	}
	
	public String getMoneyType(){
		return(mBizDataset != null) ? mBizDataset.getString("money_type") : "";
	}
	public void setMoneyType(String  money_type ){
		if(mBizDataset != null){
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type",money_type);
		}
	}
	
	/**
	 * From here on, the getters have no matching setter in this class. Their values come only from
	 * whatever else filled mBizDataset, and each call reads the dataset afresh because nothing is
	 * cached.
	 */
	public String getOtherDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("other_debit") : "";
	}
	
	public String getTotalDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("total_debit") : "";
	}
	
	public String getCreditBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("credit_balance") : "";
	}
	
	public String getFundAsset(){
		return(mBizDataset != null) ? mBizDataset.getString("fund_asset") : "";
	}
	
	public String getMarketValueAll(){
		return(mBizDataset != null) ? mBizDataset.getString("market_value_all") : "";
	}
	
	public String getFinanceMarketValueAssure(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_market_value_assure") : "";
	}
	
	public String getSelfMarketValueAssure(){
		return(mBizDataset != null) ? mBizDataset.getString("self_market_value_assure") : "";
	}
	
	public String getFinanceProfit(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_profit") : "";
	}
	
	public String getFinanceBailBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_bail_balance") : "";
	}
	
	public String getShortsellBailBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_bail_balance") : "";
	}
	
	public String getEnableReturnBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("enable_return_balance") : "";
	}
	
	/**
	 * The ratio comes back as text. A caller comparing it numerically must parse it, and the empty
	 * string returned for a null dataset will not parse as a number.
	 */
	public String getAccAssureRatio(){
		return(mBizDataset != null) ? mBizDataset.getString("acc_assure_ratio") : "";
	}
	
	public String getShortsellEntDebitBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_ent_debit_balance") : "";
	}
	
	public String getFinanceEntMarketValue(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_ent_market_value") : "";
	}
	
	/**
	 * The column key is used exactly as spelled here; a reader looking for a differently spelled
	 * key would not find this value.
	 */
	public String getVaildBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("vaild_balance") : "";
	}
	
	public String getTotalMaxQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("total_max_quota") : "";
	}
	
	public String getFinanceEnableBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_enable_balance") : "";
	}
	
	public String getShortsellEnableBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_enable_balance") : "";
	}
	
	public String getEnableTurnoutAmount(){
		return(mBizDataset != null) ? mBizDataset.getString("enable_turnout_amount") : "";
	}
	
	public String getCurrentBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("current_balance") : "";
	}
	
	public String getMarketValue(){
		return(mBizDataset != null) ? mBizDataset.getString("market_value") : "";
	}
	
	public String getAssetBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("asset_balance") : "";
	}
	
	public String getMoneyName(){
		return(mBizDataset != null) ? mBizDataset.getString("money_name") : "";
	}
	
	public String getHoldRate(){
		return(mBizDataset != null) ? mBizDataset.getString("hold_rate") : "";
	}
	
	public String getNavBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("nav_balance") : "";
	}
	
	public String getFetchBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("fetch_balance") : "";
	}
	
	public String getUsedBailBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("used_bail_balance") : "";
	}
	
	public String getUsedQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("used_quota") : "";
	}
	
	public String getEnableQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("enable_quota") : "";
	}
	
	public String getIncomeBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("income_balance") : "";
	}
	
	public String getFrozenBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("frozen_balance") : "";
	}
	
	public String getAssureEnbuyBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("assure_enbuy_balance") : "";
	}
	
	public String getFinEnbuyBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("fin_enbuy_balance") : "";
	}
	
	public String getSloEnrepaidBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("slo_enrepaid_balance") : "";
	}
	
	public String getFinUsedQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("fin_used_quota") : "";
	}
	
	public String getSloUsedQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("slo_used_quota") : "";
	}
	
	public String getFinCompactFare(){
		return(mBizDataset != null) ? mBizDataset.getString("fin_compact_fare") : "";
	}
	
	public String getFinCompactInterest(){
		return(mBizDataset != null) ? mBizDataset.getString("fin_compact_interest") : "";
	}
	
	public String getSloCompactFare(){
		return(mBizDataset != null) ? mBizDataset.getString("slo_compact_fare") : "";
	}
	
	public String getSloCompactInterest(){
		return(mBizDataset != null) ? mBizDataset.getString("slo_compact_interest") : "";
	}
	
	public String getSloMarketValue(){
		return(mBizDataset != null) ? mBizDataset.getString("slo_market_value") : "";
	}
	
	public String getUnderlyMarketValue(){
		return(mBizDataset != null) ? mBizDataset.getString("underly_market_value") : "";
	}
	
	public String getNeedReturnBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("need_return_balance") : "";
	}
	
	public String getFinanceDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_debit") : "";
	}
	
	public String getShortsellDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_debit") : "";
	}
	
	public String getShortsellProfit(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_profit") : "";
	}
	
	public String getEnableBalance(){
		return(mBizDataset != null) ? mBizDataset.getString("enable_balance") : "";
	}
	
	/**
	 * error_no is read from the business dataset like any other column, so a null dataset yields
	 * "" rather than an error code.
	 */
	public String getErrorNo(){
		return(mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}
	/**
	 * Overrides the superclass getErrorInfo so that the message comes from this packet's
	 * error_info column, or is "" when mBizDataset is null.
	 */
	@Override
	public String getErrorInfo(){
		return(mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}
	
	public String getFinanceMaxQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("finance_max_quota") : "";
	}
	
	public String getShortsellMaxQuota(){
		return(mBizDataset != null) ? mBizDataset.getString("shortsell_max_quota") : "";
	}
	
	public String getAssureAsset(){
		return(mBizDataset != null) ? mBizDataset.getString("assure_asset") : "";
	}
	
	public String getInterestDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("interest_debit") : "";
	}
	
	/**
	 * Like the other result getters, this one holds no state of its own; it depends entirely on
	 * the fare_debit column being present in mBizDataset.
	 */
	public String getFareDebit(){
		return(mBizDataset != null) ? mBizDataset.getString("fare_debit") : "";
	}
	
	
}
