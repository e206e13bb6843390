/*
 * Queries block classification under function ID 205: setBlockName and getBlockName use the same
 * block_name column, the setter does nothing when the dataset is null, and the getter then returns
 * "".
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:查询板块分类信息</br>
 * 数据包功能描述:查询板块分类信息</br>
 *
 */
public class MacsQueryBlockClassifyPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=205;

	public MacsQueryBlockClassifyPacket(byte[] head){
		super(head);
		mFuncId=205;
	}

	public MacsQueryBlockClassifyPacket(){
		super(FUNCTION_ID);
	}

	/** 板块名称 */
	public String getBlockName(){
		return mBizDataset!=null ? mBizDataset.getString("block_name") : "";
	}

	/** 板块名称 */
	public void setBlockName(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("block_name");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("block_name", aValue);
		}
	}

}
