/*
 * Builds the function-704 margin entrust request and reads its reply, using the same
 * mBizDataset-backed pattern as the 302 confirm packet. Each setter adds one string column,
 * appends a first row only when the dataset is empty, and stores the value, so the fields set on a
 * new packet need no fixed call order. Beyond the order fields, it carries client-side identity
 * columns and four mixed-case columns (UserCode, SessionNo, UserParam1 to UserParam3). Getters
 * return the reply's entrust number, error code and text, init date and report number, or an empty
 * string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用交易-融资融券委托 <BR> 功 能 号：704
 */
public class MarginEntrustPacket extends MarginTradePacket {

	/**
	 * Function number 704, passed to the base class for new requests and written into mFuncId for
	 * parsed replies.
	 */
	public static final int FUNCTION_ID = 704;

	public MarginEntrustPacket(byte[] data) {
		super(data);
		// Runs after super(data), so the function id is 704 regardless of what the base
		// constructor stored.
		mFuncId = FUNCTION_ID;
	}

	public MarginEntrustPacket() {
		// Outgoing request: the base class receives the function id up front, and the setters then
		// fill mBizDataset.
		super(FUNCTION_ID);
	}

	/**
	 * 版本号
	 */
	public void setVersion(String version) {
		// With no dataset the value is silently dropped; the caller gets no exception and no
		// return value to detect it.
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			// Only the first setter on an empty dataset appends a row. Later setters find a row
			// already present and append none, so calling setVersion and then setClientVer leaves
			// the row count at one.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 客户端版本
	 */
	public void setClientVer(String clientVer) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/**
	 * 委托站点
	 */
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * 内网IP地址
	 */
	public void setInternalIp(String internalIp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internalIp);
		}
	}

	/**
	 * 委托安全信息
	 */
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}

	/**
	 * Mac地址
	 */
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	/**
	 * CPU序列号
	 */
	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/**
	 * 硬盘序列号
	 */
	public void setDiskSerialId(String diskSerialId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", diskSerialId);
		}
	}

	/**
	 * 安全信息
	 */
	public void setSafetyInfo(String safetyInfo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safetyInfo);
		}
	}

	/**
	 * 委托方式
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	/**
	 * 营业部编号
	 */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	/**
	 * 资金帐号
	 */
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	/**
	 * 市场代码
	 */
	public void setExchangeType(String exchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 股东代码
	 */
	public void setStockAccount(String stockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 证券代码
	 */
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 委托数量
	 */
	public void setEntrustAmount(String entrustAmount) {
		// Quantity and price are taken as strings and stored unchanged. Any numeric formatting or
		// validation has to be done by the caller before this call.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	/**
	 * 委托价格
	 */
	public void setEntrustPrice(String entrustPrice) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}

	/**
	 * 委托类别
	 */
	public void setEntrustType(String entrustType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_type", entrustType);
		}
	}

	/**
	 * 委托属性
	 */
	public void setEntrustProp(String entrustProp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}

	/**
	 * 委托操作
	 */
	public void setEntrustBs(String entrustBs) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}

	/**
	 * 密码
	 */
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 客户编号
	 */
	public void setClientId(String clientId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}
	}

	/**
	 * 批量序号
	 */
	public void setBatchNo(String batchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_no", batchNo);
		}
	}

	/**
	 * 流水号
	 */
	public void setSerialNo(String serialNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("serial_no", serialNo);
		}
	}

	/**
	 * 用户代码
	 */
	public void setUserCode(String userCode) {
		if (mBizDataset != null) {
			// Unlike the snake_case columns above, this name is mixed case. It is passed unchanged
			// to addColumn and updateString, so this exact spelling and case is what the packet
			// carries.
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	/**
	 * 会话编号
	 */
	public void setSessionNo(String sessionNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", sessionNo);
		}
	}

	/**
	 * 用户参数1
	 */
	public void setUserParam1(String userParam1) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	/**
	 * 用户参数2
	 */
	public void setUserParam2(String userParam2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", userParam2);
		}
	}

	/**
	 * 用户参数3
	 */
	public void setUserParam3(String userParam3) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3", userParam3);
		}
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo() {
		// Returns the entrust_no column of the reply. It gives an empty string, not null, when
		// mBizDataset is null, so callers cannot use null to detect a missing dataset.
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 错误代码
	 */
	public String getErrorNo() {
		// Returns error_no exactly as stored in the dataset; no conversion to a number happens
		// here.
		return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}

	/**
	 * 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the base error text by reading error_info from this packet's own dataset.
		return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 初始日期
	 */
	public String getInitDate() {
		// Returns init_date as the raw string; no date parsing is done.
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 申报编号
	 */
	public String getReportNo() {
		// Reads report_no the same way as the other getters, giving an empty string when the
		// dataset is absent.
		return (mBizDataset != null) ? mBizDataset.getString("report_no") : "";
	}
}
