/*
 * Represents function 7410, a query for the day's on-exchange fund orders, as a TradePacket whose
 * request and reply fields share the inherited mBizDataset. Requests are built with the
 * no-argument constructor and filled through setters. Among the inputs are business_flag and
 * entrust_no, which this class can also read back. Replies are wrapped from bytes and read through
 * getters that each name a fixed column, so the same instance can hold written and parsed values.
 * With a null dataset, setters drop their value and getters return an empty string instead of
 * reading.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 场内基金当日委托查询
 * 
 */
public class FundIntradayTradeQuery extends TradePacket {
	/**
	 * 功能号 -- 7410
	 */
	public static final int FUNCTION_ID =  7410;
	
	/**
	 * Builds the packet from received bytes; because mFuncId is set after super(buffer), it ends
	 * as 7410 regardless of what the base constructor assigned.
	 */
	public FundIntradayTradeQuery(byte[] buffer) {
		super(buffer);
		this.mFuncId = FUNCTION_ID;
	}
	
	/**
	 * Starts an outgoing 7410 request by handing the function id to the base constructor.
	 */
	public FundIntradayTradeQuery() {
		super(FUNCTION_ID);
	}
	
	//*********************************公共接口**************************************//
	public void setSessionNo(String sessionNo) {
		// Each setter here repeats these steps. A null dataset makes the call return without
		// storing anything. The column is added before the write. A row is appended only when the
		// dataset has none, so the first setter creates the single request row and later ones add
		// no rows.
		if (null == mBizDataset) {
			return;
		}
		// SessionNo, UserCode and UserParam1 to UserParam3 are mixed-case keys, unlike the
		// snake-case keys elsewhere in this class; the spelling must match exactly wherever the
		// column is read.
		mBizDataset.addColumn("SessionNo");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("SessionNo", sessionNo);
	}

	public void setUserCode(String userCode) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("UserCode");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserCode", userCode);
	}

	public void setUserParam1(String userParam1) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("UserParam1");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam1", userParam1);
	}

	public void setUserParam2(String userParam2) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("UserParam2");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam2", userParam2);
	}

	public void setUserParam3(String userParam3) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("UserParam3");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam3", userParam3);
	}

	public void setAction(String action) {
		// The Java name says action, but the column is action_in; anything reading this field must
		// use action_in.
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("action_in");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("action_in", action);
	}

	public void setClientId(String clientId) {
		if (null == mBizDataset) {
			return;
		}
		// Stored under client_id; no getter in this class reads it back.
		mBizDataset.addColumn("client_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("client_id", clientId);
	}

	public void setClientVer(String clientVer) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("client_ver");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("client_ver", clientVer);
	}

	public void setEntrustSafety(String entrustSafety) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("entrust_safety");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("entrust_safety", entrustSafety);
	}

	public void setEntrustType(String entrustType) {
		// entrust_type is written here but has no matching getter in this class.
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("entrust_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("entrust_type", entrustType);
	}

	public void setImeiCode(String imeiCode) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("imei_code");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("imei_code", imeiCode);
	}

	public void setInternalIp(String internalIp) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("internal_ip");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("internal_ip", internalIp);
	}

	public void setMacAddr(String macAddr) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("mac_addr");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("mac_addr", macAddr);
	}

	public void setMobileUuid(String mobileUuid) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("mobile_uuid");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("mobile_uuid", mobileUuid);
	}

	public void setOpEntrustWay(String opEntrustWay) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("op_entrust_way");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("op_entrust_way", opEntrustWay);
	}

	public void setOpStation(String opStation) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("op_station");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("op_station", opStation);
	}

	/**
	 * Overrides the base setter so the password becomes a dataset column; the base implementation
	 * is never called, and a null dataset discards the value.
	 */
	@Override
	public void setPassword(String password) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("password");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("password", password);
	}

	public void setRequestNum(String requestNum) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("request_num", requestNum);
	}

	/**
	 * Follows the setPassword override: the value is stored in the version column without calling
	 * the base setter.
	 */
	@Override
	public void setVersion(String version) {
		if (null == mBizDataset) {
			return;
		}
		mBizDataset.addColumn("version");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("version", version);
	}
	
	//*********************************私有接口************************************//
	//*********************************in********************************//
	/**
	 * 获取 branch_no 分支机构代码
	 */
	public String getBranchNo() {
		return (mBizDataset == null) ? "" : mBizDataset.getString("branch_no");
	}
	
	/**
	 * 设置 branch_no 分支机构代码
	 */
	public void setBranchNo(String branchno) {
		// Compact form of the same null check, column, row and write steps.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("branch_no");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("branch_no", branchno);
	}
	
	/**
	 * 获取 business_flag 委托方向
	 */
	public String getBusinessFlag() {
		// With no dataset, business_flag falls back to "", as the same output-only column does in
		// FundIntradayConfirmQuery.
		return (mBizDataset == null) ? "" : mBizDataset.getString("business_flag");
	}
	
	/**
	 * 设置 business_flag 委托方向
	 */
	public void setBusinessFlag(String businessflag) {
		// Inputs and outputs share column names, so getBusinessFlag on the same instance returns
		// the value written here.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("business_flag");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("business_flag", businessflag);
	}
	
	/**
	 * 获取 entrust_no 委托编号
	 */
	public String getEntrustNo() {
		// entrust_no, fund_code, fund_company and position_str all fall back to "" here.
		return (mBizDataset == null) ? "" : mBizDataset.getString("entrust_no");
	}
	
	/**
	 * 设置 entrust_no 委托编号
	 */
	public void setEntrustNo(String entrustno) {
		// entrust_no is both written by this setter and read by getEntrustNo through the same key.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("entrust_no");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("entrust_no", entrustno);
	}
	
	/**
	 * 获取 fund_account 资金账号
	 */
	public String getFundAccount() {
		// Falls back to "" when there is no dataset.
		return (mBizDataset == null) ? "" : mBizDataset.getString("fund_account");
	}
	
	/**
	 * 设置 fund_account 资金账号
	 */
	@Override
	public void setFundAccount(String fundaccount) {
		// This override also skips the base setter and writes only to the fund_account column.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("fund_account");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("fund_account", fundaccount);
	}
	
	/**
	 * 获取 fund_code 基金代码
	 */
	public String getFundCode() {
		return (mBizDataset == null) ? "" : mBizDataset.getString("fund_code");
	}
	
	/**
	 * 设置 fund_code 基金代码
	 */
	public void setFundCode(String fundcode) {
		if(null==mBizDataset) return;
		mBizDataset.addColumn("fund_code");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("fund_code", fundcode);
	}
	
	/**
	 * 获取 fund_company 基金公司
	 */
	public String getFundCompany() {
		return (mBizDataset == null) ? "" : mBizDataset.getString("fund_company");
	}
	
	/**
	 * 设置 fund_company 基金公司
	 */
	public void setFundCompany(String fundcompany) {
		if(null==mBizDataset) return;
		mBizDataset.addColumn("fund_company");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("fund_company", fundcompany);
	}
	
	/**
	 * 获取 position_str 定位串
	 */
	public String getPositionStr() {
		return (mBizDataset == null) ? "" : mBizDataset.getString("position_str");
	}
	
	/**
	 * 设置 position_str 定位串
	 */
	public void setPositionStr(String positionstr) {
		// Accepts any string, including null, and hands it to updateString unchanged by this
		// method.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("position_str");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("position_str", positionstr);
	}
	
	
	//***************************************out**************************************//
	/**
	 * allot_date <br>
	 * 分配日期
	 */
	public String getAllotDate() {
		// Each output getter reads exactly one named column as a String, numeric values included,
		// so any conversion is left to the caller; a null dataset gives an empty string.
		return (mBizDataset==null) ? "" : mBizDataset.getString("allot_date");
	}
	
	/**
	 * allotdate <br>
	 * 分配日期
	 */
	public String getAllotdate() {
		// allotdate and allot_date are distinct columns; neither getter falls back to the other.
		return (mBizDataset==null) ? "" : mBizDataset.getString("allotdate");
	}
	
	/**
	 * allotno <br>
	 * 分配方式代码
	 */
	public String getAllotno() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("allotno");
	}
	
	/**
	 * balance <br>
	 * 清算金额
	 */
	public String getBalance() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("balance");
	}
	
	/**
	 * bflag_name <br>
	 * 多空标识名称
	 */
	public String getBflagName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("bflag_name");
	}
	
	
	/**
	 * bonus_name <br>
	 * 分红方式名称
	 */
	public String getBonusName() {
		// bonus_name and bonus_type are read separately; no mapping between the code and its name
		// is done here.
		return (mBizDataset==null) ? "" : mBizDataset.getString("bonus_name");
	}
	
	/**
	 * bonus_type <br>
	 * 分红方式
	 */
	public String getBonusType() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("bonus_type");
	}
	
	/**
	 * business_name <br>
	 * 委托方向名称
	 */
	public String getBusinessName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("business_name");
	}
	
	/**
	 * cancel_flag <br>
	 * 撤单标志
	 */
	public String getCancelFlag() {
		// cancel_flag is returned raw; this class does not interpret it.
		return (mBizDataset==null) ? "" : mBizDataset.getString("cancel_flag");
	}
	
	/**
	 * date <br>
	 * 发生日期
	 */
	public String getDate() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("date");
	}
	
	/**
	 * deal_balance <br>
	 * 成交金额
	 */
	public String getDealBalance() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("deal_balance");
	}
	
	/**
	 * deal_share <br>
	 * 成交份额
	 */
	public String getDealShare() {
		// deal_share and deal_shares are different columns, so getDealShare and getDealShares can
		// return different values.
		return (mBizDataset==null) ? "" : mBizDataset.getString("deal_share");
	}
	
	/**
	 * deal_shares <br>
	 * 成交份额
	 */
	public String getDealShares() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("deal_shares");
	}
	
	/**
	 * entrust_name <br>
	 * 委托状态名称
	 */
	public String getEntrustName() {
		// entrust_name and status_name, read by getStatusName, are separate columns even though
		// both carry a status name.
		return (mBizDataset==null) ? "" : mBizDataset.getString("entrust_name");
	}
	
	/**
	 * entrust_status <br>
	 * 委托状态
	 */
	public String getEntrustStatus() {
		// entrust_status is returned as the raw code; nothing here maps it to entrust_name or
		// status_name.
		return (mBizDataset==null) ? "" : mBizDataset.getString("entrust_status");
	}
	
	/**
	 * exchange_name <br>
	 * 交易所
	 */
	public String getExchangeName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("exchange_name");
	}
	
	/**
	 * fare_sx <br>
	 * 交易费用(包括印花税)
	 */
	public String getFareSx() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("fare_sx");
	}
	
	/**
	 * fund_name <br>
	 * 基金名称
	 */
	public String getFundName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("fund_name");
	}
	
	/**
	 * hope_date <br>
	 * 期望交收日期
	 */
	public String getHopeDate() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("hope_date");
	}
	
	/**
	 * hopedate <br>
	 * 期望交收日期
	 */
	public String getHopedate() {
		// hopedate is a distinct key from hope_date, read by getHopeDate.
		return (mBizDataset==null) ? "" : mBizDataset.getString("hopedate");
	}
	
	/**
	 * money_type <br>
	 * 币种(人民币: 0)
	 */
	public String getMoneyType() {
		// money_type is text, so a caller checking for the value 0 compares with the string "0",
		// not the integer.
		return (mBizDataset==null) ? "" : mBizDataset.getString("money_type");
	}
	
	/**
	 * other_stkacco <br>
	 * 指定交易
	 */
	public String getOtherStkacco() {
		// other_stkacco is returned without any parsing.
		return (mBizDataset==null) ? "" : mBizDataset.getString("other_stkacco");
	}
	
	/**
	 * shares <br>
	 * 份额
	 */
	public String getShares() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("shares");
	}
	
	/**
	 * status_name <br>
	 * 委托状态名称
	 */
	public String getStatusName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("status_name");
	}
	
	/**
	 * time <br>
	 * 成交时间
	 */
	public String getTime() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("time");
	}
	
	/**
	 * trans_code <br>
	 * 交易流水号
	 */
	public String getTransCode() {
		// trans_code is returned as a plain string.
		return (mBizDataset==null) ? "" : mBizDataset.getString("trans_code");
	}
}
