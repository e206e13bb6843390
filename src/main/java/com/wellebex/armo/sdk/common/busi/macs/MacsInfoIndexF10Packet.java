/*
 * Requests an F10 document index for a code under function ID 501: setCode fills the single
 * request row, and the getters read one index entry's number, title, file path, offset, length,
 * date, author and type. Long getters return 0 and string getters return "" when the dataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:上证F10</br>
 * 数据包功能描述:上证公司相关资料</br>
 *
 */
public class MacsInfoIndexF10Packet extends MacsCommBiz{

	public static final int FUNCTION_ID=501;

	public MacsInfoIndexF10Packet(byte[] head){
		super(head);
		mFuncId=501;
	}

	public MacsInfoIndexF10Packet(){
		super(FUNCTION_ID);
	}

	/** 证券代码，为0的时候表示请求大盘的资料 */
	public void setCode(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_code", aValue);
		}
	}

	/** 序号 */
	public long getIndexNo(){
		// A null dataset yields 0, which can't be told apart from a real index number of 0.
		return mBizDataset!=null ? mBizDataset.getLong("l_index_no") : 0;
	}

	/** 标题 */
	public String getTitle(){
		return mBizDataset!=null ? mBizDataset.getString("vc_title") : "";
	}

	/** 文件路径，这个路径是在R3机器上的路径 */
	public String getFilepath(){
		// vc_filepath, l_offset and l_length share their column names with the setters of
		// MacsInfoF10Packet, so these values can be copied into that request.
		return mBizDataset!=null ? mBizDataset.getString("vc_filepath") : "";
	}

	/** 文件对应的下标索引位置 */
	public long getOffset(){
		return mBizDataset!=null ? mBizDataset.getLong("l_offset") : 0;
	}

	/** 文件的长度 */
	public long getLength(){
		return mBizDataset!=null ? mBizDataset.getLong("l_length") : 0;
	}

	/** 资料上线日期 */
	public String getDatetime(){
		return mBizDataset!=null ? mBizDataset.getString("vc_datetime") : "";
	}

	/** 作者 */
	public String getAuthor(){
		return mBizDataset!=null ? mBizDataset.getString("vc_author") : "";
	}

	/** 资料类型（新股发行、要闻提要、权息刊登） */
	public String getInfoType(){
		return mBizDataset!=null ? mBizDataset.getString("vc_info_type") : "";
	}

}
