/*
 * Builds a trade-tick query for one security and decodes the answer into a tick list. The
 * no-argument constructor attaches a ReqTransSearch whose fields the setters fill, while the
 * byte[] constructor unpacks an AnsTransSearch. getTotalSize reads the count carried by the
 * answer, not the length of the tick list.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.stocktick.AnsTransSearch;
import com.wellebex.armo.quote.stocktick.ReqTransSearch;

/**
 * 即时成交明细查询解包类。
 *
 */
public class QuoteSearchTickPacket extends QuoteStockTickPacket
{
	public static final int FUNCTION_ID = 1548;	//	 	查询即时成交明细

	protected ReqTransSearch mReqTransSearch;//	 	请求报文

	public QuoteSearchTickPacket(  )
	{
		// FUNCTION_ID is used both as the function number and as the request type.
		super(SUB_SYS_FUCTION_ID,FUNCTION_ID,FUNCTION_ID);
		mReqTransSearch = new ReqTransSearch();
		this.addReqData(mReqTransSearch);
	}

	/**
	 * 返回封包实例
	 *
	 * @param data
	 */
	public QuoteSearchTickPacket( byte[] data )
	{
		super(data);
		mFuncId = FUNCTION_ID;
		unpack(data);
	}

	/**
	 * 解包操作
	 */
	@Override
	public boolean unpack( byte[] dataBuf )
	{
		try
		{
			mResponseData = new AnsTransSearch(dataBuf);
			mStockTickList = ((AnsTransSearch) mResponseData).getTickList();
			return true;
		}
		catch (Exception e)
		{
			mErrorInfo = "成交明细报文解包失败！";
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public void setReqCodeInfo(CodeInfo codeInfo)
	{
		mReqTransSearch.setCodeInfo(codeInfo);
	}

	/**
	 * 开始时间
	 * @param begintime
	 */
	public void setBeginTime(short begintime){
		mReqTransSearch.setBeginTime(begintime);
	}

	/**
	 *结束时间
	 * @param endtime
	 */
	public void setEndTime(short endtime){
		mReqTransSearch.setEndTime(endtime);
	}

	/**
	 * 起始位置
	 * @param begin
	 */
	public void setBeginPositon(short begin){
		mReqTransSearch.setBegin(begin);
	}

	/**
	 * 数目
	 * @param size
	 */
	public void setReqCount(short size){
		mReqTransSearch.setSize(size);
	}

	/**
	 * 总条目数
	 * @return
	 */
	public int getTotalSize(){
		// Needs an answer of the AnsTransSearch type, as set by a successful unpack.
		return ((AnsTransSearch)mResponseData).getTotalSize();
	}
}
