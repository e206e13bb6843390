/*
 * Builds the request for trade function 718 and reads its reply, storing every field as a string
 * column of the inherited business dataset mBizDataset. Each setter adds its column, appends a row
 * only when the dataset has none, and writes the value, so all fields share the row created by the
 * first setter call. Unlike the freeze packet, serial_no can be both set and read here. The
 * getters read serial_no, current_amount, enable_amount, error_info and error_no. A null
 * mBizDataset makes setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class SecuCreditUnfreezePacket extends TradePacket {

	/**
	 * Function number for this packet type; it must not be confused with the 711 used by the
	 * freeze packet.
	 */
	public static final int FUNCTION_ID = 718;

	/** 数据包构造函数 **/
	public SecuCreditUnfreezePacket(byte[] content) {
		// The received bytes are handed to TradePacket first.
		super(content);
		// Assigned after the base constructor, so the packet reports 718 regardless of what the
		// superclass set.
		mFuncId = FUNCTION_ID;
	}

	public SecuCreditUnfreezePacket() {
		// Creates a packet tagged 718 with no fields; the setters then add columns one at a time.
		super(FUNCTION_ID);
	}

	/**
	 * The first five setters use mixed-case keys such as SessionNo and UserCode, while the rest
	 * use lower-case underscore keys. Readers of the dataset must match each spelling exactly.
	 */
	public void setSessionNo(String sessionNo) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("SessionNo");
			// Only an empty dataset gets a new row, so repeated setter calls write into one shared
			// row rather than creating a row per field.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("SessionNo", sessionNo);
		}
	}

	public void setUserCode(String userCode) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("UserCode");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserCode", userCode);
		}
	}

	public void setUserParam1(String userParam1) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam1");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	public void setUserParam2(String userParam2) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam2");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam2", userParam2);
		}
	}

	public void setUserParam3(String userParam3) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam3");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam3", userParam3);
		}
	}

	/**
	 * 设置营业部代码
	 * 
	 * @param branchNo
	 *            营业部代码
	 */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("branch_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("branch_no", branchNo);
		}
	}
	/**
	 * 设置取消数量
	 * @param cancelAmount 取消数量
	 */
	public void setCancelAmount(String cancelAmount) {
		// The quantity is passed through as a string; no numeric check is made before it is stored
		// under cancel_amount.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("cancel_amount");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("cancel_amount", cancelAmount);
		}
	}
	/**
	 * 设置客户端编号
	 * 
	 * @param clientId
	 *            客户端编号
	 */
	public void setClientId(String clientId) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("client_id");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("client_id", clientId);
		}
	}

	/**
	 * 设置客户端版本号
	 * 
	 * @param clientVer
	 *            客户端版本号
	 */
	public void setClientVer(String clientVer) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("client_ver");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/**
	 * 设置cpuid
	 * @param cpuid cpuid
	 */
	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("cpuid");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/**
	 * 设置硬盘序列号
	 * @param diskSerialId 硬盘序列号
	 */
	public void setDiskSerialId(String diskSerialId) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("disk_serial_id");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("disk_serial_id", diskSerialId);
		}
	}

	/**
	 * 设置委托安全验证码
	 * @param entrustSafety 委托安全验证码
	 */
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("entrust_safety");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}
	/**
	 * 设置资金帐号
	 * @param fundAccount 资金帐号
	 */
	@Override
	public void setFundAccount(String fundAccount) {
		// Overrides the TradePacket setter so the account lands in this packet's dataset under
		// fund_account, guarded by the same null check as the other setters.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("fund_account");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("fund_account", fundAccount);
		}
	}
	/**
	 * 设置imei码
	 * @param imeiCode imei码
	 */
	public void setImeiCode(String imeiCode) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("imei_code");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("imei_code", imeiCode);
		}
	}
	/**
	 * 设置内部IP
	 * @param internalIp 内部IP
	 */
	public void setInternalIp(String internalIp) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("internal_ip");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("internal_ip", internalIp);
		}
	}
	/**
	 * 设置MAC地址
	 * @param macAddr MAC地址
	 */
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("mac_addr");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("mac_addr", macAddr);
		}
	}
	/**
	 * 设置设备唯一识别码
	 * @param mobileUuid 设备唯一识别码
	 */
	public void setMobileUuid(String mobileUuid) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("mobile_uuid");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("mobile_uuid", mobileUuid);
		}
	}
	/**
	 * 设置发生日期
	 * @param occurDate 发生日期
	 */
	public void setOccurDate(String occurDate) {
		// The date string is written unchanged; any required format is the caller's
		// responsibility.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("occur_date");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("occur_date", occurDate);
		}
	}
	/**
	 * 设置操作方式
	 * @param opEntrustWay 操作方式
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("op_entrust_way");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}
	/**
	 * 设置操作站点
	 * @param opStation 操作站点
	 */
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("op_station");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_station", opStation);
		}
	}
	/**
	 * 设置密码
	 * @param password 密码
	 */
	@Override
	public void setPassword(String password) {
		// Overrides the base setter; the value goes into the password column as given.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("password");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("password", password);
		}
	}
	/**
	 * 设置备注
	 * @param remark 备注
	 */
	public void setRemark(String remark) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("remark");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("remark", remark);
		}
	}
	/**
	 * 设置安全验证码
	 * @param safetyInfo 安全验证码
	 */
	@Override
	public void setSafetyInfo(String safetyInfo) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("safety_info");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("safety_info", safetyInfo);
		}
	}
	/**
	 * 设置业务版本
	 * @param version 业务版本
	 */
	@Override
	public void setVersion(String version) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("version");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("version", version);
		}
	}
	/**
	 * 返回远程委托号
	 * @return 远程委托号
	 */
	public String getSerialNo() {
		// Returns serial_no from the dataset, or an empty string if there is none.
		return this.mBizDataset != null ? this.mBizDataset.getString("serial_no") : "";
	}
	/**
	 * 设置远程委托号
	 * @param serialNo 远程委托号
	 */
	public void setSerialNo(String serialNo) {
		// Writes the same serial_no column that getSerialNo reads, so one packet can carry a value
		// set by the caller or one from received content.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("serial_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("serial_no", serialNo);
		}
	}
	/**
	 * 获取当前数量
	 * @return 当前值
	 */
	public String getCurrentAmount() {
		// Returns current_amount as a string with no parsing. An empty string stands for both a
		// missing dataset and an empty field.
		return this.mBizDataset != null ? this.mBizDataset.getString("current_amount") : "";
	}
	/**
	 * 可用数量
	 * @return 可用数量
	 */
	public String getEnableAmount() {
		// Same pattern for enable_amount; callers that need a number must convert it and handle
		// the empty case.
		return this.mBizDataset != null ? this.mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * 获取错误信息 return Error Information 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Reads error_info. When mBizDataset is null the result is an empty string, not null.
		return this.mBizDataset != null ? this.mBizDataset.getString("error_info") : "";
	}
	/**
	 * 获取错误代码
	 * @return 错误代码
	 */
	public String getErrorNo() {
		// Reads error_no with the same empty-string fallback when there is no dataset.
		return this.mBizDataset != null ? this.mBizDataset.getString("error_no") : "";
	}

}
