/*
 * Builds function 7704 requests through TradePacket, setting entrust_date, serial_no and
 * stock_account as strings. Only a no-argument constructor exists, so this class only builds
 * requests.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购提前购回 功能号 7704
 */
public class BjhgAHeadCommitPacket extends TradePacket
{
	public static final int FUNCTION_ID = 7704;

	public BjhgAHeadCommitPacket()
	{
		super(FUNCTION_ID);
	}

	public void setEntrustDate(String value)
	{
		setInfoByParam("entrust_date", value);
	}

	public void setSerialNo(String value)
	{
		setInfoByParam("serial_no", value);
	}

	public void setStockAccount(String value)
	{
		setInfoByParam("stock_account", value);
	}
}
