package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 设置问题格式包
 */
public class CustomerSetQuestionPacket extends CustomerCommPacket {

	/**
	 * Function number carried by this packet; both constructors set it.
	 */
	public static final int FUNCTION_ID = 52402;

	/**
	 * mFuncId is assigned after super(pData), so a parsed packet reports FUNCTION_ID.
	 */
	public CustomerSetQuestionPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public CustomerSetQuestionPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 问题ID
	 * 
	 * @param questionId
	 */
	public void setQustionId(String questionId) {
		// None of these setters checks mBizDataset for null, so a dataset must exist before they
		// are called. Every value is passed as a string.
		mBizDataset.insertString("l_qst_id", questionId);
	}

	/**
	 * 设置 用户名
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.mBizDataset.insertString("vc_username", userName);
	}

	/**
	 * 设置 问题类型
	 * 
	 * @param questionType
	 */
	public void setQuestionType(String questionType) {
		this.mBizDataset.insertString("l_qtype", questionType);

	}

	/**
	 * 设置 问题等级
	 * 
	 * 
	 * @param queantionLevel
	 */
	public void setQuestionLevel(String queantionLevel) {
		this.mBizDataset.insertString("l_qlevel", queantionLevel);
	}

	/**
	 * 设置 发送问题
	 * 
	 * @param question
	 */
	public void setQustion(String question) {
		this.mBizDataset.insertString("vc_question", question);
	}

	/**
	 * 设置 发送处理状态
	 * 
	 * @param dealStatus
	 */
	public void setDealStatus(String dealStatus) {
		this.mBizDataset.insertString("l_processtype", dealStatus);
	}

	/**
	 * 设置 创建日期
	 * 
	 * 
	 * @param createDate
	 */
	public void setCreateDate(String createDate) {
		this.mBizDataset.insertString("vc_creationDate", createDate);
	}
}
