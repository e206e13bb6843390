/*
 * Builds the customer information query for function 20044 and reads paging and customer fields
 * from the reply. Setters add their column, append a row only when the dataset is empty, and
 * update it, so every value lands in one row. Several getters read the same column their matching
 * setter writes: l_depart_no, vc_user_no, vc_passwords, c_status and vc_position_str.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 客户信息查询
 */
public class CustomerUserQueryPacket extends CustomerCommPacket {

	/**
	 * 客户信息查询
	 */
	public static final int FUNCTION_ID = 20044;

	/**
	 * mFuncId is set after super(pData) returns, so 20044 replaces any value assigned by the
	 * parent constructor.
	 */
	public CustomerUserQueryPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;
	}

	public CustomerUserQueryPacket() {
		super(FUNCTION_ID);
	}


	/**
	 * 设置 审核编号
	 * 
	 */
	public void setAuditNo(String auditNo) {
		// Each setter in this class is a no-op when mBizDataset is null, so a missing dataset
		// produces no error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_audit_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_audit_no", auditNo);
		}
	}

	/**
	 * 设置 审核营业部名称
	 * 
	 */
	public void setAuditDepart(String auditDepartName) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_audit_depart");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_audit_depart", auditDepartName);
		}
	}


	/**
	 * 设置请求条数
	 * 
	 */
	public void setRequestNum(int requestNum) {
		// The request count is stored with updateInt, while PushMessageListQuery writes its
		// l_request_num as a String.
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateInt("l_request_num", requestNum);
		}
	}

	/**
	 * 返回 营业部代码
	 * 
	 */
	public int getDepartNo() {
		// Department code is an int here, defaulting to 0 without a dataset;
		// CustomerUserLoginPacket reads the same column name as a String.
		return mBizDataset != null ? mBizDataset.getInt("l_depart_no") : 0;
	}

	/**
	 * 设置 营业部代码
	 * 
	 */
	public void setDepartNo(int departNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_depart_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateInt("l_depart_no", departNo);
		}
	}

	/**
	 * 返回 用户编码
	 * 
	 */
	public String getUserNo() {
		return mBizDataset != null ? mBizDataset.getString("vc_user_no") : "";
	}

	/**
	 * 设置 用户编码
	 * 
	 */
	public void setUserNo(String userNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_user_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_user_no", userNo);
		}
	}

	/**
	 * 返回 密码
	 * 
	 */
	public String getPasswords() {
		return mBizDataset != null ? mBizDataset.getString("vc_passwords") : "";
	}

	/**
	 * 设置 密码
	 * 
	 */
	public void setPasswords(String passwords) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_passwords");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_passwords", passwords);
		}
	}

	/**
	 * 返回 客户状态
	 * 
	 */
	public String getStatus() {
		return mBizDataset != null ? mBizDataset.getString("c_status") : "";
	}

	/**
	 * 设置 客户状态
	 * 
	 */
	public void setStatus(String status) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("c_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("c_status", status);
		}
	}

	/**
	 * 返回 定位串
	 * 
	 */
	public String getPositionStr() {
		// Getter and setter share vc_position_str; the getter returns an empty string when the
		// dataset is null.
		return mBizDataset != null ? mBizDataset.getString("vc_position_str")
				: "";
	}

	/**
	 * 设置 定位串
	 * 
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

	/**
	 * 总页数
	 * 
	 */
	public int getTotalPage() {
		// Paging totals are read as int and fall back to 0 when the dataset is missing.
		return mBizDataset != null ? mBizDataset.getInt("l_total_page") : 0;
	}

	/**
	 * 总记录数
	 * 
	 */
	public int getTotalCount() {
		return mBizDataset != null ? mBizDataset.getInt("l_total_count") : 0;
	}

	
}
