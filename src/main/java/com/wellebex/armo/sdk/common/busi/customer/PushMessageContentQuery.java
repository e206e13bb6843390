/*
 * Builds the push message content query for function 52811: setSerialNo puts the message id into a
 * one-row request, and the getters read the content and error fields, defaulting to empty strings
 * when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 推送消息内容查询
 */
public class PushMessageContentQuery extends CustomerCommPacket {

	public static final int FUNCTION_ID = 52811;

	public PushMessageContentQuery(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;
	}

	public PushMessageContentQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 消息ID
	 * 
	 * @param serialNo
	 */
	public void setSerialNo(String serialNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_serial_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("l_serial_no", serialNo);
		}
	}

	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * The error number is returned as a String here, not as a long as in the customer packets.
	 */
	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no")
				: "";
	}

	/**
	 * 消息内容
	 * 
	 * @return
	 */
	public String getContent() {
		return mBizDataset != null ? mBizDataset.getString("vc_content") : "";
	}

}
