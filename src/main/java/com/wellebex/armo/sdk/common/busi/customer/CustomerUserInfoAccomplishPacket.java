/*
 * Builds the request for function 51206, carrying the customer's mobile number, the adviser's
 * mobile number and the device IMEI, and reads back the old-customer flag and the error fields.
 * Setters share one row because a row is appended only when the dataset is empty. Getters return
 * an empty string or zero when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 推荐投资交易总群开户后,客户完善自己的信息请求
 */
public class CustomerUserInfoAccomplishPacket extends CustomerCommPacket {

	/**
	 * FUNCTION_ID is declared at the bottom of the class, but as a static final int initialised
	 * with a literal it is a compile-time constant, so it is already 51206 here.
	 */
	public CustomerUserInfoAccomplishPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public CustomerUserInfoAccomplishPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 客户手机号码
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
	 * 设置 投资顾问手机号
	 * 
	 * @param salesMobile
	 */
	public void setSalesMobile(String salesMobile) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_sales_mobile");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_sales_mobile", salesMobile);
		}
	}

	/**
	 * 设置 IMEI 客户手机识别码
	 * 
	 * @param imei
	 */
	public void setImei(String imei) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_imei");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_imei", imei);
		}
	}

	/**
	 * 返回是否为老客户字段
	 * 
	 * @return
	 */
	public String getOldcustomer() {
		return mBizDataset != null ? mBizDataset.getString("c_oldcustomer")
				: "";
	}

	/**
	 * 
	 * @return 返回错误号
	 */
	public long getErrorNo() {
		return mBizDataset != null ? mBizDataset.getLong("error_no") : 0;
	}

	/**
	 * 
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 51206;
}
