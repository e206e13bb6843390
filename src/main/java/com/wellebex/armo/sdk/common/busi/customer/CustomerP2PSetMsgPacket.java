package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 点对点消息设置
 */
public class CustomerP2PSetMsgPacket extends CustomerCommPacket {

	/**
	 * Function number carried by this packet; both constructors set it.
	 */
	public static final int FUNCTION_ID = 52408;

	/**
	 * For received bytes. mFuncId is assigned after super(pData), so it ends up as FUNCTION_ID
	 * whatever the superclass set.
	 */
	public CustomerP2PSetMsgPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public CustomerP2PSetMsgPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 收信息人
	 * 
	 * 
	 * @param sendTo
	 */
	public void setSendTo(String sendTo) {
		// None of these setters checks mBizDataset for null, so a dataset must exist before they
		// are called.
		this.mBizDataset.insertString("vc_pTo", sendTo);
	}

	/**
	 * 设置 发信息人
	 * 
	 * 
	 * @param sender
	 */
	public void setSender(String sender) {
		this.mBizDataset.insertString("vc_pFrom", sender);
	}

	/**
	 * 设置 发送信息
	 * 
	 * 
	 * @param msgContent
	 */
	public void setMsgContent(String msgContent) {
		this.mBizDataset.insertString("vc_content", msgContent);
	}

	/**
	 * 设置 接收标记
	 * 
	 * 
	 * @param isSend
	 */
	public void setIsSended(String isSend) {
		this.mBizDataset.insertString("c_flag", isSend);
	}

	/**
	 * 设置 发送日期
	 * 
	 * 
	 * @param sendDate
	 */
	public void setSendDate(String sendDate) {
		this.mBizDataset.insertString("vc_creationDate", sendDate);
	}

}
