/*
 * Requests and decodes trade-detail ticks for function 1537. The reply becomes a list of
 * StockTick. setIndex chooses the current tick, which every getter reads. Price getters divide by
 * priceUnit, and the string getters format through df. df defaults to two decimals until
 * setAnsCodeInfo sets a format sized for the code. The protected constructor lets subclasses reuse
 * this decoding with other subsystem and function ids.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsStockTick;
import com.wellebex.armo.quote.stocktick.StockTick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 长度法成交明细报文
 * 
 */
public class QuoteStockTickPacket extends QuotePacket
{
	// 请求功能号 
	public static final int FUNCTION_ID = 1537;
	/**
	 * 股票成交明细
	 */
	protected List<StockTick> mStockTickList = new ArrayList<StockTick>();
	/**
	 * Current tick; every getter below dereferences it, so setIndex must run first.
	 */
	protected StockTick mStockTick;
	/**
	 * Starts as the shared two-decimal format from QuoteSimpleInitPacket.
	 */
	protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;

	/**
	 * 构造函数
	 */
	protected QuoteStockTickPacket(int subsysNo, int functionId,
			int messageUsage)
	{
		super(subsysNo, functionId, messageUsage);
	}

	/**
	 * 构造函数
	 */
	public QuoteStockTickPacket()
	{
		super(109, FUNCTION_ID, FUNCTION_ID);
	}

	/**
	 * 构造函数
	 * 
	 * @param dataBuf
	 *            byte[]
	 */
	public QuoteStockTickPacket(byte[] dataBuf)
	{
		super(dataBuf);
		mFuncId = FUNCTION_ID;
		unpack(dataBuf);
	}

	@Override
	public boolean unpack(byte[] dataBuf)
	{
		boolean result = true;
		try
		{
			mResponseData = new AnsStockTick(dataBuf);
			// Replaces the initially empty list. If decoding throws on a fresh packet, the list
			// stays empty and getDataSize returns 0.
			mStockTickList = ((AnsStockTick) mResponseData).getData();
			initPriceUnit();
		}
		catch (Exception e)
		{
			result = false;
			mErrorInfo = "成交明细报文解包失败！";
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 设置请求的代码表
	 * 
	 * @param ci
	 *            股票信息
	 * 
	 */
	public void setReqCodeInfo(CodeInfo ci)
	{
		if (ci != null)
		{
			addReqData(ci);
			setReqInfo(ci);
		}
	}
	
	
	// ===============================业务数据===============================//
	@Override
	public int getDataSize()
	{
		return mStockTickList.size();
	}
	
	@Override
	public void setIndex(int index)
	{
		// index must lie in 0..getDataSize()-1. Unlike the other packets, this does not change
		// priceUnit.
		mStockTick = mStockTickList.get(index);
	}
	
	/**
	 * 设置应答的码表
	 * 
	 * @param codeInfo
	 * @return 是否存在所需的codeInfo
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo)
	{

		if (codeInfo != null)
		{
			// Only the format changes here; no tick is chosen by code.
			df = QuoteSimpleInitPacket
					.getDecimalFormat(codeInfo);

			return true;
		}

		return false;
	}
	
	/**
	 * 返回成交时间
	 * @return 成交时间	
	 */
	public short getMinutes()
	{
		// Raw time value as stored in the tick.
		return mStockTick.getTime();
	}

	/**
	 * 返回秒钟
	 * @return 秒钟
	 */
	public byte getSecond()
	{
		return mStockTick.getSecond();
	}

	/**
	 * 返回买卖盘方向
	 * @return 买卖盘方向
	 */
	public byte getBuyOrSell()
	{
		return mStockTick.getBuyOrSell();
	}

	/**
	 * 返回成交价
	 * @return 成交价
	 */
	public float getPrice()
	{
		return mStockTick.getPrice() / priceUnit;
	}

	/**
	 * 返回成交价文本输出
	 * @return 成交价文本输出
	 */
	public String getPriceStr(){
		return df.format(getPrice());
	}
	
	/**
	 * 返回成交量
	 * @return 成交量
	 */
	public long getVolume()
	{
		return mStockTick.getVolume();
	}

	/**
	 * 返回成交量文本输出
	 * @return 成交量文本输出
	 */
	public String getVolumeStr()
	{
		// The volume goes through the price format, so with two decimals 1500 becomes "1500.00".
		return df.format(getVolume());
	}

	/**
	 * 返回买
	 * @return 买
	 */
	public float getBuyPrice()
	{
		return mStockTick.getBuyPrice() / priceUnit;
	}

	/**
	 * 返回买文本输出
	 * @return 买文本输出
	 */
	public String getBuyPriceStr(){
		return df.format(getBuyPrice());
	}
	
	/**
	 * 返回卖
	 * @return 卖
	 */
	public float getSellPrice()
	{
		return mStockTick.getSellPrice() / priceUnit;
	}

	/**
	 * 返回卖文本输出
	 * @return 卖文本输出
	 */
	public String getSellPriceStr(){
		return df.format(getSellPrice());
	}
	
	/**
	 * 返回未平仓合约
	 * @return 未平仓合约
	 */
	public long getChiCang()
	{
		return mStockTick.getChicang();
	}

	/**
	 * 返回未平仓合约文本输出
	 * @return 未平仓合约文本输出
	 */
	public String getChiCangStr(){
		// Open interest also uses the price format, so with two decimals 200 becomes "200.00".
		return df.format(getChiCang());
	}

}
