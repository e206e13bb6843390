/*
 * Builds function 9603 requests through TradePacket, setting fund_account_in, fund_account_out,
 * money_type and occur_balance as strings. There is only a no-argument constructor, so this class
 * never parses answer bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.mixed_account;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 多银行资金调拨 功能号 9603
 */
public class MixAccoFundAllotPacket extends TradePacket
{
	public static final int FUNCTION_ID = 9603;

	public MixAccoFundAllotPacket()
	{
		super(FUNCTION_ID);
	}

	public void setFundAccountIn(String value)
	{
		setInfoByParam("fund_account_in", value);
	}

	public void setFundAccountOut(String value)
	{
		setInfoByParam("fund_account_out", value);
	}

	public void setMoneyType(String value)
	{
		setInfoByParam("money_type", value);
	}

	public void setOccurBalance(String value)
	{
		setInfoByParam("occur_balance", value);
	}
}
