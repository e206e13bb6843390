/*
 * Builds the request for function 1521, which queries the settlement bills a client has confirmed,
 * and reads the result. Setters put identity, session and device fields, plus a date range,
 * currency and statistics type, into the inherited mBizDataset under fixed column names. The first
 * setter on an empty dataset appends the single row. A single getter returns the whole result as
 * one string. When the dataset is null, setters drop their values and the getter returns "".
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 请求市场上合约已确认的客户结算单信息
 * 
 */
public class FutsClientBillQuery extends FuturesCommBiz {
	/**
	 * The query id, shared by both constructors.
	 */
	public final static int FUNCTION_ID = 1521;

	public FutsClientBillQuery(byte[] buffer) {
		super(buffer);
		// Overrides whatever super(buffer) stored, so a parsed reply reports 1521.
		mFuncId = FUNCTION_ID;
	}

	public FutsClientBillQuery() {
		// Passes the id to the superclass, unlike the buffer form, which assigns it afterwards.
		super(FUNCTION_ID);
	}

	/** 初始化请求结果------------------------------------------------------------------------------ */
	/** 设置开始日期 */
	public void setBeginDate(String beginDate) {
		// The start of the range is stored as given, and this class never compares it with
		// end_date.
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			// After this one append the row count is 1, so later setters write without adding
			// rows.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", beginDate);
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

	/** 设置结束日期 */
	public void setEndDate(String endDate) {
		// The end of the range is a separate column, and no ordering between the two dates is
		// checked here.
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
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

	/** 设置手机设备唯一标识 */
	public void setMobileCode(String mobileCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_code", mobileCode);
		}
	}

	/** 设置币种 */
	public void setMoneyType(String moneyType) {
		// The currency is a free string, and this class does not restrict it to known codes.
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", moneyType);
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

	/** 设置资金密码 */
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Stored as an ordinary string column, like the identity fields.
			mBizDataset.updateString("password", password);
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

	/** 设置统计方式 */
	public void setTotalType(String totalType) {
		// Sets how the results are totalled. The value is passed through unchecked.
		if (mBizDataset != null) {
			mBizDataset.addColumn("total_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("total_type", totalType);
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

	/** 初始化结果集----------------------------------------------------------------------------- */
	/** 获取市场上合约已确认的客户结算单信息 */
	public String getCheckTabData() {
		// The whole result comes back as one string from the check_tab_data column. Any splitting
		// into records is left to the caller.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("check_tab_data");
		}
		// "" here can mean either a null dataset or an empty column value.
		return ret;
	}

}
