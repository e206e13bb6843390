/*
 * Builds and reads a packet for function number 7414 on top of TradePacket, keeping every field as
 * a named string column in the inherited mBizDataset. Each setter adds its column to mBizDataset,
 * appends a row if there are none yet, and writes the value with updateString. Each getter reads
 * one column by the same kind of string name and falls back to "" when mBizDataset is null. When
 * mBizDataset is null, setters do nothing at all, so no call order is needed beyond constructing
 * the packet. Setters and getters exist in pairs only for branch_no, fund_account, fund_company
 * and position_str; the remaining getters read columns this class never writes.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金账户查询
 */
public class FundAccountInfoQuery extends TradePacket {

	/**
	 * 请求功能号常量 7414
	 */
	public static final int FUNCTION_ID = 7414;

	/**
	 * FundAccountInfoQuery的构造函数
	 * 
	 * @param buff
	 *            后置传过来的数据包
	 */
	public FundAccountInfoQuery(byte[] buff) {
		// Java requires super(buff) first, so mFuncId is assigned only after the parent
		// constructor returns, replacing whatever the parent left there with 7414.
		super(buff);
		mFuncId = FundAccountInfoQuery.FUNCTION_ID;
	}

	/**
	 * FundAccountInfoQuery的构造函数
	 */
	public FundAccountInfoQuery() {
		// Here the number goes to the parent constructor as an argument instead of being assigned
		// to mFuncId afterwards as in the byte-array constructor.
		super(FUNCTION_ID);
	}

	public void setSessionNo(String SessionNo) {
		if (mBizDataset != null) {
			// addColumn runs on every call, including repeated calls for the same column name, and
			// the result of that is left to the dataset.
			mBizDataset.addColumn("SessionNo");
			// Example: on an empty dataset, setSessionNo sees 0 rows and appends one; a later
			// setUserCode sees 1 row and appends none, so the row count stays at 1 however many
			// setters run.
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
	 * From here the column names switch from the CamelCase of SessionNo and UserCode to snake_case
	 * such as "client_id"; each string must match the exact column name expected in the dataset.
	 */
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
	 * The password goes to updateString unchanged, as an ordinary string column like every other
	 * field.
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
	 * request_num can be set but has no getter in this class.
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
	 * Without a dataset this returns "", as the other getters here do.
	 */
	public String getBranchNo() {
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * Writes the same "branch_no" string that getBranchNo reads, so both literals must be changed
	 * together.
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

	/**
	 * Like getBranchNo, this returns "" when the dataset is null.
	 */
	public String getFundAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_account") : "";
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

	/**
	 * Returns "" when there is no dataset, as the getter of the same name in FundCompanyQuery does.
	 */
	public String getFundCompany() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_company") : "";
	}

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
	 * Reads the "position_str" column that setPositionStr below writes.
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
	 * From here to the end, every getter has no setter in this class, so its column holds only
	 * what is already in mBizDataset.
	 */
	public String getAutoBuy() {
		return (mBizDataset != null) ? mBizDataset.getString("auto_buy") : "";
	}

	public String getClientType() {
		return (mBizDataset != null) ? mBizDataset.getString("client_type") : "";
	}

	public String getExchangeName() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_name") : "";
	}

	public String getHolderName() {
		return (mBizDataset != null) ? mBizDataset.getString("holder_name") : "";
	}

	public String getHolderStatus() {
		return (mBizDataset != null) ? mBizDataset.getString("holder_status") : "";
	}

	public String getOpenDate() {
		return (mBizDataset != null) ? mBizDataset.getString("open_date") : "";
	}

	public String getRegisterFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("register_flag") : "";
	}

	public String getStockAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * trans_account is read the same way as stock_account above; a missing dataset yields ""
	 * rather than null.
	 */
	public String getTransAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("trans_account") : "";
	}
}
