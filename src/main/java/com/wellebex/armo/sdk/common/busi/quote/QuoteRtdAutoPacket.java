/*
 * Parses a pushed real-time quote message into a list of records by walking the raw bytes itself,
 * and finds one record by code info for the inherited getters.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

/**
 * 主动推送
 *
 */
public class QuoteRtdAutoPacket extends QuoteRealTimePacket
{
	public static final int FUNCTION_ID=101;	//	 	主动推送

	/**
	 * 返回封包实例
	 *
	 * @param data
	 */
	public QuoteRtdAutoPacket( byte[] data )
	{
		super(data);
		mFuncId = FUNCTION_ID;
		unpack(data);
	}

	@Override
	public boolean unpack( byte[] data )
	{

		// 跳过4字节包头后读取记录数
		int index = 4;
		// The record count is a short at offset 4, and records follow from offset 6, each starting
		// where the last one ended: with two records and a first length of 120, the second starts
		// at 126.
		int length = ByteArrayUtil.byteArrayToShort(data, index);
		index += 2;
		mRealTimeDataList = new ArrayList<RealTimeData>(length);
		for (int i = 0; i < length; i++)
		{
			try
			{
				RealTimeData rtd = new RealTimeData(data, index);
				index += rtd.getLength();
				mRealTimeDataList.add(rtd);
			}
			catch (Exception e)
			{
				// Records parsed before the failure stay in the list.
				mErrorInfo = "主推数据解析失败！";
				return false;
			}
		}
		return true;
	}

	/**
	 * 根据CodeInfo 定位指定的实时行情
	 */
	@Override
	public boolean setAnsCodeInfo( CodeInfo codeInfo )
	{
		ansCodeInfo = codeInfo;
		if (codeInfo != null)
		{
			// Runs before the search, so priceUnit changes even when no record matches.
			initPriceUnit(codeInfo);
			for (RealTimeData rtdTmp : mRealTimeDataList)
			{
				if (rtdTmp.getCodeInfo().equals(codeInfo))
				{
					mRealTimeData = rtdTmp;
					mAbstractRealTimeData = mRealTimeData.getData();
					mStockOtherData = mRealTimeData.getOtherData();
					df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 获取数据数，初始化时候用到
	 *
	 * @return
	 */
	@Override
	public int getDataSize()
	{
		return mRealTimeDataList.size();
	}

	/**
	 * 获取解包数据
	 *
	 * @return
	 */
	@Override
	public Object getAnsDataObj()
	{
		return mRealTimeDataList;
	}
}
