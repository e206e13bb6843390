/*
 * Represents function 7412, a query for on-exchange fund confirmations, as a TradePacket whose
 * fields live in the inherited mBizDataset. A caller either builds a request with the no-argument
 * constructor and fills it through the setters, or wraps received bytes and reads the reply
 * through the getters. Every setter and getter reaches mBizDataset by a fixed column name, so one
 * packet instance carries both what was written and what was parsed. When mBizDataset is null,
 * setters do nothing and getters return an empty string instead of reading.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 场内基金成交查询
 * 
 */
public class FundIntradayConfirmQuery extends TradePacket {
	/**
	 * 功能号 -- 7412
	 */
	public static final int FUNCTION_ID =  7412;
	
	/**
	 * Builds the packet from received bytes; mFuncId is assigned after super(buffer), so it ends
	 * as 7412 whatever the base constructor stored there.
	 */
	public FundIntradayConfirmQuery(byte[] buffer) {
		super(buffer);
		this.mFuncId = FUNCTION_ID;
	}
	
	/**
	 * Creates an outgoing request, passing 7412 to the base constructor.
	 */
	public FundIntradayConfirmQuery() {
		super(FUNCTION_ID);
	}
	
	//*********************************公共接口**************************************//
	public void setSessionNo(String sessionNo) {
		// Every setter in this class follows this pattern. A null dataset makes the call a silent
		// no-op. The column is declared before it is written. A row is appended only while the
		// dataset has zero rows, so the first setter creates the request row and later setters
		// append none, and every write has a row to target.
		if (null == mBizDataset) {
			return;
		}
		// SessionNo and UserCode, like UserParam1 to UserParam3, use mixed-case keys, while the
		// other columns here use lower snake case; any reader must use the exact spelling.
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

	public void setClientId(String clientId) {
		if (null == mBizDataset) {
			return;
		}
		// The column key is client_id, not the Java parameter name.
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
	 * Overrides the base setter to store the password as a dataset column; the base implementation
	 * is not called, and with a null dataset the value is dropped.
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
	 * Same override pattern as setPassword: the value goes into the version column and
	 * super.setVersion is never invoked.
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
		// With no dataset, each input getter returns "" instead of null, as the output getters
		// below do.
		return (mBizDataset == null) ? "" : mBizDataset.getString("branch_no");
	}
	
	/**
	 * 设置 branch_no 分支机构代码
	 */
	public void setBranchNo(String branchno) {
		// Same steps as the public setters above, written compactly.
		if(null==mBizDataset) return;
		mBizDataset.addColumn("branch_no");
		if(mBizDataset.getRowCount()==0){
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("branch_no", branchno);
	}
	
	/**
	 * 获取 fund_account 资金账号
	 */
	public String getFundAccount() {
		// Returns fund_account whether it came from setFundAccount on this instance or from parsed
		// bytes, since both use the same column.
		return (mBizDataset == null) ? "" : mBizDataset.getString("fund_account");
	}
	
	/**
	 * 设置 fund_account 资金账号
	 */
	@Override
	public void setFundAccount(String fundaccount) {
		// This override also bypasses the base setter; getFundAccount reads back the same
		// fund_account column.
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
		// Here fund_code falls back to "", as FundIntradayTradeQuery.getFundCode does for the
		// same column.
		return (mBizDataset == null) ? "" : mBizDataset.getString("fund_code");
	}
	
	/**
	 * 设置 fund_code 基金代码
	 */
	public void setFundCode(String fundcode) {
		// fund_code is an input column here; the reply's fund name is read separately from
		// fund_name.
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
		// Like the other input getters in this class, this falls back to "" rather than a literal.
		return (mBizDataset == null) ? "" : mBizDataset.getString("position_str");
	}
	
	/**
	 * 设置 position_str 定位串
	 */
	public void setPositionStr(String positionstr) {
		// Accepts any string, including null, and passes it to updateString as is.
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
		// Each output getter reads one named column and returns it as a String, numbers included,
		// so callers parse amounts and dates themselves; a null dataset yields an empty string.
		return (mBizDataset==null) ? "" : mBizDataset.getString("allot_date");
	}
	
	/**
	 * allotdate <br>
	 * 分配日期
	 */
	public String getAllotdate() {
		// allotdate is a separate column from allot_date; neither getter falls back to the other,
		// so the two can return different values.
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
		// balance arrives as text, so a value such as 1200.50 stays the string "1200.50" until the
		// caller converts it.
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
	 * business_flag <br>
	 * 委托方向
	 */
	public String getBusinessFlag() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("business_flag");
	}
	
	/**
	 * business_name <br>
	 * 委托方向名称
	 */
	public String getBusinessName() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("business_name");
	}
	
	/**
	 * date <br>
	 * 发生日期
	 */
	public String getDate() {
		// date and time come back as separate columns; nothing here combines them.
		return (mBizDataset==null) ? "" : mBizDataset.getString("date");
	}
	
	/**
	 * deliver_no <br>
	 * 派点ID
	 */
	public String getDeliverNo() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("deliver_no");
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
		// fare_sx is read as its own column; it is not computed here from stamp_tax or the other
		// fee columns.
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
		// hopedate and hope_date are distinct keys, as with allotdate and allot_date.
		return (mBizDataset==null) ? "" : mBizDataset.getString("hopedate");
	}
	
	/**
	 * nav <br>
	 * 基金净值
	 */
	public String getNav() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("nav");
	}
	
	/**
	 * other_fare <br>
	 * 其他费用
	 */
	public String getOtherFare() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("other_fare");
	}
	
	/**
	 * otherfare <br>
	 * 其他费用
	 */
	public String getOtherfare() {
		// Reads otherfare, a separate column from other_fare read by getOtherFare.
		return (mBizDataset==null) ? "" : mBizDataset.getString("otherfare");
	}
	
	/**
	 * shares <br>
	 * 份额
	 */
	public String getShares() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("shares");
	}
	
	/**
	 * stamp_tax <br>
	 * 印花税
	 */
	public String getStampTax() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("stamp_tax");
	}
	
	/**
	 * stamptax <br>
	 * 印花税
	 */
	public String getStamptax() {
		// Reads stamptax, a separate column from stamp_tax read by getStampTax.
		return (mBizDataset==null) ? "" : mBizDataset.getString("stamptax");
	}
	
	/**
	 * ta_fare <br>
	 * Ta费用
	 */
	public String getTaFare() {
		return (mBizDataset==null) ? "" : mBizDataset.getString("ta_fare");
	}
	
	/**
	 * tafare <br>
	 * Ta费用
	 */
	public String getTafare() {
		// Reads tafare, a separate column from ta_fare read by getTaFare.
		return (mBizDataset==null) ? "" : mBizDataset.getString("tafare");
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
		// trans_code is returned as a string with no parsing.
		return (mBizDataset==null) ? "" : mBizDataset.getString("trans_code");
	}
}
