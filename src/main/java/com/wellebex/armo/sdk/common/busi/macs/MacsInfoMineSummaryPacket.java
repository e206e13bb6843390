/*
 * Requests a stock-document summary under function ID 402. The code, date range, request count and
 * position setters each write one column into a single request row, appended only when the dataset
 * is empty, and getDate and getCount read the reply as longs, or 0 when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:个股资料</br>
 * 数据包功能描述:个股资料</br>
 *
 */
public class MacsInfoMineSummaryPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=402;

	public MacsInfoMineSummaryPacket(byte[] head){
		super(head);
		mFuncId=402;
	}

	public MacsInfoMineSummaryPacket(){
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

	/** 开始日期 从服务器当前时间往前推一定的天数 */
	public void setBeginDate(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_begin_date");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_begin_date", aValue);
		}
	}

	/** 终止日期 从服务器当前时间往后推一定的天数 */
	public void setEndDate(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_end_date");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_end_date", aValue);
		}
	}

	/** 请求条件,为0表示该字段无意义 */
	public void setRequestNum(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// The column is added and written even for 0, so at the dataset level calling this
			// with 0 differs from not calling it.
			mBizDataset.updateLong("l_request_num", aValue);
		}
	}

	/** 该资料在R3文件中的位置，如果为0表示该字段无意义，否则为实际的起始位置。 */
	public void setPosition(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_position");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_position", aValue);
		}
	}

	/** 资料产生的日期 */
	public long getDate(){
		return mBizDataset!=null ? mBizDataset.getLong("l_date") : 0;
	}

	/** 资料的条数 */
	public long getCount(){
		// A null dataset gives 0, which matches a reply reporting zero documents.
		return mBizDataset!=null ? mBizDataset.getLong("l_count") : 0;
	}

}
