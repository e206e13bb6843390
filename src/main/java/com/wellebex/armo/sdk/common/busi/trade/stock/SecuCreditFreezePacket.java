/*
 * Builds the request for trade function 711 and reads its reply, storing every field as a string
 * column of the inherited business dataset mBizDataset. Each setter adds its column, creates a row
 * when the dataset has none, and then writes the value. The first setter called therefore creates
 * the row that all later setters fill, and setters can be called in any order. The getters read
 * error_info, error_no and serial_no back from the same dataset. When mBizDataset is null, setters
 * do nothing and getters return an empty string rather than throwing.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class SecuCreditFreezePacket extends TradePacket {

	/**
	 * Function number for this packet type; the unfreeze packet in this package uses 718 instead.
	 */
	public static final int FUNCTION_ID = 711;

	/** 数据包构造函数 **/
	public SecuCreditFreezePacket(byte[] content) {
		// The received bytes go to TradePacket first.
		super(content);
		// This assignment runs after the base constructor, so the packet always reports 711
		// whatever the superclass stored.
		mFuncId = FUNCTION_ID;
	}

	public SecuCreditFreezePacket() {
		// Starts a packet that is tagged 711 and has no fields yet; the setters below fill
		// mBizDataset before it is sent.
		super(FUNCTION_ID);
	}

	/**
	 * SessionNo, UserCode and UserParam1 to UserParam3 are mixed-case column keys, while every
	 * setter after them uses lower-case underscore keys. The key is exactly the string written
	 * here, so any code reading these columns must use the same spelling.
	 */
	public void setSessionNo(String sessionNo) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("SessionNo");
			// A row is appended only when the dataset is empty, so the first field set creates the
			// row and every later field reuses it instead of adding one row per field.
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
			// The three UserParam setters differ only in their column key; each value is stored as
			// given.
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
	 * @param cpuid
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
	 * @param diskSerialId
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
	 * @param entrustSafety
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
	 * 设置市场代码
	 * @param exchangeType
	 */
	@Override
	public void setExchangeType(String exchangeType) {
		// Overrides the TradePacket setter so the market code is written into this packet's
		// dataset under exchange_type, with the same null check and row creation as the other
		// setters.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	/**
	 * 设置资金帐号
	 * @param fundAccount
	 */
	@Override
	public void setFundAccount(String fundAccount) {
		// Also an override: the account goes into the fund_account column of this packet's own
		// row.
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
	 * @param imeiCode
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
	 * @param internalIp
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
	 * @param macAddr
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
	 * @param mobileUuid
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
	 * 设置发生金额
	 * @param occurAmount
	 */
	public void setOccurAmount(String occurAmount) {
		// The amount stays a string and is written unchanged. No parsing, rounding or range check
		// happens here, so the caller must supply it already formatted.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("occur_amount");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("occur_amount", occurAmount);
		}
	}
	/**
	 * 设置操作方式
	 * @param opEntrustWay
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
	 * @param opStation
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
	 * @param password
	 */
	@Override
	public void setPassword(String password) {
		// Overrides the base setter; the value is written as given into the password column.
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
	 * @param remark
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
	 * @param safetyInfo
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
	 * 设置股东帐号
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("stock_account");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	/**
	 * 设置股票代码
	 * @param stockCode
	 */
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("stock_code");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_code", stockCode);
		}
	}
	/**
	 * 设置有效期限
	 * @param validDate
	 */
	public void setValidDate(String validDate) {
		// The date is stored as the caller's string without any format check.
		if (mBizDataset != null) {
			this.mBizDataset.addColumn("valid_date");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("valid_date", validDate);
		}
	}
	/**
	 * 设置业务版本
	 * @param version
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
	 * 获取错误信息 return Error Information 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Reads error_info from whatever the dataset holds. A null dataset also yields an empty
		// string, so this value alone cannot distinguish a missing dataset from an empty error
		// text.
		return this.mBizDataset != null ? this.mBizDataset.getString("error_info") : "";
	}
	/**
	 * 获取错误代码
	 * @return 错误代码
	 */
	public String getErrorNo() {
		// Same pattern for the error_no column: an empty string when there is no dataset.
		return this.mBizDataset != null ? this.mBizDataset.getString("error_no") : "";
	}
	/**
	 * 获取远程委托号
	 * @return 远程委托号
	 */
	public String getSerialNo() {
		// This class has no setter for serial_no, so the value comes only from dataset content,
		// for example a packet built from received bytes.
		return this.mBizDataset != null ? this.mBizDataset.getString("serial_no") : "";
	}
}
