/*
 * Builds a futures balance-query request and reads its reply fields, all held in the mBizDataset
 * inherited through FuturesCommBiz. A caller creates the packet with the no-argument constructor
 * and fills request columns through the setters in any order. After a reply is wrapped with the
 * byte-array constructor, the caller reads error_info, error_no and serial_no through the getters.
 * Every accessor first checks mBizDataset for null: setters then skip the write and getters return
 * an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 资金余额(期货) 业务请求
 */
public class FutsAccountBalanceQuery extends FuturesCommBiz
{
	/** 功能号 1013 */
	public static final int FUNCTION_ID = 1013;

	/**
	 * mFuncId is set after super(value), so this packet carries FUNCTION_ID no matter what the
	 * parent constructor stored.
	 */
	public FutsAccountBalanceQuery(byte[] value)
	{
		super(value);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * The function number goes to the parent constructor here, so no later assignment is needed.
	 */
	public FutsAccountBalanceQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * Each setter adds its column, appends a row only when the dataset is empty, and then writes
	 * the value. On a fresh packet the first setter creates the single row and later setters find
	 * a row count of 1 and append nothing. With a null dataset the call is silently ignored.
	 */
	public void setEntrustSafety(String strEntrustSafety)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("entrust_safety", strEntrustSafety);
		}
	}

	public void setCpuid(String strCpuid)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("cpuid", strCpuid);
		}
	}

	public void setMobileCode(String strMobileCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("mobile_code", strMobileCode);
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

	public void setEntrustWay(String strEntrustWay)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("entrust_way", strEntrustWay);
		}
	}

	/**
	 * The key here is snake_case session_no, so code that sets a session number on both fund and
	 * futures packets writes to differently named columns.
	 */
	public void setSessionNo(String strSessionNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("session_no", strSessionNo);
		}
	}

	public void setDiskSerialId(String strDiskSerialId)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("disk_serial_id", strDiskSerialId);
		}
	}

	/**
	 * fund_password, bank_password and password are three separate columns; each setter touches
	 * only its own column, so setting one leaves the others unset.
	 */
	public void setFundPassword(String strFundPassword)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_password");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_password", strFundPassword);
		}
	}

	public void setBankPassword(String strBankPassword)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_password");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("bank_password", strBankPassword);
		}
	}

	public void setUserData(String strUserData)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("user_data", strUserData);
		}
	}

	/**
	 * The currency type is taken as a free string and written without any check against a list of
	 * allowed values.
	 */
	public void setMoneyType(String strMoneyType)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("money_type", strMoneyType);
		}
	}

	public void setBankAccount(String strBankAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_account");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("bank_account", strBankAccount);
		}
	}

	public void setSafetyInfo(String strSafetyInfo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("safety_info", strSafetyInfo);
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

	public void setClientId(String strClientId)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("client_id", strClientId);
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

	public void setBankNo(String strBankNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_no");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("bank_no", strBankNo);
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

	public void setFundAccount(String strFundAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_account", strFundAccount);
		}
	}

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
	 * When mBizDataset is null the error fields read as empty strings, the same result as a reply
	 * whose error fields are blank.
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
	 * The serial number is returned as text, with no numeric parsing.
	 */
	public String getSerialNo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("serial_no") : "";
	}

}
