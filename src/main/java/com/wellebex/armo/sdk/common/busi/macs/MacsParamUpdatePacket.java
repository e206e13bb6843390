/*
 * Fetches application parameters under function ID 300. setClientType, setClientVersion and
 * setGroup write one request row, appended only when the dataset is empty. getKey, getValue and
 * getDateType read one parameter entry as strings, and getGroup reads the same group column
 * setGroup writes.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:参数获取</br>
 * 数据包功能描述:用于返回最新的应用参数信息</br>
 *
 */
public class MacsParamUpdatePacket extends MacsCommBiz{

	public static final int FUNCTION_ID=300;

	public MacsParamUpdatePacket(byte[] head){
		super(head);
		mFuncId=300;
	}

	public MacsParamUpdatePacket(){
		super(FUNCTION_ID);
	}

	/** Iphone为"IP",Android:"AD",Windows Phone:"WP",Windows 8:"W8" */
	public void setClientType(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("clientType");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// Written as given; no check holds it to the listed client codes.
			mBizDataset.updateString("clientType", aValue);
		}
	}

	/** 客户端程序版本号 */
	public void setClientVersion(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("clientVersion");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("clientVersion", aValue);
		}
	}

	/** 组id */
	public long getGroup(){
		return mBizDataset!=null ? mBizDataset.getLong("group") : 0;
	}

	/** 组id */
	public void setGroup(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("group");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("group", aValue);
		}
	}

	/** 参数名 */
	public String getKey(){
		return mBizDataset!=null ? mBizDataset.getString("key") : "";
	}

	/** 参数值 */
	public String getValue(){
		return mBizDataset!=null ? mBizDataset.getString("value") : "";
	}

	/** 参数类型,0 静态参数, 1 动态参数 */
	public String getDateType(){
		// Reads the dataType column as text, so callers compare with "0" and "1" as strings.
		return mBizDataset!=null ? mBizDataset.getString("dataType") : "";
	}

}
