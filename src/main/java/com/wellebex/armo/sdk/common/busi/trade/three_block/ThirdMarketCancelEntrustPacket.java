/*
 * Function 334 through TradePacket. batch_flag, entrust_no and stock_account go into the request,
 * and getEntrustNo reads entrust_no from the answer as a string.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板撤单 功能号 334
 */
public class ThirdMarketCancelEntrustPacket extends TradePacket
{
	public static final int FUNCTION_ID = 334;

	public ThirdMarketCancelEntrustPacket()
	{
		super(FUNCTION_ID);
	}

	public ThirdMarketCancelEntrustPacket(byte[] data)
	{
		super(data);
		// Assigned after the base constructor, so a parsed packet always reports 334.
		mFuncId = FUNCTION_ID;
	}

	public String getEntrustNo()
	{
		return getInfoByParam("entrust_no");
	}

	public void setBatchFlag(String value)
	{
		setInfoByParam("batch_flag", value);
	}

	public void setEntrustNo(String value)
	{
		setInfoByParam("entrust_no", value);
	}

	public void setStockAccount(String value)
	{
		setInfoByParam("stock_account", value);
	}
}
