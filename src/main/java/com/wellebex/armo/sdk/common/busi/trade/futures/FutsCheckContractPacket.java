/*
 * Builds the request for function 1002, which checks whether a futures contract is valid for
 * trading, and reads that call's reply fields. Every setter writes one string under a fixed column
 * name into the inherited mBizDataset. Every getter reads one column back from the same dataset.
 * The two constructors differ in how the id is applied: the no-argument one passes FUNCTION_ID to
 * the superclass, and the byte-array one wraps received bytes and then overwrites mFuncId. With a
 * null dataset, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 检查交易的合约是否有效
 * 
 */
public class FutsCheckContractPacket extends FuturesCommBiz {
	/**
	 * The function number used by both constructors, so a packet built from scratch and one parsed
	 * from bytes carry the same id of 1002.
	 */
	public final static int FUNCTION_ID = 1002;

	public FutsCheckContractPacket(byte[] buffer) {
		super(buffer);
		// Assigned after super(buffer), so the field ends up as 1002 whatever the superclass
		// constructor left in it while reading the buffer.
		mFuncId = FUNCTION_ID;
	}

	public FutsCheckContractPacket() {
		// The id goes through the superclass constructor here, while the buffer form assigns
		// mFuncId directly after construction.
		super(FUNCTION_ID);
	}

	/** 初始化请求结果------------------------------------------------------------------------------ */
	/** 设置委托方式 */
	public void setEntrustWay(String entrustWay) {
		// With no dataset the call silently does nothing, so the value is dropped without any
		// error.
		if (mBizDataset != null) {
			// addColumn runs on every call, including repeat calls for a field that was already
			// set.
			mBizDataset.addColumn("entrust_way");
			// Only a setter that finds zero rows appends one. For example, setEntrustWay then
			// setClientId on an empty dataset leaves a row count of 1 after both calls, not 2.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The column name is the only link between this setter and the matching field in the
			// packet, so renaming the string changes what is sent.
			mBizDataset.updateString("entrust_way", entrustWay);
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

	/** 设置是否需要进行安全校验 */
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Setters can be called in any order, because whichever one runs first on an empty
			// dataset creates the row that the others reuse.
			mBizDataset.updateString("entrust_safety", entrustSafety);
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

	/** 设置期货账号 */
	public void setFuturesAccount(String futuresAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("futures_account", futuresAccount);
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

	/** 设置资金密码 */
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Stored as an ordinary string column, exactly like the other fields.
			mBizDataset.updateString("password", password);
		}
	}

	/** 初始化结果集----------------------------------------------------------------------------- */
	/** 获取合约id */
	public String getContractCode() {
		// ret starts as an empty string, so callers get "" rather than null when the dataset is
		// missing. Otherwise it takes whatever getString returns for the column.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("contract_code");
		}
		return ret;
	}

	/** 设置合约id */
	public void setContractCode(String contractCode) {
		if (mBizDataset != null) {
			// contract_code is both written here and read by getContractCode, so on a request
			// packet the getter returns the value this setter stored.
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("contract_code", contractCode);
		}
	}

	/** 获取行情和交易对照后的市场代码 */
	public String getFutuExchType() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("futu_exch_type");
		}
		return ret;
	}

	/** 设置行情和交易对照后的市场代码 */
	public void setFutuExchType(String futuExchType) {
		if (mBizDataset != null) {
			// futu_exch_type is another column with both a setter and a getter, like
			// contract_code.
			mBizDataset.addColumn("futu_exch_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("futu_exch_type", futuExchType);
		}
	}

	/** 获取最小变动价位 */
	public String getFutuPriceStep() {
		// The price step and price unit come back as strings, so callers convert them to numbers
		// themselves.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("futu_price_step");
		}
		return ret;
	}

	/** 获取交易的最小单位 */
	public String getPriceUnit() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("price_unit");
		}
		return ret;
	}

	/** 获取市场名称 */
	public String getExchangeName() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("exchange_name");
		}
		return ret;
	}

	/** 获取合约名称 */
	public String getContractName() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("contract_name");
		}
		return ret;
	}

	/** 获取返回信息 */
	public String getErrorInfo() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("error_info");
		}
		return ret;
	}

	/** 获取客户暂停标识 */
	public String getStopFlag() {
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("stop_flag");
		}
		return ret;
	}

	/** 获取返回码 */
	public String getErrorNo() {
		// An empty result can mean that the dataset was null, not that the reply carried an empty
		// code.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("error_no");
		}
		return ret;
	}

	/** 获取交易单位 */
	public String getAmountPerHand() {
		// Like every getter here, this reads a single column and does no conversion or checking.
		String ret = "";
		if (mBizDataset != null) {
			ret = mBizDataset.getString("amount_per_hand");
		}
		return ret;
	}

}
