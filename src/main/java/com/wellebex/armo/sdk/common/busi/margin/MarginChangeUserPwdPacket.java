/*
 * Builds a margin password-change request with function id 201 and reads its error result. The
 * caller sets the branch, account, password type and the old, current and new password fields.
 * Each setter adds a column to the inherited mBizDataset, creates a row if none exists and stores
 * the string. getErrorNo and getErrorInfo read the reply. With a null dataset, the setters do
 * nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 密码修改包
 * 
 */
public class MarginChangeUserPwdPacket extends MarginTradePacket {

	/**
	 * 流水号201
	 */
	public static final int FUNCTION_ID = 201;

	public MarginChangeUserPwdPacket(byte[] buf) {
		super(buf);
		// Runs after super(buf), so the packet reports function id 201 whatever the buffer held.
		mFuncId = FUNCTION_ID;
	}

	public MarginChangeUserPwdPacket() {
		super(FUNCTION_ID);
	}
	
	//以下为上送字段
	public void setOpEntrustWay(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			
			// Only an empty dataset gets a new row, so all setters share the first row and can be
			// called in any order.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("op_entrust_way", str);		
		}
	}

	public void setOpStation(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", str);
		}
	}

	/**
	 * 营业部号
	 */
	public void setBranchNo(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", str);
		}
	}

	/**
	 * 资金账号
	 */
	public void setFundAccount(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", str);
		}
	}

	/**
	 * 密码
	 */
	public void setPassword(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password", str);
		}

	}

	/**
	 * 密码类别
	 */
	public void setPasswordType(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password_type", str);
		}
	}

	/**
	 * 新密码
	 */
	public void setNewPassword(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("new_password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("new_password", str);
		}

	}

	/**
	 * 密码确认
	 */
	public void setNewPasswordCheck(String str) {
		if (mBizDataset != null) {
			// new_password and new_password_check are stored independently; nothing in this class
			// compares them.
			mBizDataset.addColumn("new_password_check");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("new_password_check", str);
		}

	}
	
	/**
	 * MAC地址
	 */
	public void setMacAddr(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", str);
		}
	}
	
	/**
	 * 旧密码
	 */
	public void setOldPassword(String str) {
		if (mBizDataset != null) {
			// old_password is a column separate from password, so setting one leaves the other
			// unchanged, and both can be set on the same request.
			mBizDataset.addColumn("old_password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("old_password", str);
		}

	}
	
	//以下为下发字段
	/**
	 * 错误号
	 */
	public String getErrorNo() {
		// The error number is returned as a string, or "" when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("error_no")
						: "";
	}

	/**
	 * 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the superclass to take the message from this packet's error_info column, with
		// an empty string when the dataset is null.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
}
