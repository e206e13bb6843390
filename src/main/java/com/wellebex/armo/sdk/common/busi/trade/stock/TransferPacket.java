/*
 * Builds function 500 requests through TradePacket. Eight setters store bank and fund account
 * numbers, passwords, money type, occur_balance and transfer_direction as strings. There are no
 * getters, so results come through the base class.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银证转账 功能号 500
 */
public class TransferPacket extends TradePacket
{
	public static final int FUNCTION_ID = 500;

	public TransferPacket()
	{
		super(FUNCTION_ID);
	}

	public TransferPacket(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public void setBankAccount(String value)
	{
		setInfoByParam("bank_account", value);
	}

	public void setBankNum(String value)
	{
		// setBankNum writes the key bank_no.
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
}
