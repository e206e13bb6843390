/*
 * Requests and decodes basic per-stock data for function 1035: previous close, upper and lower
 * limits, and five-day volume. The request is built by adding CodeInfo entries, and the reply is
 * decoded into AnsStockBaseData. A record is chosen either by position with setIndex, which also
 * takes the price unit from the parsed QuoteSimpleInitPacket, or by code with setAnsCodeInfo,
 * which also picks the decimal format. Price getters divide raw values by priceUnit and return 0
 * when no record is chosen.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.AnsStockBaseData;
import com.wellebex.armo.quote.CodeInfo;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 精简模式下股票基本信息报文
 * 
 */
public class QuoteSimpleStockInfoPacket extends QuotePacket
{
	// 请求功能号 
	public static final int FUNCTION_ID = 1035;

	/**
     * 基本数据列表
     */
    private List<AnsStockBaseData.BaseData> mBaseDataList;
    /**
     * Chosen record; null until setIndex or setAnsCodeInfo finds one, and the getters then return
     * 0.
     */
    private AnsStockBaseData.BaseData mBaseData;
    private CodeInfo codeInfo;

	/**
	 * Default format, used until setAnsCodeInfo replaces it with one sized for the code's
	 * decimals.
	 */
	private DecimalFormat df = new DecimalFormat();

	/**
	 * 构造函数
	 */
	public QuoteSimpleStockInfoPacket()
	{
		super(109, FUNCTION_ID, FUNCTION_ID);
	}

	/**
	 * 构造函数
	 * 
	 * @param dataBuf
	 *            报文内容
	 */
	public QuoteSimpleStockInfoPacket(byte[] dataBuf)
	{
		super(dataBuf);
		mFuncId = FUNCTION_ID;
		unpack(dataBuf);
	}

	/**
	 * 拆包
	 */
	@Override
	public boolean unpack(byte[] dataBuf)
	{
		boolean result = true;

		try
		{
			mResponseData = new AnsStockBaseData(dataBuf);
			mBaseDataList = ((AnsStockBaseData) mResponseData).getDatas();
			initPriceUnit();
		}
		catch (Exception e)
		{
			result = false;
			mErrorInfo = "昨收精简数据报文解包失败！";
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 设置请求码表
	 * 
	 * @param codeInfoList
	 */
	public void setReqCodeList(List<CodeInfo> codeInfoList)
	{
		// Each code is added to the request body; a null list adds nothing.
		if (codeInfoList != null)
		{
			for (CodeInfo tempCodeInfo : codeInfoList)
			{
				addReqData(tempCodeInfo);
			}
		}
	}

	/**
	 * 设置请求码表
	 * 
	 * @param codeInfo
	 *            股票代码
	 */
	public void setReqCodeInfo(CodeInfo codeInfo)
	{
		if (codeInfo != null)
		{
			addReqData(codeInfo);
			// A single code is also passed to setReqInfo, which the list version does not do.
			setReqInfo(codeInfo);
		}
	}

	// ===============================业务数据===============================//

	@Override
	public int getDataSize()
	{
		return mBaseDataList.size();
	}
	
	@Override
	public Object getAnsDataObj() {
		return mBaseDataList;
	}
	
	@Override
	public void setIndex(int index)
	{
		// index must lie in 0..getDataSize()-1. priceUnit changes only when the record has a code
		// and an init packet exists.
		mBaseData = mBaseDataList.get(index);
		if(mBaseData != null && QuoteSimpleInitPacket.getInstance() != null){
			if(mBaseData.codeInfo != null){
				priceUnit = QuoteSimpleInitPacket.getInstance().getSecuType(mBaseData.codeInfo.getCodeType()).priceUnit;
			}
		}
	}

	public CodeInfo getCodeInfo()
	{
		return codeInfo;
	}

	/**
	 * 设置应答的码表
	 * 
	 * @param codeInfo
	 * @return 是否存在所需的codeInfo
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo)
	{
		// The code is stored even when null. A non-null code returns true even if the reply has no
		// record for it; the getters then return 0. Needs a successful unpack, because
		// mResponseData is cast.
		this.codeInfo = codeInfo;

		if (codeInfo != null)
		{
			mBaseData = ((AnsStockBaseData) mResponseData).getBaseData(codeInfo);
			df = QuoteSimpleInitPacket
					.getDecimalFormat(codeInfo);

			return true;
		}

		return false;
	}

	/**
	 * 获取昨收的数据
	 * 
	 * @return 昨收
	 */
	public float getPrevClose()
	{
		// The raw value is divided by priceUnit, which setIndex may have set.
		return mBaseData == null ? 0 : mBaseData.getPrevClose() / priceUnit;
	}
	
	/**
	 * 获取昨收的文本数据（按照小数位数格式化）
	 * @return 昨收
	 */
	public String getPrevCloseStr()
	{
		return df.format(getPrevClose());
	}

	/**
	 * 获取涨停的数据
	 * 
	 * @return 涨停
	 */
	public float getUpperLimit()
	{
		return mBaseData == null ? 0 : mBaseData.getUpperLimit() / priceUnit;
	}
	
	/**
	 * 获取涨停的文本数据（按照小数位数格式化）
	 * 
	 * @return 涨停
	 */
	public String getUpperLimitStr()
	{
		return df.format(getUpperLimit());
	}

	/**
	 * 获取跌停的数据
	 * 
	 * @return 跌停
	 */
	public float getLowerLimit()
	{
		return mBaseData == null ? 0 : mBaseData.getLowerLimit() / priceUnit;
	}
	
	/**
	 * 获取跌停的文本数据（按照小数位数格式化）
	 * @return 跌停
	 */
	public String getLowerLimitStr()
	{
		return df.format(getLowerLimit());
	}
	
	/**
	 * 获取五日成交量的数据
	 * @return 五日成交量
	 */
	public int getFiveDaysVolumn() {
		// Returned raw, not divided by priceUnit.
		return mBaseData == null ? 0 : mBaseData.m5DayVol;
	}
	
	/**
	 * 获取五日成交量的文本数据
	 * @return 五日成交量
	 */
	public String getFiveDaysVolumnStr() {
		// Plain decimal text with no DecimalFormat applied.
		return ""+getFiveDaysVolumn();
	}
}
