/*
 * Describes the packet for function id 7452. Setters put request values such as fund code, fund
 * company, a date range and a position string into mBizDataset, and getters read columns such as
 * shares, balances, dates and entrust numbers. Unlike the sibling classes, it writes through
 * insertString and reads without any null check. mBizDataset must therefore exist before any call,
 * and row handling is left to the dataset's insertString.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundHisDealQuery extends TradePacket {
	/**
	 * The same number is repeated as a literal in both constructors instead of referencing this
	 * constant, so changing the id means editing three places.
	 */
	public static final int FUNCTION_ID =7452;

	public FundHisDealQuery() {
		super(7452);
	}

	/**
	 * mFuncId is set after super(buff), so this packet reports 7452 whatever the superclass
	 * stored.
	 */
	public FundHisDealQuery(byte[] buff) {
		super(buff);
		mFuncId = 7452;
	}

	/**
	* 说明: 请求序号<br>
	* */
	public void setRequestNum(String requestNum) {
		// Writes straight through insertString. Nothing here adds a column or checks for a row,
		// unlike the setters in the neighbouring classes.
		mBizDataset.insertString("request_num", requestNum);
	}
	/**
	* 说明: 定位串<br>
	* */
	public void setPositionStr(String position) {
		mBizDataset.insertString("position_str", position);
	}
	/**
	* 说明: 基金公司<br>
	* */
	public void setFundCompany(String company) {
		mBizDataset.insertString("fund_company", company);
	}
	/**
	* 说明: 基金代码<br>
	* */
	public void setFundCode(String code) {
		mBizDataset.insertString("fund_code", code);
	}
	/**
	* 说明: 交易起始日期<br>
	* */
	public void setBeginDate(String beginDate) {
		// The begin date is stored under start_date, not under begin_date as in
		// FundHistoryTradeQuery, so the key does not follow the method name.
		mBizDataset.insertString("start_date", beginDate);
	}
	/**
	* 说明: 交易结束日期<br>
	* */
	public void setEndDate(String endDate) {
		mBizDataset.insertString("end_date", endDate);
	}
	/**
	* 说明: 业务代码<br>
	* */
	public String getTransCode() {
		return mBizDataset.getString("trans_code");
	}
	/**
	* 说明: 交易/托管份额<br>
	* */
	public String getTransShares() {
		return mBizDataset.getString("trans_shares");
	}
	/**
	* 说明: 收费账号<br>
	* */
	public String getChargeAccount() {
		// The charge account is read from trans_account. Several getters here use keys unlike
		// their names: sett_balance for getTransBalance and trad_fund_share for
		// getAfterDealShares.
		return mBizDataset.getString("trans_account");
	}
	/**
	* 说明: 交易后份额<br>
	* */
	public String getAfterDealShares() {
		return mBizDataset.getString("trad_fund_share");
	}
	/**
	* 说明: 确认日期（交易日期）<br>
	* */
	public String getConfirmDate() {
		// The confirm date and time come from business_date and business_time.
		return mBizDataset.getString("business_date");
	}
	/**
	* 说明: 确认时间（交易时间）<br>
	* */
	public String getConfirmTime() {
		return mBizDataset.getString("business_time");
	}
	/**
	* 说明: 所属股东<br>
	* */
	public String getStockAccount() {
		return mBizDataset.getString("stock_account");
	}
	/**
	* 说明: 结算金额<br>
	* */
	public String getTransBalance() {
		return mBizDataset.getString("sett_balance");
	}
	/**
	* 说明: 定位串<br>
	* */
	public String getPositionStr() {
		// Reads position_str, the same key setPositionStr writes.
		return mBizDataset.getString("position_str");   
	}
	/**
	* 说明: 基金份额<br>
	* */
	public String getOutstanding() {
		return mBizDataset.getString("outstanding");  
	}
	/**
	* 说明: 基金净值<br>
	* */
	public String getNav() {
		return mBizDataset.getString("nav");  
	}
	/**
	* 说明: 基金代码<br>
	* */
	public String getFundCode() {
		return mBizDataset.getString("fund_code");  
	}
	/**
	* 说明: 基金名称<br>
	* */
	public String getFundName() {
		return mBizDataset.getString("fund_name");  
	}
	
	/**
	* 说明: 基金内部代码<br>
	* */
	public String getFundInnerCode() {
		return mBizDataset.getString("fund_intl");  
	}
	/**
	* 说明: 基金公司<br>
	* */
	public String getFundCompany() {
		return mBizDataset.getString("fund_company");
	}
	/**
	* 说明: 基金公司名称<br>
	* */
	public String getCompanyName() {
		return mBizDataset.getString("company_name");
	}
	/**
	* 说明: 基金账号<br>
	* */
	public String getFundAccount() {
		return mBizDataset.getString("fund_account");
	}
	/**
	* 说明: 手续费<br>
	* */
	public String getFactorage() {
		// The fee is read from the fare_sx column.
		return mBizDataset.getString("fare_sx");  
	}
	/**
	* 说明: 委托份额<br>
	* */
	public String getEntrustShare() {
		return mBizDataset.getString("entrust_share");
	}
	/**
	* 说明: 委托编号<br>
	* */
	public String getEntrustNo() {
		return mBizDataset.getString("entrust_no");  
	}
	/**
	* 说明: 委托日期<br>
	* */
	public String getEntrustDate() {
		return mBizDataset.getString("entrust_date");  
	}
	/**
	* 说明: 委托时间<br>
	* */
	public String getEntrustTime() {
		return mBizDataset.getString("entrust_time");  
	}
	/**
	* 说明: 委托金额<br>
	* */
	public String getEntrustBalance() {
		return mBizDataset.getString("entrust_balance");  
	}
	/**
	* 说明: 确认(成交)份额<br>
	* */
	public String getConfirmShares() {
		// Confirmed shares and balance read the plain shares and balance columns, separate from
		// the entrust_share and entrust_balance columns above.
		return mBizDataset.getString("shares");  
	}
	/**
	* 说明: 确认(成交)金额<br>
	* */
	public String getConfirmBalance() {
		return mBizDataset.getString("balance");  
	}
	/**
	* 说明: 客户编号<br>
	* */
	public String getClientId() {
		return mBizDataset.getString("client_id");  
	}
	/**
	* 说明: 成交编号<br>
	* */
	public String getDealNo() {
		// The deal number is read from business_no, and getFundTransDate below reads
		// amt_sett_date.
		return mBizDataset.getString("business_no");  
	}
	/**
	* 说明: 业务名称<br>
	* */
	public String getBusiName() {
		return mBizDataset.getString("business_name");  
	}
	/**
	* 说明: 资金交收日期<br>
	* */
	public String getFundTransDate() {
		return mBizDataset.getString("amt_sett_date");  
	}
	/**
	* 说明: 配号<br>
	* */
	public String getAllotNo() {
		// allotno has no underscore while allot_date does; each key is kept exactly as written.
		return mBizDataset.getString("allotno");  
	}
	/**
	* 说明: 中签日期<br>
	* */
	public String getAllotDate() {
		return mBizDataset.getString("allot_date");  
	}
	
}
