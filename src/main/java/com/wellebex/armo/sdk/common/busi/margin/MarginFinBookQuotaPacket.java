package com.wellebex.armo.sdk.common.busi.margin;

/**
 * Packet for margin function 709, which books a financing quota. Setters write request columns
 * into a single row of the business dataset, and the getters read the serial number and error
 * fields by name from that same dataset.
 */
public class MarginFinBookQuotaPacket extends MarginTradePacket {

	public static final int FUNCTION_ID = 709;

	public MarginFinBookQuotaPacket(byte[] buffer) {
		super(buffer);
		// As in the entrust query packet, the buffer constructor overwrites the function number
		// with the literal 709, which must stay equal to FUNCTION_ID.
		super.mFuncId = 709;
	}

	public MarginFinBookQuotaPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * @algorithm or map to field [版本号]
	*/
	public void setVersion(String version) {
		// Each setter here follows one pattern. With no business dataset the value is dropped
		// without error. Otherwise the column is added, a row is appended only when none exists,
		// and the value is written there, so every setter shares one row regardless of call order.
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("version");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("version", version);
	}

	/**
	 * @algorithm or map to field [客户端版本号]
	*/
	public void setClientVer(String client_ver) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("client_ver");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("client_ver", client_ver);
	}

	/**
	 * @algorithm or map to field [操作站点]
	*/
	public void setOpStation(String op_station) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("op_station");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("op_station", op_station);
	}

	/**
	 * @algorithm or map to field [内部IP]
	*/
	public void setInternalIp(String internal_ip) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("internal_ip");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("internal_ip", internal_ip);
	}

	/**
	 * @algorithm or map to field [安全级别]
	*/
	public void setEntrustSafety(String entrust_safety) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("entrust_safety");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("entrust_safety", entrust_safety);
	}

	/**
	 * @algorithm or map to field [MAC地址]
	*/
	public void setMacAddr(String mac_addr) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("mac_addr");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("mac_addr", mac_addr);
	}

	/**
	 * @algorithm or map to field [CPUID]
	*/
	public void setCpuid(String cpuid) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("cpuid");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("cpuid", cpuid);
	}

	/**
	 * @algorithm or map to field [硬盘序列号]
	*/
	public void setDiskSerialId(String disk_serial_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("disk_serial_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("disk_serial_id", disk_serial_id);
	}

	/**
	 * @algorithm or map to field [安全信息]
	*/
	public void setSafetyInfo(String safety_info) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("safety_info");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("safety_info", safety_info);
	}

	/**
	 * @algorithm or map to field [委托通道]
	*/
	public void setOpEntrustWay(String op_entrust_way) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("op_entrust_way");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("op_entrust_way", op_entrust_way);
	}

	/**
	 * @algorithm or map to field [营业部代码]
	*/
	public void setBranchNo(String branch_no) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("branch_no");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("branch_no", branch_no);
	}

	/**
	 * @algorithm or map to field [密码]
	*/
	public void setPassword(String password) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("password");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("password", password);
	}

	/**
	 * @algorithm or map to field [业务编号]
	*/
	public void setActionIn(String action_in) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("action_in");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("action_in", action_in);
	}

	/**
	 * @algorithm or map to field [融资融券产品]
	*/
	public void setCrdtproductId(String crdtproduct_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("crdtproduct_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("crdtproduct_id", crdtproduct_id);
	}

	/**
	 * @algorithm or map to field [资金账号]
	*/
	public void setFundAccount(String fund_account) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("fund_account");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("fund_account", fund_account);
	}

	/**
	 * @algorithm or map to field [币种]
	*/
	public void setMoneyType(String money_type) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("money_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("money_type", money_type);
	}

	/**
	 * @algorithm or map to field [预约额度]
	*/
	public void setBookedQuota(String booked_quota) {
		// The quota and both dates are sent as plain strings. No format or range check is made
		// here, so a begin_date after end_date or a non-numeric quota goes out exactly as given.
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("booked_quota");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("booked_quota", booked_quota);
	}

	/**
	 * @algorithm or map to field [开始日期]
	*/
	public void setBeginDate(String begin_date) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("begin_date");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("begin_date", begin_date);
	}

	/**
	 * @algorithm or map to field [结束日期]
	*/
	public void setEndDate(String end_date) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("end_date");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("end_date", end_date);
	}

	/**
	 * @algorithm or map to field [备注]
	*/
	public void setRemark(String remark) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("remark");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("remark", remark);
	}

	/**
	 * @algorithm or map to field [内部用户令牌]
	*/
	public void setUserCode(String UserCode) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("UserCode");
		if (mBizDataset.getRowCount() == 0) {
			// As in the entrust query packet, the capitalised column names UserCode, SessionNo and
			// UserParam1 to UserParam3 must be kept exactly as written.
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserCode", UserCode);
	}

	/**
	 * @algorithm or map to field [会话]
	*/
	public void setSessionNo(String SessionNo) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("SessionNo");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("SessionNo", SessionNo);
	}

	/**
	 * @algorithm or map to field [用户参数1]
	*/
	public void setUserParam1(String UserParam1) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("UserParam1");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam1", UserParam1);
	}

	/**
	 * @algorithm or map to field [用户参数2]
	*/
	public void setUserParam2(String UserParam2) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("UserParam2");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam2", UserParam2);
	}

	/**
	 * @algorithm or map to field [用户参数3]
	*/
	public void setUserParam3(String UserParam3) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("UserParam3");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("UserParam3", UserParam3);
	}


	/**
	 * filed description [流水号]
	*/
	public String getSerialNo() {
		// This returns an empty string when there is no dataset. An empty serial number therefore
		// does not by itself show whether the call succeeded.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	/**
	 * filed description [错误编号]
	*/
	public String getErrorNo() {
		// error_no is read as a string, so callers must compare it as text. An empty result also
		// occurs when the dataset is absent.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	/**
	 * filed description [错误原因]
	*/
	@Override
	public String getErrorInfo() {
		// Replaces the inherited getErrorInfo so that it reads the error_info column of the
		// business dataset. This means the reply's own message is what callers see. With no
		// dataset it yields an empty string.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
}
