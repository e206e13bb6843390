/*
 * Function 28340 through TradePacket. batch_entrust_info goes into the request as a single string,
 * and corp_risk_level, invest_advice and total_score are read back from the answer.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 适当性问卷提交 功能号 28340
 */
public class TradeSuitableSubmitPacket extends TradePacket
{
	public static final int FUNCTION_ID = 28340;

	public TradeSuitableSubmitPacket()
	{
		super(FUNCTION_ID);
	}

	public TradeSuitableSubmitPacket(byte[] data)
	{
		super(data);
		// Assigned after the base constructor, so a parsed packet always reports 28340.
		mFuncId = FUNCTION_ID;
	}

	public String getCorpRiskLevel()
	{
		return getInfoByParam("corp_risk_level");
	}

	public String getInvestAdvice()
	{
		return getInfoByParam("invest_advice");
	}

	public String getTotalScore()
	{
		return getInfoByParam("total_score");
	}

	public void setBatchEntrustInfo(String value)
	{
		setInfoByParam("batch_entrust_info", value);
	}
}
