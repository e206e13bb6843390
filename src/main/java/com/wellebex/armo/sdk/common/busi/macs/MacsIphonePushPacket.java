/*
 * Registers a device token under function ID 302: setMsgId and setDeviceToken write one request
 * row, appended only when the dataset is empty. getErrorNo and getErrorInfo read the result
 * columns, giving 0 or "" when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:Iphone推送服务2</br>
 * 数据包功能描述:此接口用于客户端发送devicetoken到后台进行注册,以便对该客户端进行消息推送。</br>
 *
 */
public class MacsIphonePushPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=302;

	public MacsIphonePushPacket(byte[] head){
		super(head);
		mFuncId=302;
	}

	public MacsIphonePushPacket(){
		super(FUNCTION_ID);
	}

	/** 消息id */
	public void setMsgId(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_msg_id");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_msg_id", aValue);
		}
	}

	/** 设备令牌 devicetoken */
	public void setDeviceToken(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_devicetoken");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_devicetoken", aValue);
		}
	}

	/** 错误号 */
	public long getErrorNo(){
		return mBizDataset!=null ? mBizDataset.getLong("error_no") : 0;
	}

	@Override
	public String getErrorInfo(){
		// Overrides the superclass method to read error_info from the business dataset, returning
		// "" when it is null.
		return mBizDataset!=null ? mBizDataset.getString("error_info") : "";
	}

}
