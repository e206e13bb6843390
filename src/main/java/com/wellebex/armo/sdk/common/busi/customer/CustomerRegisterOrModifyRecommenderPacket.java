/*
 * Fills a request for function 20213 through insertInteger and insertString on the inherited
 * business dataset. Unlike the guarded setters in the neighbouring packets, none of these checks
 * mBizDataset for null or appends a row first, so the dataset must already exist when a setter is
 * called.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 投资顾问登记或修改关联手机号
 */
public class CustomerRegisterOrModifyRecommenderPacket extends
		CustomerCommPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20213;

	public CustomerRegisterOrModifyRecommenderPacket(final byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;
	}

	public CustomerRegisterOrModifyRecommenderPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置操作类型
	 * 
	 * @param operationType
	 */
	public void setOperationType(int operationType) {
		// Same column name as CustomerRecommendPacket's setActionIn, but inserted here as an int.
		mBizDataset.insertInteger("l_action_in", operationType);
	}

	/**
	 * 设置推荐手机号
	 * 
	 * @param mobileNum
	 */
	public void setMobileNum(String mobileNum) {
		mBizDataset.insertString("vc_mobile_tel", mobileNum);
	}

	/**
	 * 设置问候语
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		mBizDataset.insertString("vc_content", content);
	}

	/**
	 * 设置短信标识
	 * 
	 * @param SMSId
	 */
	public void setSMSId(int SMSId) {
		mBizDataset.insertInteger("l_smsid", SMSId);
	}

	/**
	 * 设置用户登录密码
	 * 
	 * @param passwd
	 */
	public void setPassword(String passwd) {
		mBizDataset.insertString("vc_pwd", passwd);
	}

}
