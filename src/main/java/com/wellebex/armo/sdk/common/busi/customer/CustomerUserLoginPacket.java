/*
 * Builds the counter authentication request for function 20056 from machine code, input code, user
 * number and department code, and exposes the reply's permission, rank and department fields.
 * Every setter follows the same sequence: skip when the dataset is null, add the column, append a
 * row only if none exists, then update, so all fields end up in a single row. Getters return zero
 * or an empty string when no dataset is present.
 */
package com.wellebex.armo.sdk.common.busi.customer;

/**
 * 
 * 自助系统柜台鉴权
 */
public class CustomerUserLoginPacket extends CustomerCommPacket {

	/**
	 * FUNCTION_ID is defined at the end of the class; it is a compile-time constant, so where it
	 * sits does not affect this assignment.
	 */
	public CustomerUserLoginPacket(byte[] pData) {
		super(pData);
		mFuncId = FUNCTION_ID;

	}

	public CustomerUserLoginPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置 机器码
	 * 
	 * @param machinecode
	 */
	public void setMachinecode(String machinecode) {
		// A second call to any setter appends no new row, because appendRow runs only while the
		// row count is 0.
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_machinecode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_machinecode", machinecode);
		}
	}

	/**
	 * 设置 客户端输入码
	 * 
	 * @param passwords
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
	 * 设置 客户编号
	 * 
	 * @param userNo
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
	 * 返回 营业部代码
	 * 
	 * @return
	 */
	public String getDepartNo() {
		// Reads l_depart_no as a String, the same column setDepartNo writes;
		// CustomerUserQueryPacket treats this column name as an int.
		return mBizDataset != null ? mBizDataset.getString("l_depart_no") : "";
	}

	/**
	 * 设置 营业部代码
	 * 
	 * @param departNo
	 */
	public void setDepartNo(String departNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_depart_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("l_depart_no", departNo);
		}
	}

	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	public long getErrorNo() {
		return mBizDataset != null ? mBizDataset.getLong("error_no") : 0;
	}

	/**
	 * 日期
	 * 
	 * 
	 * @return
	 */
	public long getDateZx() {
		// Numeric reply fields are read with getLong and default to 0 without a dataset, so a
		// result of 0 alone does not tell a real zero from a missing dataset.
		return mBizDataset != null ? mBizDataset.getLong("l_date_zx") : 0;
	}

	/**
	 * 标志
	 * 
	 * @return
	 */
	public long getFalg() {
		// The column name l_falg is used exactly as written, since the lookup is by this literal
		// name.
		return mBizDataset != null ? mBizDataset.getLong("l_falg") : 0;
	}

	/**
	 * 总公司营业部代码
	 * 
	 * @return
	 */
	public long getHqDepart() {
		return mBizDataset != null ? mBizDataset.getLong("l_hq_depart") : 0;
	}

	/**
	 * 开户星级
	 * 
	 * @return
	 */
	public long getOpenStar() {
		return mBizDataset != null ? mBizDataset.getLong("l_open_star") : 0;
	}

	/**
	 * 是否能查看权限
	 * 
	 * @return
	 */
	public long getPass() {
		return mBizDataset != null ? mBizDataset.getLong("l_pass") : 0;
	}

	/**
	 * 是否能开取VIP申请单
	 * 
	 * @return
	 */
	public long getVipAppliction() {
		return mBizDataset != null ? mBizDataset.getLong("l_vip_appliction")
				: 0;
	}

	/**
	 * 是否能开取增币申请单
	 * 
	 * @return
	 */
	public long getZbAppliction() {
		return mBizDataset != null ? mBizDataset.getLong("l_zb_appliction")
				: 0;
	}

	/**
	 * 客户申请权限等级
	 * 
	 * @return
	 */
	public String getApplicateRank() {
		// String reply fields default to the empty string when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("vc_applicate_rank")
				: "";
	}

	/**
	 * 客户权益
	 * 
	 * 
	 * @return
	 */
	public String getClientRights() {
		return mBizDataset != null ? mBizDataset.getString("vc_client_rights")
				: "";
	}

	/**
	 * 返回营业部名称
	 * 
	 * @return
	 */
	public String getDepartName() {
		return mBizDataset != null ? mBizDataset.getString("vc_depart_name")
				: "";
	}

	/**
	 * 初始化审核表达式
	 * 
	 * @return
	 */
	public String getGetrankconfig() {
		return mBizDataset != null ? mBizDataset.getString("vc_getrankconfig")
				: "";
	}

	/**
	 * 返回等级
	 * 
	 * @return
	 */
	public String getRankNo() {
		return mBizDataset != null ? mBizDataset.getString("vc_rank_no") : "";
	}

	/**
	 * 提示信息
	 * 
	 * 
	 * @return
	 */
	public String getRemindInfo() {
		return mBizDataset != null ? mBizDataset.getString("vc_remind_info")
				: "";
	}

	/**
	 * 用户姓名
	 * 
	 * @return
	 */
	public String getUserName() {
		return mBizDataset != null ? mBizDataset.getString("vc_user_name") : "";
	}

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20056;
}
