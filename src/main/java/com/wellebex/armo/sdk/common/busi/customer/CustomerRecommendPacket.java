/*
 * Builds the request for function 20453 and reads its reply fields from the business dataset
 * inherited from CustomerCommPacket. Each setter adds its column, appends a row only when the
 * dataset has none, then updates that column, so all setters fill one row whatever order they are
 * called in. Getters read the error and result columns by name and fall back to an empty string or
 * zero when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 投资顾问推荐
 */
public class CustomerRecommendPacket extends CustomerCommPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20453;

	/**
	 * mFuncId is assigned after super(pData) returns, so 20453 replaces whatever value the parent
	 * constructor may have set.
	 */
	public CustomerRecommendPacket(final byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;
	}

	public CustomerRecommendPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * The action is written as a long with updateLong; this and every other setter here silently
	 * does nothing when mBizDataset is null.
	 */
	public void setActionIn(final long lActionIn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_action_in");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("l_action_in", lActionIn);
		}
	}

	public void setClientVersion(final String sVcClientVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_client_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_client_version", sVcClientVersion);
		}

	}

	public void setImei(final String sVcImei) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_imei");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_imei", sVcImei);
		}
	}

	public void setImsi(final String sVcImsi) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_imsi");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_imsi", sVcImsi);
		}
	}

	public void setMobileTel(final String sVcMobileTel) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_mobile_tel");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_mobile_tel", sVcMobileTel);
		}
	}

	public void setMobileTel2(final String sVcMobileTel2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_mobile_tel2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_mobile_tel2", sVcMobileTel2);
		}
	}

	public void setPwd(final String sVcPwd) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_pwd", sVcPwd);
		}
	}

	public void setVersion(final String sVcVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_version", sVcVersion);
		}
	}

	@Override
	public String getErrorInfo() {
		// Overrides the parent's error text with the error_info column, and gives an empty string
		// when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	public long getErrorNo() {
		return mBizDataset != null ? mBizDataset.getLong("error_no") : 0;
	}

	public String getCertificate() {
		return mBizDataset != null ? mBizDataset.getString("vc_certificate")
				: "";
	}

	public String getRemark() {
		return mBizDataset != null ? mBizDataset.getString("vc_remark") : "";
	}
}
