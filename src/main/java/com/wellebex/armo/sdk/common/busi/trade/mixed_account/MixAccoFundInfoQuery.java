/*
 * Function 9602 through TradePacket, with no request setters. Six getters read bank_name,
 * current_balance, enable_trans_balance, fund_account, main_flag_name and money_type from the
 * answer as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.mixed_account;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 多银行资金账户信息查询 功能号 9602
 */
public class MixAccoFundInfoQuery extends TradePacket
{
	public static final int FUNCTION_ID = 9602;

	public MixAccoFundInfoQuery()
	{
		super(FUNCTION_ID);
	}

	public MixAccoFundInfoQuery(byte[] data)
	{
		super(data);
		// Assigned after the base constructor, so a parsed packet always reports 9602.
		mFuncId = FUNCTION_ID;
	}

	public String getBankName()
	{
		return getInfoByParam("bank_name");
	}

	public String getCurrentBalance()
	{
		return getInfoByParam("current_balance");
	}

	public String getEnableTransBalance()
	{
		return getInfoByParam("enable_trans_balance");
	}

	public String getFundAccount()
	{
		return getInfoByParam("fund_account");
	}

	public String getMainFlagName()
	{
		return getInfoByParam("main_flag_name");
	}

	public String getMoneyType()
	{
		return getInfoByParam("money_type");
	}
}
