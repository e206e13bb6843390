/*
 * Requests function 203 and reads the server's time_stamp column as text, or "" when the inherited
 * dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:获取系统时间<br>
 * 数据包功能描述:获取系统时间<br>
 *
 */
public class MacsGetSysTimePacket extends MacsCommBiz{

	public static final int FUNCTION_ID=203;

	public MacsGetSysTimePacket(byte[] head){
		super(head);
		mFuncId=203;
	}

	public MacsGetSysTimePacket(){
		super(FUNCTION_ID);
	}
	/** 获取time时间戳 */
	public String getTimeStamp(){
		return mBizDataset!=null ? mBizDataset.getString("time_stamp") : "";
	}

}
