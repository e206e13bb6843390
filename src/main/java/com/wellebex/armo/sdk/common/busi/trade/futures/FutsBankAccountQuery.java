/*
 * Wraps function 452 in subsystem 111. Setters put bank_no and money_type into the packet
 * parameters. Getters read bank_account, bank_name, bank_no, bank_password_require and money_type
 * back by name, all as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货银行账户查询 功能号 452
 */
public class FutsBankAccountQuery extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 452;

	public FutsBankAccountQuery()
	{
		super(FUNCTION_ID);
	}

	public FutsBankAccountQuery(byte[] data)
	{
		super(data);
		// The function id is assigned after the base constructor runs, so a parsed packet reports
		// 452 whatever the bytes hold.
		mFuncId = FUNCTION_ID;
	}

	public String getBankAccount()
	{
		return getInfoByParam("bank_account");
	}

	public String getBankName()
	{
		return getInfoByParam("bank_name");
	}

	public String getBankNo()
	{
		return getInfoByParam("bank_no");
	}

	public String getBankPasswordRequire()
	{
		return getInfoByParam("bank_password_require");
	}

	public String getMoneyType()
	{
		return getInfoByParam("money_type");
	}

	public void setBankNo(String value)
	{
		setInfoByParam("bank_no", value);
	}

	public void setMoneyType(String value)
	{
		setInfoByParam("money_type", value);
	}
}
