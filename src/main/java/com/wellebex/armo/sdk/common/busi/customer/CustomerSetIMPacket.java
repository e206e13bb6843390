package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 推送服务设置
 */
public class CustomerSetIMPacket extends CustomerCommPacket {

	public static final int FUNCTION_ID = 52410;

	/**
	 * mFuncId is assigned after super(pData), so it is FUNCTION_ID whatever the superclass set.
	 */
	public CustomerSetIMPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public CustomerSetIMPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 用户名
	 * 
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		// No null check on mBizDataset; a dataset must exist before these setters run.
		this.mBizDataset.insertString("vc_username", userName);
	}

	/**
	 * 设置 状态
	 * 
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.mBizDataset.insertString("l_state", status);
	}

	/**
	 * 设置 是否登陆
	 * 
	 * 
	 * @param loginFlag
	 */
	public void setLoginFlag(String loginFlag) {
		this.mBizDataset.insertString("l_flag", loginFlag);
	}

	/**
	 * 设置 设置时间
	 * 
	 * 
	 * @param date
	 */
	public void setSendDate(String date) {
		this.mBizDataset.insertString("vc_creationDate", date);
	}

}
