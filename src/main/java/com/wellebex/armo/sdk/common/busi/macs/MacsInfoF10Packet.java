/*
 * Builds an F10 document request under function ID 502. setCode, setFilepath, setOffset and
 * setLength each write one column into a single request row, appended only when the dataset is
 * empty. getContent reads the returned vc_content text, or "" when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:上证F10</br>
 * 数据包功能描述:上证公司相关资料</br>
 *
 */
public class MacsInfoF10Packet extends MacsCommBiz{

	public static final int FUNCTION_ID=502;

	public MacsInfoF10Packet(byte[] head){
		super(head);
		mFuncId=502;
	}

	public MacsInfoF10Packet(){
		super(FUNCTION_ID);
	}

	/** 证券代码 */
	public void setCode(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_code", aValue);
		}
	}

	/**
	 *  设置值;route到R3节点时放上服务器上的路径
	 *  @param aValue 路径和文件名不可超过255字节
	 */
	public void setFilepath(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_filepath");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_filepath", aValue);
		}
	}

	/** 数据的偏移量（基础0） */
	public void setOffset(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_offset");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// Offset and length go in through updateLong; no range check is made here, so a
			// negative value is passed through unchanged.
			mBizDataset.updateLong("l_offset", aValue);
		}
	}

	/** 要请求的数据长度 */
	public void setLength(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_length");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_length", aValue);
		}
	}

	/** 资料内容 */
	public String getContent(){
		return mBizDataset!=null ? mBizDataset.getString("vc_content") : "";
	}

}
