/*
 * Requests and decodes simplified ex-rights data for function 1037. The request is built from
 * CodeInfo entries, and the reply is decoded into an AnsSimpleFile from which per-code AnsXR
 * records are looked up.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsSimpleFile;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsXR;

import java.util.List;

/**
 * 精简模式下除权数据请求报文
 * 
 */
public class QuoteSimpleXR extends QuotePacket
{

	// 请求功能号 
	public static final int	FUNCTION_ID = 1037;
	private AnsSimpleFile ansSimpleXRData;
	/**
	 * 构造函数
	 * 
	 */
	public QuoteSimpleXR()
	{
		super(109, FUNCTION_ID, FUNCTION_ID);
	}

	/**
	 * 构造函数
	 * 
	 * @param dataBuf
	 *            报文内容
	 */
	public QuoteSimpleXR(byte[] dataBuf)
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
			mResponseData = new AnsSimpleFile(dataBuf);
			// Stays null if decoding throws, so the getters below return null or 0.
			ansSimpleXRData = (AnsSimpleFile)mResponseData;
			initPriceUnit();
		}
		catch (Exception e)
		{

			result = false;
			mErrorInfo = "简化除权数据报文解包失败！";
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
			// A single code is also passed to setReqInfo, which the list version does not do.
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	// ===============================业务数据===============================//
	/**
	 * 获取除权数据
	 */
	public AnsXR getAnsXRData(CodeInfo codeInfo){
		// Returns null when nothing was decoded; otherwise the lookup is delegated to the decoded
		// file.
		return ansSimpleXRData == null ? null : ansSimpleXRData.getAnsXRData(codeInfo);	
	}
	
	/**
	 * 获取数据数量
	 * @return int
	 */
	public int getSize(){
		// The size is narrowed to int by a cast.
		return ansSimpleXRData == null ? 0 : (int)ansSimpleXRData.getSize();
	}
}
