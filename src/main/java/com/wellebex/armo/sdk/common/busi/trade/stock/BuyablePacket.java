/*
 * Builds and reads the packet for function 301 on subsystem 103, which carries an enable_amount. A
 * request is filled by calling the setters on a packet made with the no-argument constructor. A
 * reply is read by passing the received bytes to the byte constructor and then calling
 * getEnableAmount.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 可买数包。可买数包、可卖数包、可买基金数包都使用该包。
 */
@Deprecated
public class BuyablePacket extends TradeBasePacket
{
	public static final int	FUNCTION_ID	= 301;

	/**
	 * 构造一个未填写内容的空包，可用于发送出去
	 */
	public BuyablePacket()
	{
		// Passes the literals 103 and 301. The second equals FUNCTION_ID, so a change to one must
		// be matched in the other.
		super(103, 301);
	}

	public BuyablePacket(int subSysNo, int funcId)
	{
		super(subSysNo, funcId);
	}

	/**
	 * 将 byte[] 中的数据还原为对应包
	 * 
	 * @param outData
	 */
	public BuyablePacket(byte[] outData)
	{
		super(outData);
		// Sets the function number to FUNCTION_ID after the base constructor has run, whatever
		// value that constructor left.
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 可买、可卖、可买基金数量
	 * 
	 * @return
	 */
	public String getEnableAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : null;
	}

	/**
	 * 设置证券代码
	 * 
	 * @param strCode
	 */
	public void setStockCode(String strCode)
	{
		// With no dataset the value is dropped without error, and every setter below follows the
		// same rule.
		if (mBizDataset != null)
		{
			mBizDataset.insertString("stock_code", strCode);
		}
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
	 * 设置委托属性
	 */
	public void setEtstProp(String etstProp)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_prop", etstProp);
		}
	}

	/**
	 * 设置委托价格
	 */
	public void setEtstPrice(String etstPrice)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_price", etstPrice);
		}
	}

	/**
	 * 设置委托方向
	 */
	public void setEtstBs(String etstBs)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_bs", etstBs);
		}
	}
}
