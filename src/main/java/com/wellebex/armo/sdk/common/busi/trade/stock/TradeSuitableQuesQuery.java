/*
 * Function 28339 through TradeQuery. organ_flag goes into the request, and six getters read the
 * question and choice fields of the answer as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * 适当性问卷查询 功能号 28339
 */
public class TradeSuitableQuesQuery extends TradeQuery
{
	public static final int FUNCTION_ID = 28339;

	public TradeSuitableQuesQuery()
	{
		// Passes 103 together with the function id to TradeQuery; the byte-array constructor
		// leaves that value to the base class.
		super(103, FUNCTION_ID);
	}

	public TradeSuitableQuesQuery(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public String getChoiceScore()
	{
		return getInfoByParam("choice_score");
	}

	public String getChoiceText()
	{
		return getInfoByParam("choice_text");
	}

	public String getQuestionChoice()
	{
		return getInfoByParam("question_choice");
	}

	public String getQuestionKind()
	{
		return getInfoByParam("question_kind");
	}

	public String getQuestionNo()
	{
		return getInfoByParam("question_no");
	}

	public String getQuestionText()
	{
		return getInfoByParam("question_text");
	}

	public void setOrganFlag(String value)
	{
		setInfoByParam("organ_flag", value);
	}
}
