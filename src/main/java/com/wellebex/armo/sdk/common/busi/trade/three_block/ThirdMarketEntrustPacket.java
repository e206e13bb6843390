/*
 * Builds function 332 requests through TradePacket. Eight setters store confer_no, entrust_amount,
 * entrust_bs, entrust_price, entrust_prop, oppo_seatno, stock_account and stock_code as strings,
 * so the caller formats prices and amounts. getEntrustNo reads entrust_no from the answer.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板委托 功能号 332
 */
public class ThirdMarketEntrustPacket extends TradePacket
{
	public static final int FUNCTION_ID = 332;

	public ThirdMarketEntrustPacket()
	{
		super(FUNCTION_ID);
	}

	public ThirdMarketEntrustPacket(byte[] data)
	{
		super(data);
		// Assigned after the base constructor, so a parsed packet always reports 332.
		mFuncId = FUNCTION_ID;
	}

	public String getEntrustNo()
	{
		return getInfoByParam("entrust_no");
	}

	public void setConferNo(String value)
	{
		setInfoByParam("confer_no", value);
	}

	public void setEntrustAmount(String value)
	{
		setInfoByParam("entrust_amount", value);
	}

	public void setEntrustBs(String value)
	{
		setInfoByParam("entrust_bs", value);
	}

	public void setEntrustPrice(String value)
	{
		setInfoByParam("entrust_price", value);
	}

	public void setEntrustProp(String value)
	{
		setInfoByParam("entrust_prop", value);
	}

	public void setOppoSeatno(String value)
	{
		setInfoByParam("oppo_seatno", value);
	}

	public void setStockAccount(String value)
	{
		setInfoByParam("stock_account", value);
	}

	public void setStockCode(String value)
	{
		setInfoByParam("stock_code", value);
	}
}
