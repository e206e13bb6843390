/*
 * Builds a volume-eye request and decodes its answer: the no-argument constructor creates a
 * ReqVolumeEye that the setters fill, while the buffer constructor unpacks an AnsVolumeEye that
 * getDataSize, setIndex and the getters read.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.AnsVolumeEye;
import com.wellebex.armo.sdk.common.busi.quote.fields.InvestDayData;
import com.wellebex.armo.sdk.common.busi.quote.fields.ReqVolumeEye;

/**
 * 量眼报文
 */
public class QuoteVolumeEyePacket extends QuotePacket {

	public static final int FUNCTION_ID = 5010;
	
	

	/** 请求量眼的结构 **/
	private ReqVolumeEye reqVolumeEye;

	/** 应答量眼的结构 **/
	private AnsVolumeEye ansVolumeEye;

	/** 当前位置的量眼数据 **/
	private InvestDayData curInvestDayElement;

	public QuoteVolumeEyePacket() {
		super(109, FUNCTION_ID, FUNCTION_ID);

		reqVolumeEye = new ReqVolumeEye();
		// Registers reqVolumeEye, the object that the setters below modify.
		addReqData(reqVolumeEye);
	}
	
	public QuoteVolumeEyePacket(byte []dataBuf){
		super(dataBuf);
		mFuncId = FUNCTION_ID;
		// reqVolumeEye stays null on this path, so the request setters do nothing.
		unpack(dataBuf);
	}

	/**
	 * 设置所请求的股票信息
	 */
	public void setCodeInfo(CodeInfo codeInfo) {
		// A null codeInfo is ignored; otherwise it also becomes the packet's request info through
		// setReqInfo.
		if (reqVolumeEye != null && codeInfo!=null) {
			reqVolumeEye.setCodeInfo(codeInfo);
			//设置返回股票
			setReqInfo(codeInfo);
		}
	}

	/**
	 * 设置周期
	 */
	public void setPeriod(short period) {
		if (reqVolumeEye != null) {
			reqVolumeEye.setPeriod(period);
		}
	}

	/**
	 * 设置起始位置
	 * 
	 * @param begin
	 */
	public void setBegin(short begin) {
		if (reqVolumeEye != null) {
			reqVolumeEye.setBegin(begin);
		}
	}

	/**
	 * 设置请求数量
	 * 
	 * @param count
	 */
	public void setCount(short count) {
		if (reqVolumeEye != null) {
			reqVolumeEye.setCount(count);
		}
	}

	/**
	 * 设置月份
	 */
	public void setMonth(short month) {
		if (reqVolumeEye != null) {
			reqVolumeEye.setMonth(month);
		}
	}

	public int getDataSize() {
		// Returns 0 until an answer has been decoded.
		return ansVolumeEye == null ? 0 : ansVolumeEye.getSize();
	}
	
	/**
    * 设置当前位置
    */
	
	public void setIndex(int index){
		// An out-of-range index or a missing answer leaves the previous current element unchanged.
		if (ansVolumeEye != null && index>=0 && index<ansVolumeEye.getSize()) curInvestDayElement = ansVolumeEye.getInvestDayElement(index);
	}
	
	/**
	 * 当前需要显示的量眼对象
	 */
	public InvestDayData getCurInvertDayData() {
		return curInvestDayElement;
	}

	/**
	 * 量眼数据
	 */
	public AnsVolumeEye getAnsVolumeEyeData() {
		return ansVolumeEye;
	}

	public boolean unpack(byte[] dataBuf) {
		boolean ret = false;
		try {
			mResponseData = new AnsVolumeEye(dataBuf);
			ansVolumeEye = (AnsVolumeEye) mResponseData;
			
			// priceUnit is initialised only after a successful decode; on failure ret stays false
			// and mErrorInfo holds the message.
			initPriceUnit();
			ret = true;
		} catch (Exception ex) {
			mErrorInfo = "量眼看盘数据报文解包失败！";
			ex.printStackTrace();
		}
		return ret;
	}

}
