/*
 * Builds a stock-document content request under function ID 401. The code, serial number, file
 * path, offset and length setters each write one column into a single request row, appended only
 * when the dataset is empty, and getContent returns the vc_content text, or "" when the dataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:个股资料</br>
 * 数据包功能描述:个股资料</br>
 *
 */
public class MacsInfoMineContentPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=401;

	public MacsInfoMineContentPacket(byte[] head){
		super(head);
		mFuncId=401;
	}

	public MacsInfoMineContentPacket(){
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

	/** 资料的序号 */
	public void setSerialNo(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_serial_no");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// Serial number, offset and length are written with updateLong, while the code and
			// path go in as strings.
			mBizDataset.updateLong("l_serial_no", aValue);
		}
	}

	/**
	 * 数据在服务机器上的存放地址(这个为r3机器的路径)
	 * @param aValue 路径和文件名不可超过255字节
	 */
	public void setFilePath(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_file_path");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// The column is vc_file_path, the same name MacsInfoMineIndexPacket.getFilePath reads,
			// so a path from that listing can be passed here unchanged.
			mBizDataset.updateString("vc_file_path", aValue);
		}
	}

	/** 数据开始传输的位置 */
	public void setOffset(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_offset");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_offset", aValue);
		}
	}

	/** 要传输的数据长度 */
	public void setLength(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_length");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_length", aValue);
		}
	}

	/** 数据 */
	public String getContent(){
		return mBizDataset!=null ? mBizDataset.getString("vc_content") : "";
	}

}
