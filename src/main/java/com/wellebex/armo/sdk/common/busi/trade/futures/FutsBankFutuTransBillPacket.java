/*
 * Builds function 1011 requests in subsystem 111. Seven setters store bank and fund account data,
 * passwords, money type, occur_balance and transfer_direction as string parameters. Because
 * amounts are strings, the caller controls their formatting. getErrorNo reads error_no back from
 * the answer.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 银期转账 功能号 1011
 */
public class FutsBankFutuTransBillPacket extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 1011;

	public FutsBankFutuTransBillPacket()
	{
		super(FUNCTION_ID);
	}

	public FutsBankFutuTransBillPacket(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public void setBankNo(String value)
	{
		setInfoByParam("bank_no", value);
	}

	public void setBankPassword(String value)
	{
		setInfoByParam("bank_password", value);
	}

	public void setFundAccount(String value)
	{
		setInfoByParam("fund_account", value);
	}

	public void setFundPassword(String value)
	{
		setInfoByParam("fund_password", value);
	}

	public void setMoneyType(String value)
	{
		setInfoByParam("money_type", value);
	}

	public void setOccurBalance(String value)
	{
		setInfoByParam("occur_balance", value);
	}

	public void setTransferDirection(String value)
	{
		setInfoByParam("transfer_direction", value);
	}

	public String getErrorNo()
	{
		// Reads error_no through getInfoByParam, whereas the inherited getErrorNum reads the
		// business dataset directly.
		return getInfoByParam("error_no");
	}
}
