/*
 * Lists stock documents under function ID 400. The request row takes a date range, a request
 * count, a code and a position, each added by its setter into one row appended only when the
 * dataset is empty. The getters read one listed entry: code, position, serial number, offset,
 * length, date, time, title and file path. getCode and getPosition read the same columns their
 * setters write.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:个股资料 </br>
 * 数据包功能描述:个股资料 </br>
 *
 */
public class MacsInfoMineIndexPacket extends MacsCommBiz{

	public static final int FUNCTION_ID=400;

	public MacsInfoMineIndexPacket(byte[] head){
		super(head);
		mFuncId=400;
	}

	public MacsInfoMineIndexPacket(){
		super(FUNCTION_ID);
	}

	/** 开始日期 从服务器当前时间往前推一定的天数 */
	public void setBeginDate(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_begin_date");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// Dates are written as longs; no check makes the end date later than the begin date.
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

	/** 请求条数 */
	public void setRequestNum(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_request_num", aValue);
		}
	}

	/** 证券代码 */
	public String getCode(){
		return mBizDataset!=null ? mBizDataset.getString("vc_code") : "";
	}

	/** 证券代码 */
	public void setCode(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_code", aValue);
		}
	}

	/** 该资料在R3文件中的位置 */
	public long getPosition(){
		// Returns 0 when the dataset is null, the same as a real position of 0.
		return mBizDataset!=null ? mBizDataset.getLong("l_position") : 0;
	}

	/** 该资料在R3文件中的位置 */
	public void setPosition(long aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_position");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateLong("l_position", aValue);
		}
	}

	/** 数据信息的序号 */
	public long getSerialNo(){
		// l_serial_no, l_offset, l_length and vc_file_path read here are the column names
		// MacsInfoMineContentPacket's setters write, so one entry's values can fill that request.
		return mBizDataset!=null ? mBizDataset.getLong("l_serial_no") : 0;
	}

	/** 文章的偏移内容 */
	public long getOffset(){
		return mBizDataset!=null ? mBizDataset.getLong("l_offset") : 0;
	}

	/** 文章的传输长度 */
	public long getLength(){
		return mBizDataset!=null ? mBizDataset.getLong("l_length") : 0;
	}

	/** 资料产生的日期 */
	public long getDate(){
		return mBizDataset!=null ? mBizDataset.getLong("l_date") : 0;
	}

	/** 资料产生的时间 */
	public long getTime(){
		// Date and time come back as two separate longs; joining them is left to the caller.
		return mBizDataset!=null ? mBizDataset.getLong("l_time") : 0;
	}

	/** 文章主题 */
	public String getTitle(){
		return mBizDataset!=null ? mBizDataset.getString("vc_title") : "";
	}

	/** 文件路径 此路径为R3机器上的路径 */
	public String getFilePath(){
		return mBizDataset!=null ? mBizDataset.getString("vc_file_path") : "";
	}

}
