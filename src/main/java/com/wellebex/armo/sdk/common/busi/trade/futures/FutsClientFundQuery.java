/*
 * Function 1508 in subsystem 111: money_type goes into the request, and client_risk and
 * enable_balance are read back from the answer as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货客户资金查询 功能号 1508
 */
public class FutsClientFundQuery extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 1508;

	public FutsClientFundQuery()
	{
		super(FUNCTION_ID);
	}

	public FutsClientFundQuery(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public String getClientRisk()
	{
		return getInfoByParam("client_risk");
	}

	public String getEnableBalance()
	{
		return getInfoByParam("enable_balance");
	}

	public void setMoneyType(String value)
	{
		setInfoByParam("money_type", value);
	}
}
