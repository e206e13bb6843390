/*
 * Function 28017 in subsystem 111. Nine setters fill in the login parameters by key, and seven
 * getters read the result fields back as strings. Several method names differ from the keys they
 * use, so check the key string, not the method name, when matching server fields.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货登录 功能号 28017
 */
public class FutsLoginPacket extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 28017;

	public FutsLoginPacket()
	{
		super(FUNCTION_ID);
	}

	public FutsLoginPacket(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public String getAlertInfo()
	{
		return getInfoByParam("alert_info");
	}

	public String getBranchNo()
	{
		return getInfoByParam("branch_no");
	}

	public String getClientId()
	{
		return getInfoByParam("client_id");
	}

	public String getFundAccount()
	{
		return getInfoByParam("fund_account");
	}

	public String getInitDate()
	{
		return getInfoByParam("init_date");
	}

	public String getLoginDate()
	{
		return getInfoByParam("login_date");
	}

	public String getSessionNum()
	{
		// The key here is the exact string SessionNo in mixed case, unlike the snake_case keys
		// used elsewhere in this class.
		return getInfoByParam("SessionNo");
	}

	public void setAccountContent(String value)
	{
		setInfoByParam("account_content", value);
	}

	public void setBranchNum(String value)
	{
		// Writes branch_no, the same key that getBranchNo reads.
		setInfoByParam("branch_no", value);
	}

	public void setPassword(String value)
	{
		setInfoByParam("password", value);
	}

	public void setDynPwd(String value)
	{
		setInfoByParam("dyn_pwd", value);
	}

	public void setEntrustWay(String value)
	{
		// Writes the key op_entrust_way.
		setInfoByParam("op_entrust_way", value);
	}

	public void setInputContent(String value)
	{
		setInfoByParam("input_content", value);
	}

	public void setCommPwd(String value)
	{
		setInfoByParam("comm_pwd", value);
	}

	public void setEtstSafety(String value)
	{
		// Writes the key entrust_safety.
		setInfoByParam("entrust_safety", value);
	}

	public void setOPStation(String value)
	{
		setInfoByParam("op_station", value);
	}
}
