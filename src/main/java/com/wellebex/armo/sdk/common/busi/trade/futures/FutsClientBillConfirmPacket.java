/*
 * Builds the request for function 1008, in which a client confirms a settlement bill, and reads
 * the reply status. Each setter writes one string column into the inherited mBizDataset and
 * appends the single row only when the dataset has none. Only two fields are read back, error_no
 * and error_info, and they are the only way this class shows the outcome. With a null dataset,
 * setters are no-ops and both getters return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 客户确认结算单
 * 
 */

public class FutsClientBillConfirmPacket extends FuturesCommBiz {
	/**
	 * The same id is used whether the packet is built for sending or wrapped around received
	 * bytes.
	 */
	public final static int FUNCTION_ID = 1008;

	public FutsClientBillConfirmPacket(byte[] buffer) {
		super(buffer);
		// Set after super(buffer), so a parsed packet always reports 1008 here.
		mFuncId = FUNCTION_ID;
	}

	public FutsClientBillConfirmPacket() {
		// The no-argument form passes the id to the superclass instead of assigning mFuncId
		// itself.
		super(FUNCTION_ID);
	}

	/** 初始化请求结果------------------------------------------------------------------------------ */
	/** 设置手机设备唯一标识 */
	public void setMobileCode(String mobileCode) {
		// Without a dataset the value is discarded silently.
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			// The first setter to run on an empty dataset creates the row. Any later setter sees a
			// count of 1 and appends nothing.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_code", mobileCode);
		}
	}

	/** 设置资金密码 */
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Written as a plain string column, the same way as every other field.
			mBizDataset.updateString("password", password);
		}
	}

	/** 设置客户标识 */
	public void setClientId(String clientId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}
	}

	/** 设置客户客户端版本号 */
	public void setClientVer(String clientVer) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/** 设置委托方式 */
	public void setEntrustWay(String entrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_way", entrustWay);
		}
	}

	/** 设置CPU信息 */
	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/** 设置确认时间 */
	public void setCheckTime(String checkTime) {
		// The confirmation time and the confirmation date are separate columns with separate
		// setters. Neither setter checks or formats its value.
		if (mBizDataset != null) {
			mBizDataset.addColumn("check_time");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("check_time", checkTime);
		}
	}

	/** 设置资金帐号 */
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	/** 设置用户自定义信息 */
	public void setUserData(String userData) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("user_data", userData);
		}
	}

	/** 设置版本号 */
	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/** 设置操作站点 */
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/** 设置MAC地址 */
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	/** 设置营业部代码 */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	/** 设置短信验证码等 */
	public void setSafetyInfo(String safetyInfo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safetyInfo);
		}
	}

	/** 设置是否需要进行安全校验 */
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}

	/** 设置会话号 */
	public void setSessionNo(String sessionNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("session_no", sessionNo);
		}
	}

	/** 设置确认日期 */
	public void setCheckDate(String checkDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("check_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The value is passed through exactly as given, with no date parsing in this class.
			mBizDataset.updateString("check_date", checkDate);
		}
	}

	/** 设置硬盘序列号 */
	public void setDiskSerialId(String diskSerialId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", diskSerialId);
		}
	}

	/** 初始化结果集----------------------------------------------------------------------------- */
	/** 获取返回码 */
	public String getErrorNo() {
		// Returns "" when the dataset is null, which a caller cannot tell apart from an empty
		// code.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("error_no");
		}
		return ret;
	}

	/** 获取返回信息 */
	public String getErrorInfo() {
		// The message is read from its own column, independent of error_no, so either one may be
		// empty on its own.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("error_info");
		}
		return ret;
	}

}
