/*
 * Function 240 through TradePacket. setCorpRiskLevel stores corp_risk_level, and the byte-array
 * constructor stamps 240 onto a parsed packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 适当性风险等级设置 功能号 240
 */
public class TradeSuitableLevelSetPacket extends TradePacket
{
	public static final int FUNCTION_ID = 240;

	public TradeSuitableLevelSetPacket()
	{
		super(FUNCTION_ID);
	}

	public TradeSuitableLevelSetPacket(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public void setCorpRiskLevel(String value)
	{
		setInfoByParam("corp_risk_level", value);
	}
}
