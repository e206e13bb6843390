/*
 * Function 9601 through TradePacket. There are no setters; five getters read bank_account,
 * bank_name, bank_no, fund_account and money_type from the answer as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.mixed_account;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 多银行账户查询 功能号 9601
 */
public class MixAccoBankAccoQuery extends TradePacket
{
	public static final int FUNCTION_ID = 9601;

	public MixAccoBankAccoQuery()
	{
		super(FUNCTION_ID);
	}

	public MixAccoBankAccoQuery(byte[] data)
	{
		super(data);
		// Assigned after the base constructor, so a parsed packet always reports 9601.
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

	public String getFundAccount()
	{
		return getInfoByParam("fund_account");
	}

	public String getMoneyType()
	{
		return getInfoByParam("money_type");
	}
}
