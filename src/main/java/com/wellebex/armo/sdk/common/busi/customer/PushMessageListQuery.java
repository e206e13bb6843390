/*
 * Builds the message list query for function 52808 from request count, mobile number, query type
 * and position string, and reads the message title, abstract, attributes, id, creation time and
 * total count from the reply. Setters add their column, append a row only when none exists, then
 * update it; getters return an empty string when the dataset is null. Every value, numeric or not,
 * passes through as a String.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 消息列表查询
 */
public class PushMessageListQuery extends CustomerCommPacket {

	public static final int FUNCTION_ID = 52808;

	public PushMessageListQuery(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public PushMessageListQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置请求条数
	 * 
	 */
	public void setRequestNum(String requestNum) {
		// l_request_num is written as a String with updateString, unlike CustomerUserQueryPacket,
		// which writes it as an int.
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("l_request_num", requestNum);
		}
	}

	/**
	 * 手机号码
	 * 
	 * 
	 * @param mobileTel
	 */
	public void setMobileTel(String mobileTel) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_mobile_tel");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_mobile_tel", mobileTel);
		}
	}

	/**
	 * 返回查询类型
	 * 
	 * @return
	 */
	public String getOptype() {
		// c_optype and vc_position_str are each read and written by a getter and setter pair on
		// the same column name.
		return mBizDataset != null ? mBizDataset.getString("c_optype") : "";
	}

	/**
	 * 设置查询类型
	 * 
	 */
	public void setOptype(String optype) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("c_optype");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("c_optype", optype);
		}
	}

	/**
	 * 
	 * @return 定位串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("vc_position_str")
				: "";
	}

	/**
	 * 设置定位串
	 * 
	 * @param positionStr
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_position_str", positionStr);
		}
	}

	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 错误号
	 * 
	 * @return
	 */
	public String getErrorNo() {
		// Error number, creation time, serial number and total count all come back as Strings, so
		// callers must parse them if they need numbers.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

	/**
	 * 生成时间
	 * 
	 * @return
	 */
	public String getCreateTime() {
		return mBizDataset != null ? mBizDataset.getString("l_create_time")
				: "";
	}

	/**
	 * 消息ID
	 * 
	 * @return
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("l_serial_no")
				: "";
	}

	/**
	 * 返回总记录数
	 * 
	 * @return
	 */
	public String getTotalCount() {
		return mBizDataset != null ? mBizDataset.getString("l_total_count")
				: "";
	}

	/**
	 * 内容摘要
	 * 
	 * @return
	 */
	public String getAbstract() {
		return mBizDataset != null ? mBizDataset.getString("vc_abstract") : "";
	}

	/**
	 * 消息属性
	 * 
	 * @return
	 */
	public String getExtend() {
		return mBizDataset != null ? mBizDataset.getString("vc_extend") : "";
	}

	/**
	 * 消息标题
	 * 
	 * @return
	 */
	public String getTitle() {
		return mBizDataset != null ? mBizDataset.getString("vc_title") : "";
	}


	
}
