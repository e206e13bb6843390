/*
 * Request packet for function 333; its two setters store action_in and sort_direction as named
 * parameters of the packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板委托查询 功能号 333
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
