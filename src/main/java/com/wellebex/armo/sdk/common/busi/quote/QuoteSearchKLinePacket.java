package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.kline.ReqDaySearch;

/**
 * 历史K线封包解包类
 *
 */
public class QuoteSearchKLinePacket extends QuoteKlinePacket
{
	public static final int FUNCTION_ID = 5007;	//	查询历史K线
	private ReqDaySearch mReqDaySearch;

	public QuoteSearchKLinePacket(  )
	{
		// 109 equals SUB_SYS_FUCTION_ID (0x6D); FUNCTION_ID is also the data head type.
		super(109,FUNCTION_ID,FUNCTION_ID);
		mReqDaySearch = new ReqDaySearch();
		// The setters below fill this object, so they must run before packing.
		this.addReqData(mReqDaySearch);
	}

	/**
	 * 构造函数
	 *
	 * @param data 解包数据
	 */
	public QuoteSearchKLinePacket( byte[] data )
	{
		super(data);
		mFuncId = FUNCTION_ID;
		// Uses the inherited unpack.
		unpack(data);
	}

	/**
	 * 请求开始日期
	 *
	 * @param startDate
	 */
	public void setStartDate( int startDate ) {
		mReqDaySearch.setStartDate(startDate);

	}

	/**
	 * 请求的结束日期
	 *
	 * @param endDate
	 */
	public void setEndDate( int endDate ) {
		mReqDaySearch.setEndDate(endDate);
	}

	/**
	 * K 线类型：1分钟K线 5 分钟K线 15分钟K线 30分钟K线 60分钟K线 日K线（周、月、年线识别不用产品关注）
	 * @param period
	 */
	@Override
	public void setReqPeriod(short period)
	{
		mReqDaySearch.setPeriod(period);
	}

	/**
	 * 请求的个股码表
	 * @param codeInfo
	 */
	@Override
	public void setReqCodeInfo(CodeInfo codeInfo)
	{
		mReqDaySearch.setCodeInfo(codeInfo);
	}

}
