/*
 * Queries index entries for function 207 by date range, code, request count, position string and
 * group. It reads each reply entry's title, sub-content, file path, serial, service and index
 * numbers, and send date and time. Setters write into mBizDataset and create its single row on
 * first use, while getters return "" or 0 when it is null. getFilePath uses the same vc_filepath
 * column name that the content packet's setFilepath writes.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 资讯索引查询
 * 
 */
public class MacsStockInfoIndexPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 207;

	public MacsStockInfoIndexPacket(byte[] buf) {
		super(buf);
		mFuncId = 207;
	}

	public MacsStockInfoIndexPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Dates are passed and stored as strings through updateString, in l_begin_date and l_end_date
	 * alike.
	 */
	public void setBeginDate(String date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_begin_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("l_begin_date", date);
		}
	}
	public void setEndDate(String date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("l_end_date", date);
		}
	}
	public void setCode(String code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("vc_code", code);
		}
	}

	/**
	 * l_request_num is the only long input; every other input in this class is a string.
	 */
	public void setRequestNum(long l_request_num) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("l_request_num", l_request_num);
		}
	}
	public void setPositionStr(String vcPositionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("vc_position_str", vcPositionStr);
		}
	}
	
	public String getGroup() {
		return (mBizDataset != null ? mBizDataset.getString("c_group") : "");
	}

	public void setGroup(String group) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("c_group");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("c_group", group);
		}
	}
	
	public String getSerialNo() {
		return (mBizDataset != null ? mBizDataset.getString("l_serial_no") : "");
	}

	public String getSubContent() {
		return (mBizDataset != null ? mBizDataset.getString("vc_sub_content") : "");
	}

	public String getTitle() {
		return (mBizDataset != null ? mBizDataset.getString("vc_title") : "");
	}

	public long getIndexNo() {
		return (mBizDataset != null ? mBizDataset.getLong("l_index_no") : 0);
	}

	/**
	 * l_service_no, l_send_time and l_send_date are all read with getString, so they come back as
	 * text despite their l_ prefix.
	 */
	public String getServiceNo() {
		return (mBizDataset != null ? mBizDataset.getString("l_service_no") : "");
	}


	public String getFilePath() {
		return (mBizDataset != null ? mBizDataset.getString("vc_filepath") : "");
	}

	public String getSendTime() {
		return (mBizDataset != null ? mBizDataset.getString("l_send_time") : "");
	}

	public String getSendDate() {
		return (mBizDataset != null ? mBizDataset.getString("l_send_date") : "");
	}

	
}
