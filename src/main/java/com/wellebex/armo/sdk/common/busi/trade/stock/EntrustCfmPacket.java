/*
 * Builds the function 302 request on subsystem 103 from stock, account, seat, exchange, order,
 * batch and balance fields, and reads seat_no, report_no, fund_account and entrust_no from a
 * received reply. Every setter writes through insertString into the base class's business dataset,
 * and every getter reads from that dataset. Both are guarded against a missing dataset. A reply
 * becomes a packet through the byte constructor, which then fixes the function number.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 报盘成功的确认包
 */
@Deprecated
public class EntrustCfmPacket extends TradeBasePacket
{
	/**
	 * The same number 302 is used by EntrustConfirmPacket.
	 */
	public static final int	FUNCTION_ID	= 302;

	/**
	 * 构造一个未填写内容的空包，可用于发送出去
	 */
	public EntrustCfmPacket()
	{
		super(103, FUNCTION_ID);
	}

	public EntrustCfmPacket(int subSysNo, int funcId)
	{
		super(subSysNo, funcId);
	}

	/**
	 * 将 byte[] 中的数据还原为对应包
	 * 
	 * @param outData
	 */
	public EntrustCfmPacket(byte[] outData)
	{
		super(outData);
		// Overrides whatever function number the base constructor left, so a parsed reply reports
		// 302.
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 委托 席位号
	 * 
	 * @return
	 */
	public String getSeatNum()
	{
		// Each getter here returns null when the dataset is missing, so callers must check the
		// result before using it.
		return mBizDataset != null ? mBizDataset.getString("seat_no") : null;
	}

	/**
	 * 委托 所属报盘席位号
	 * 
	 * @return
	 */
	public String getReportNum()
	{
		return mBizDataset != null ? mBizDataset.getString("report_no") : null;
	}

	/**
	 * 资产账号
	 * 
	 * @return
	 */
	public String getFundAccount()
	{
		// Reads the fund_account key, the same key that setFundAccount writes to.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : null;
	}

	/**
	 * 委托 委托编号
	 * 
	 * @return
	 */
	public String getEtstNum()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : null;
	}

	/**
	 * 设置证券代码
	 * 
	 * @param strCode
	 */
	public void setStockCode(String strCode)
	{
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
	 * 设置席位号
	 * 
	 * @param strSeatNo
	 */
	public void setSeatNum(String strSeatNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("seat_no", strSeatNo);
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
		// Overrides the base setter so the account is written into the business dataset under
		// fund_account. Like the other setters, it does nothing when the dataset is null.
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
	 * 设置委托类型
	 */
	public void setEtstType(String etstType)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_type", etstType);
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

	/**
	 * 设置委托数量
	 */
	public void setEtstAmount(String etstAmount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("entrust_amount", etstAmount);
		}
	}

	/**
	 * 设置批号
	 */
	public void setBatchNum(String batchNum)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("batch_no", batchNum);
		}
	}

	/**
	 * 设置余额
	 */
	public void setBalance(String balance)
	{
		if (mBizDataset != null)
		{
			mBizDataset.insertString("balance", balance);
		}
	}
}
