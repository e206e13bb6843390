/*
 * Builds a sorted-ranking quote request and reads back its answer as a list of real-time records.
 * The no-argument constructor registers a ReqAnyReport with the request, and the setReq... and
 * addReportdatas setters write into it. Those setters therefore work only on instances made that
 * way. The byte[] constructor unpacks an AnsReportData. Records are then selected by position
 * through setIndex or by security through setAnsCodeInfo, and each of these loads the real-time
 * fields inherited from the parent.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.reportsort.AnsReportData;
import com.wellebex.armo.quote.reportsort.ReqAnyReport;

/**
 * 指定排序行情封包解包类
 *
 */
public class QuoteReportSortPacket extends QuoteRealTimePacket
{

	public static final int FUNCTION_ID =515;	 //		指定排序

	public static final int COLUMN_HQ_BASE_TOTAL_HAND	=	10051; //	最新总手
	public static final int COLUMN_HQ_BASE_NEW_PRICE	=	10049; //	最新价
	public static final int COLUMN_HQ_BASE_RISE_RATIO	=	10057; //	涨幅%
	public static final int COLUMN_HQ_BASE_RANGE		=	10070; //	幅度%
	public static final int COLUMN_HQ_BASE_RISE_SPEED	=	10068; //	涨速%
	public static final int COLUMN_HQ_BASE_MONEY		=	10067; //	金额
	public static final int COLUMN_HQ_BASE_HAND			=	10052; //	最新现手
	public static final int COLUMN_HQ_BASE_OUT_HANDS	=	10066; //	外盘
	public static final int COLUMN_HQ_BASE_IN_HANDS		=	10065; //	内盘
	public static final int COLUMN_HQ_BASE_AVERAGE_PRICE=	10069; //	均价
	public static final int COLUMN_HQ_BASE_RISE_VALUE	=	10050; //	涨跌
	public static final int COLUMN_HQ_BASE_MAX_PRICE	=	10053; //	最高
	public static final int COLUMN_HQ_BASE_MIN_PRICE	=	10054; //	最低
	public static final int COLUMN_HQ_BASE_PRECLOSE		=	10059; //	昨收
	public static final int COLUMN_HQ_BASE_OPEN			=	10048; //	今开
	public static final int COLUMN_HQ_BASE_VOLUME_RATIO	=	10060; //	量比
	public static final int COLUMN_HQ_BASE_ORDER_BUY_PRICE	=	10061; //	委买价
	public static final int COLUMN_HQ_BASE_ORDER_BUY_VOLUME	=	10062; //	委买量
	public static final int COLUMN_HQ_BASE_ORDER_SELL_PRICE	=	10063; //	委卖价
	public static final int COLUMN_HQ_BASE_ORDER_SELL_VOLUME=	10064; //	委卖量
	public static final int COLUMN_HQ_BASE_BUY_PRICE		=	10055; //	买入价
	public static final int COLUMN_HQ_BASE_SELL_PRICE		=	10056; //	卖出价
	public static final int COLUMN_HQ_BASE_ORDER_RATIO		=	10071; //	委比
	public static final int COLUMN_HQ_BASE_ORDER_DIFF		=	10072; //	委差

	private ReqAnyReport mReqBizData;//	请求数据

	public QuoteReportSortPacket( )
	{
		// FUNCTION_ID serves both as the function number and as the request type written to the
		// head.
		super(SUB_SYS_FUCTION_ID,FUNCTION_ID,FUNCTION_ID);
		mReqBizData=new ReqAnyReport();
		addReqData(mReqBizData);
	}


	public QuoteReportSortPacket( byte[] data )
	{
		super(data);
		mFuncId = FUNCTION_ID;
		unpack(data);
	}

	@Override
	public boolean unpack( byte[] dataBuf )
	{
		try
		{
			mResponseData = new AnsReportData(dataBuf);
			// Unlike the money-flow packet, no price unit is initialised here.
			mRealTimeDataList = ((AnsReportData) mResponseData).getRealTimeData();
			return true;
		}
		catch (Exception e)
		{
			mErrorInfo = "指定排序报文解包失败！";
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 定位指定的记录
	 */
	@Override
	public void setIndex( int index )
	{
		// There is no clamping here: an index outside the list throws from get, and the inherited
		// index field is left unchanged. df is kept as it was when the record has no code info.
		mRealTimeData = mRealTimeDataList.get(index);
		mStockOtherData = mRealTimeData.getOtherData();
		mAbstractRealTimeData = mRealTimeData.getData();
		ansCodeInfo = mRealTimeData.getCodeInfo();
		if (ansCodeInfo != null)
		{
			df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
		}
	}

	/**
	 * 根据CodeInfo对象查找指定个股数据
	 */
	@Override
	public boolean setAnsCodeInfo( CodeInfo codeInfo )
	{
		// Stored even when the lookup below fails.
		ansCodeInfo = codeInfo;
		if (codeInfo != null)
		{
			try
			{
				// The lookup is done by the answer object. Any exception while finding or reading
				// the record gives false, possibly after mRealTimeData has already been replaced.
				mRealTimeData = ((AnsReportData) mResponseData).getRealTimeData(codeInfo);
				mAbstractRealTimeData = mRealTimeData.getData();
				mStockOtherData = mRealTimeData.getOtherData();
				df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
				return true;
			}
			catch (Exception exception)
			{
			}
		}
		return false;
	}

	/**
	 * 市场分类
	 * @param oseq
	 */
	public void setReqMarketType(short oseq) {
		mReqBizData.setMarketType(oseq);
	}


	/**
	 * 起始位置
	 * @param nbegin
	 */
	public void setReqBegin (short nbegin){
		// Begin and count are shorts, so both the offset and the page size are limited to the
		// short range.
		mReqBizData.setBegin(nbegin);

	}


	/**
	 * 数目
	 * @param count
	 */
	public void setReqCount(short count){
		mReqBizData.setCount(count);

	}

	/**
	 * 排序方向  1:降序 2:升序
	 * @param norder
	 */
	public void setReqOrder(byte norder){
		mReqBizData.setOrder(norder);

	}

	/**
	 * 参考系列 取行情定义
	 * @param mclid
	 */
	public void setReqColId(int mclid){
		mReqBizData.setColId(mclid);
	}


	/**
	 * 标的物集合
	 * @param reportdata
	 */
	public void addReportdatas(CodeInfo reportdata){
		mReqBizData.addReportdatas(reportdata);
	}


}
