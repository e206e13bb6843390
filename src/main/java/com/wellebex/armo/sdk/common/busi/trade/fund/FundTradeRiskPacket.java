/*
 * Builds a trade request packet for function 7423 and reads back its reply fields, all kept in the
 * inherited mBizDataset. The byte-array constructor wraps received data, and the no-argument
 * constructor starts an outgoing request. Each setter adds one named column and writes a string
 * into it, and each getter reads one named column. Setters and getters share that dataset: when it
 * is null, setters write nothing and getters return an empty string. Setters may be called in any
 * order because each one adds its own column before writing.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 风险揭示业务请求
 */
public class FundTradeRiskPacket extends TradePacket
{
	/** 功能号 7423 */
	public static final int FUNCTION_ID = 7423;

	/**
	 * FUNCTION_ID is assigned after super(value) returns, so whatever value the parent constructor
	 * left in mFuncId is replaced and this packet always reports FUNCTION_ID.
	 */
	public FundTradeRiskPacket(byte[] value)
	{
		super(value);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * An outgoing request hands FUNCTION_ID to the parent constructor instead of assigning mFuncId
	 * afterwards.
	 */
	public FundTradeRiskPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * Every setter in this class follows one pattern: with no dataset it returns silently.
	 * Otherwise it adds the column, appends a row only while the dataset has none so updateString
	 * has a row to write into, and then stores the value. Two setter calls on a fresh packet
	 * append one row, not two, because the second call sees a row count of 1.
	 */
	public void setSessionNo(String strSessionNo)
	{
		if (mBizDataset != null) {
			// The key here is the CamelCase "SessionNo", as are UserCode and the three UserParam
			// keys, while the later setters use snake_case keys such as branch_no; each method
			// writes exactly the key string it names.
			mBizDataset.addColumn("SessionNo");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("SessionNo", strSessionNo);
		}
	}

	public void setUserCode(String strUserCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("UserCode", strUserCode);
		}
	}

	public void setUserParam1(String strUserParam1)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("UserParam1", strUserParam1);
		}
	}

	public void setUserParam2(String strUserParam2)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("UserParam2", strUserParam2);
		}
	}

	public void setUserParam3(String strUserParam3)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("UserParam3", strUserParam3);
		}
	}

	public void setBranchNo(String strBranchNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("branch_no", strBranchNo);
		}
	}

	public void setBusinessFlag(String strBusinessFlag)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("business_flag");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("business_flag", strBusinessFlag);
		}
	}

	public void setClientId(String strClientId)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("client_id", strClientId);
		}
	}

	public void setClientVer(String strClientVer)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("client_ver", strClientVer);
		}
	}

	public void setEntrustSafety(String strEntrustSafety)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("entrust_safety", strEntrustSafety);
		}
	}

	public void setFundAccount(String strFundAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_account", strFundAccount);
		}
	}

	public void setFundCode(String strFundCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_code");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_code", strFundCode);
		}
	}

	public void setFundCompany(String strFundCompany)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_company");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_company", strFundCompany);
		}
	}

	public void setImeiCode(String strImeiCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("imei_code", strImeiCode);
		}
	}

	public void setInternalIp(String strInternalIp)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("internal_ip", strInternalIp);
		}
	}

	public void setMacAddr(String strMacAddr)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("mac_addr", strMacAddr);
		}
	}

	public void setMobileUuid(String strMobileUuid)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("mobile_uuid", strMobileUuid);
		}
	}

	public void setOpEntrustWay(String strOpEntrustWay)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("op_entrust_way", strOpEntrustWay);
		}
	}

	public void setOpStation(String strOpStation)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("op_station", strOpStation);
		}
	}

	/**
	 * The password string is stored exactly as passed in; nothing in this class encodes or checks
	 * it.
	 */
	public void setPassword(String strPassword)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("password", strPassword);
		}
	}

	public void setVersion(String strVersion)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("version", strVersion);
		}
	}

	/**
	 * With no dataset this returns an empty string rather than null; with a dataset, the result is
	 * whatever getString yields for that column.
	 */
	public String getClientRisklevel()
	{
		return (mBizDataset != null) ? mBizDataset.getString("client_risklevel") : "";
	}

	public String getClientRisklevelName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("client_risklevel_name") : "";
	}

	public String getEnableFlag()
	{
		return (mBizDataset != null) ? mBizDataset.getString("enable_flag") : "";
	}

	/**
	 * The error getters return text without parsing it, so callers compare error_no as a string.
	 * With no dataset both return an empty string, which looks the same as an empty error field.
	 */
	public String getErrorInfo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}

	public String getErrorNo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}

	/**
	 * Each risk level has a code column and a separate *_name column, and the two are read
	 * independently with no lookup between them.
	 */
	public String getFundRisklevel()
	{
		return (mBizDataset != null) ? mBizDataset.getString("fund_risklevel") : "";
	}

	public String getFundRisklevelName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("fund_risklevel_name") : "";
	}

	public String getRiskFlag()
	{
		return (mBizDataset != null) ? mBizDataset.getString("risk_flag") : "";
	}

}
