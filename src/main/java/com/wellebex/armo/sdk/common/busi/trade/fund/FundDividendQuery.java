/*
 * Builds and reads the packet for function id 7416, whose field comments name session, user,
 * device, fund code, fund company and stock account values. Each setter writes one named string
 * column into the inherited mBizDataset, creating a row first if the dataset has none. Each getter
 * reads a column back, so one class serves both a request being filled and a packet made from
 * received bytes. When mBizDataset is null, setters do nothing and getters return an empty string
 * instead of throwing.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundDividendQuery extends TradePacket {
	/**
	 * The no-argument constructor passes this id to TradePacket, and the byte-array constructor
	 * writes it to mFuncId, so both ways of building the packet carry the same id.
	 */
	public static final int FUNCTION_ID = 7416;

	/**
	 * Wraps received bytes. mFuncId is assigned after super(buff) returns, so whatever the
	 * superclass constructor left there is replaced with this class's id.
	 */
	public FundDividendQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * Starts an empty packet for sending; its fields are then filled through the setters below.
	 */
	public FundDividendQuery() {
		super(FUNCTION_ID);
	}

	/**
	* 说明: 会话号<br>
	* */
	public void setSessionNo(String sessionNo) {
		// With this null check every setter is a silent no-op when no dataset is attached, so a
		// value set at that point is dropped without any error.
		if (mBizDataset != null) {
			// Column names are used exactly as written, and this class mixes capitalised keys such
			// as SessionNo and UserCode with snake_case keys such as client_id.
			mBizDataset.addColumn("SessionNo");
			// A row is appended only when the dataset is empty. Whichever setter runs first
			// creates the row, and later setters find it present, so these setters never add a
			// second row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("SessionNo", sessionNo);
		}

	}
	
	/**
	* 说明: 用户代码<br>
	* */
	public void setUserCode(String userCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("UserCode", userCode);
		}

	}
	
	/**
	* 说明: 用户参数<br>
	* */
	public void setUserParam1(String userParam1) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}

	}
	
	/**
	* 说明: 用户参数<br>
	* */
	public void setUserParam2(String userParam2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("UserParam2", userParam2);
		}

	}
	
	/**
	* 说明: 用户参数<br>
	* */
	public void setUserParam3(String userParam3) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("UserParam3", userParam3);
		}

	}
	
	/**
	* 说明: 客户编号<br>
	* */
	public void setClientId(String clientId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("client_id", clientId);
		}

	}
	
	/**
	 * Follows the same add-column, ensure-row, update sequence as the setters above, under key
	 * client_ver. Each setter down to setVersion differs from it only in its key.
	 */
	public void setClientVer(String clientVer) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("client_ver", clientVer);
		}

	}
	
	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}

	}
	
	/**
	 * Overrides the TradePacket method so the account is stored in this packet's dataset under
	 * fund_account, with the same null check and single-row rule as the other setters.
	 */
	@Override
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}

	}
	
	public void setImeiCode(String imeiCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("imei_code", imeiCode);
		}

	}
	
	/**
	* 说明: internal_ip<br>
	* */
	public void setInternalIp(String internalIp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("internal_ip", internalIp);
		}

	}
	
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}

	}
	
	public void setMobileUuid(String mobileUuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("mobile_uuid", mobileUuid);
		}

	}
	
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}

	}
	
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("op_station", opStation);
		}

	}
	
	/**
	 * Like setFundAccount, this replaces the inherited setter with a direct write of the password
	 * column to the dataset row.
	 */
	@Override
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("password", password);
		}

	}
	
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("request_num", requestNum);
		}

	}
	
	/**
	 * Overrides the inherited version setter in the same way, storing the value under the
	 * lowercase key version.
	 */
	@Override
	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("version", version);
		}

	}
	
	/**
	* 说明: 分支代码<br>
	* */
	public String getBranchNo() {
		// Returns an empty string when no dataset is attached; otherwise it returns whatever
		// getString yields for branch_no, the key the matching setter below writes.
		return (mBizDataset != null ? mBizDataset.getString("branch_no") : "");
	}
	/**
	* 说明: 分支代码<br>
	* */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("branch_no", branchNo);
		}

	}
	
	/**
	* 说明: 基金代码<br>
	* */
	public String getFundCode() {
		return (mBizDataset != null ? mBizDataset.getString("fund_code") : "");
	}
	/**
	* 说明: 基金代码<br>
	* */
	public void setFundCode(String fundCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_code", fundCode);
		}

	}
	
	/**
	* 说明: 基金公司<br>
	* */
	public String getFundCompany() {
		return (mBizDataset != null ? mBizDataset.getString("fund_company") : "");
	}
	/**
	* 说明: 基金公司<br>
	* */
	public void setFundCompany(String fundCompany) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_company");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_company", fundCompany);
		}

	}	
		
	/**
	* 说明: 定位串<br>
	* */
	public String getPositionStr() {
		// Reads position_str, the same key setPositionStr writes, so the getter and setter address
		// one column.
		return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
	}
	/**
	* 说明: 定位串<br>
	* */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("position_str", positionStr);
		}

	}
	
	/**
	* 说明: 股东卡号<br>
	* */
	public String getStockAccount() {
		return (mBizDataset != null ? mBizDataset.getString("stock_account") : "");
	}
	/**
	* 说明: 股东卡号<br>
	* */
	public void setStockAccount(String stockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}

	}
	
	
	/**
	* 说明: 返回参数<br>
	* */
	public String getAutoBuy() {
		// No setter in this class writes this column or the four read after it (auto_type,
		// business_flag, exchange_name, trans_account). They hold values only if the dataset was
		// filled outside this class.
		return (mBizDataset != null ? mBizDataset.getString("auto_buy") : "");
	}
	/**
	* 说明: 返回参数<br>
	* */
	public String getAutoType() {
		return (mBizDataset != null ? mBizDataset.getString("auto_type") : "");
	}
	/**
	* 说明: 返回参数<br>
	* */
	public String getBusinessFlag() {
		return (mBizDataset != null ? mBizDataset.getString("business_flag") : "");
	}
	/**
	* 说明: 返回参数<br>
	* */
	public String getExchangeName() {
		return (mBizDataset != null ? mBizDataset.getString("exchange_name") : "");
	}
	/**
	* 说明: 返回参数<br>
	* */
	public String getTransAccount() {
		// Reads trans_account with the same empty-string fallback as every other getter in this
		// class.
		return (mBizDataset != null ? mBizDataset.getString("trans_account") : "");
	}
}
