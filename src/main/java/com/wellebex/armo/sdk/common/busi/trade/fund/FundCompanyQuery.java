/*
 * Builds and reads a packet for function number 7417 on top of TradePacket, keeping each field as
 * a string column in the inherited mBizDataset. Each setter adds its column, appends a row when
 * the dataset is empty, and then writes the value. Each getter reads a column by name and returns
 * "" when there is no dataset. The fund_company and position_str columns can be both written and
 * read here. The getters for company_name, exchange_name and subscribe_type read columns that no
 * setter in this class writes.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金公司查询
 * 
 */
public class FundCompanyQuery extends TradePacket {

	/**
	 * 常量 FUNCTION_ID = 7417
	 */
	public static final int FUNCTION_ID = 7417;

	/**
	 * 查询基金公司构造函数
	 * 
	 * @param buff
	 *            后置传过来的数据包
	 */
	public FundCompanyQuery(byte[] buff) {
		super(buff);
		// Set after super(buff) returns, so whatever the parent put in mFuncId becomes 7417.
		mFuncId = FundCompanyQuery.FUNCTION_ID;
	}

	/**
	 * 查询基金公司构造函数
	 */
	public FundCompanyQuery() {
		// The number reaches the parent as a constructor argument, so mFuncId is not touched
		// directly here.
		super(FUNCTION_ID);
	}

	public void setSessionNo(String SessionNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
			// Example: with 0 rows the first setter appends a row, making the count 1; every later
			// setter sees 1 and only writes, so a request built here has at most the one appended
			// row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", SessionNo);
		}
	}

	public void setUserCode(String UserCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", UserCode);
		}
	}

	public void setUserParam1(String userParam1) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	public void setUserParam2(String userParam2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", userParam2);
		}
	}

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
	 * Only the column string differs between these setters; renaming a method does not change the
	 * "branch_no" name written into the dataset.
	 */
	public void setBranchNo(String branch_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branch_no);
		}
	}

	public void setClientId(String client_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", client_id);
		}
	}

	public void setClientVer(String client_ver) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", client_ver);
		}
	}

	public void setEntrustSafety(String entrust_safety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrust_safety);
		}
	}

	public void setFundAccount(String fund_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fund_account);
		}
	}

	public void setImeiCode(String imei_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("imei_code", imei_code);
		}
	}

	public void setInternalIp(String internal_ip) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internal_ip);
		}
	}

	public void setMacAddr(String mac_addr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", mac_addr);
		}
	}

	public void setMobileUuid(String mobile_uuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_uuid", mobile_uuid);
		}
	}

	public void setOpEntrustWay(String op_entrust_way) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", op_entrust_way);
		}
	}

	public void setOpStation(String op_station) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", op_station);
		}
	}

	/**
	 * The password is stored through updateString unchanged, as a plain string column.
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
	 * request_num can be written but not read back through this class.
	 */
	public void setRequestNum(String request_num) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
		}
	}

	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * Returns "" with no dataset, as FundAccountInfoQuery's getFundCompany does.
	 */
	public String getFundCompany() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_company") : "";
	}

	/**
	 * Uses the same "fund_company" string that getFundCompany above reads, so both literals must
	 * stay identical.
	 */
	public void setFundCompany(String fund_company) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_company");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_company", fund_company);
		}
	}

	/**
	 * Reads "position_str", which setPositionStr below writes, so a value set before reading comes
	 * from the same column.
	 */
	public String getPositionStr() {
		return (mBizDataset != null) ? mBizDataset.getString("position_str") : "";
	}

	public void setPositionStr(String position_str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * company_name, exchange_name and subscribe_type have getters only, so they return values only
	 * when mBizDataset already holds those columns.
	 */
	public String getCompanyName() {
		return (mBizDataset != null) ? mBizDataset.getString("company_name") : "";
	}

	public String getExchangeName() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_name") : "";
	}

	public String getSubscribeType() {
		return (mBizDataset != null) ? mBizDataset.getString("subscribe_type") : "";
	}
}
