/*
 * Builds the function 304 withdrawal request on subsystem 103 from account, exchange type and
 * entrust_no fields, and reads entrust_no back from a reply built by the byte constructor. The
 * setters write with insertString and do nothing if the dataset is missing.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 委托撤单请求包
 */
public class EntrustWithDrawPacket extends TradeBasePacket
{
	public static final int	FUNCTION_ID	= 304;

	/**
	 * 构造一个未填写内容的空包，可用于发送出去
	 */
	public EntrustWithDrawPacket()
	{
		// The literal 304 matches FUNCTION_ID, so the two must change together.
		super(103, 304);
	}

	public EntrustWithDrawPacket(int subSysNo, int funcId)
	{
		super(subSysNo, funcId);
	}

	/**
	 * 将 byte[] 中的数据还原为对应包
	 * 
	 * @param outData
	 */
	public EntrustWithDrawPacket(byte[] outData)
	{
		super(outData);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 委托编号
	 * 
	 * @return
	 */
	public String getEtstNum()
	{
		// Reads the same entrust_no key that setEtstNum writes, and returns null when there is no
		// dataset.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : null;
	}

	/**
	 * 设置股东代码
	 * 
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("stock_account", stockAccount);
		}
	}

	/**
	 * 设置资产账户
	 * 
	 * @param strAcct
	 */
	@Override
	public void setFundAccount(String strAcct)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("fund_account", strAcct);
		}
	}

	/**
	 * 设置交易所类型
	 * 
	 * @param exgType
	 */
	public void setExgType(String exgType)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("exchange_type", exgType);
		}
	}

	/**
	 * 设置委托编号
	 */
	public void setEtstNum(String etstNum)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_no", etstNum);
		}
	}
}
