/*
 * Builds a futures account query request and reads back per-account fields such as
 * futures_account, futu_exch_type and seat_no from the dataset inherited through FuturesCommBiz.
 * Setters add request columns and getters read reply columns, and both share mBizDataset. A null
 * dataset turns setters into no-ops and makes getters return empty strings. position_str is the
 * only column with both a setter and a getter, so a value written and then read on the same packet
 * comes back from that one column.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货主体账号查询 业务请求
 */
public class FutsAccountQuery extends FuturesCommBiz
{
	/** 功能号 1500 */
	public static final int FUNCTION_ID = 1500;

	/**
	 * Assigning mFuncId after super(value) makes FUNCTION_ID win over anything the parent
	 * constructor set.
	 */
	public FutsAccountQuery(byte[] value)
	{
		super(value);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * A new outgoing query gets its function number through the parent constructor.
	 */
	public FutsAccountQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * The setters share one sequence: skip if there is no dataset, add the column, append a row
	 * only when the row count is 0, then write the string. Calling five setters on a fresh packet
	 * still leaves one row.
	 */
	public void setVersion(String strVersion)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("version", strVersion);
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

	public void setClientId(String strClientId)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("client_id", strClientId);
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

	public void setPassword(String strPassword)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("password", strPassword);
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

	public void setFundAccount(String strFundAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("fund_account", strFundAccount);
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

	public void setBranchNo(String strBranchNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("branch_no", strBranchNo);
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

	public void setUserData(String strUserData)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("user_data", strUserData);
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
	 * request_num is written as a string, so a count such as 50 is sent as the text "50", with no
	 * range or numeric check here.
	 */
	public void setRequestNum(String strRequestNum)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("request_num", strRequestNum);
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

	public void setSessionNo(String strSessionNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("session_no", strSessionNo);
		}
	}

	/**
	 * This reads the same position_str column that setPositionStr writes.
	 */
	public String getPositionStr()
	{
		return (mBizDataset != null) ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * On a packet built from received bytes whose dataset already holds a row, this setter appends
	 * no new row before writing position_str.
	 */
	public void setPositionStr(String strPositionStr)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (this.mBizDataset.getRowCount() == 0)
				this.mBizDataset.appendRow();
			this.mBizDataset.updateString("position_str", strPositionStr);
		}
	}

	public String getSeatNo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("seat_no") : "";
	}

	/**
	 * The status code and its display name come from separate columns and are read independently,
	 * so one can be present while the other is empty.
	 */
	public String getFutuaccountStatusName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futuaccount_status_name") : "";
	}

	public String getFutuExchType()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futu_exch_type") : "";
	}

	public String getFutuaccountStatus()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futuaccount_status") : "";
	}

	public String getFuturesAccount()
	{
		return (mBizDataset != null) ? mBizDataset.getString("futures_account") : "";
	}

	/**
	 * main_flag is returned as raw text; the class does not interpret its values.
	 */
	public String getMainFlag()
	{
		return (mBizDataset != null) ? mBizDataset.getString("main_flag") : "";
	}

}
