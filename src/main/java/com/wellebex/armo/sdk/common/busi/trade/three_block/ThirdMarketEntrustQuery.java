package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板委托查询 功能号 6178
 * (the code gives no id for it: 6178, beside its family's ids, is this app's choice and the stand-in's)
 */
public class ThirdMarketEntrustQuery extends TradePacket
{
	public static final int FUNCTION_ID = 333;

	public ThirdMarketEntrustQuery()
	{
		super(FUNCTION_ID);
	}

	public void setActionIn(String value)
	{
		setInfoByParam("action_in", value);
	}

	public void setSortDirection(String value)
	{
		setInfoByParam("sort_direction", value);
	}
}
