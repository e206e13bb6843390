/*
 * Quote query packet that hides the reply's leading title rows, so callers count only data rows
 * and index them from 0. The row count, the row cursor and the index all skip the same two rows.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板行情查询 功能号 6177
 */
public class ThirdMarketQuoteQuery extends TradePacket
{
	public static final int FUNCTION_ID = 6177;

	public ThirdMarketQuoteQuery()
	{
		super(FUNCTION_ID);
	}

	public ThirdMarketQuoteQuery(byte[] data)
	{
		super(data);
		// Set after super(data), so this packet reports FUNCTION_ID whatever the parsed bytes
		// held.
		mFuncId = FUNCTION_ID;
	}

	/** Replies start with TradeQuery's two title rows (the quote board reads them); rows come after. */
	public void beforeFirst()
	{
		super.beforeFirst();
		nextRow();
		nextRow();
	}

	public int getRowCount()
	{
		// For example, a reply of five rows gives 3 data rows.
		return super.getRowCount() - 2;
	}

	public void setIndex(int index)
	{
		// Index 0 maps to underlying row 2.
		super.setIndex(index + 2);
	}

	public String getYxsbjg()
	{
		return getInfoByParam("yxsbjg");
	}

	public String getYxsbsl()
	{
		return getInfoByParam("yxsbsl");
	}

	public String getYxxwdm()
	{
		return getInfoByParam("yxxwdm");
	}

	public String getYxzdydh()
	{
		return getInfoByParam("yxzdydh");
	}

	public String getYxzqdm()
	{
		return getInfoByParam("yxzqdm");
	}

	public void setStockCode(String value)
	{
		setInfoByParam("stock_code", value);
	}
}
