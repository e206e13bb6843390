/*
 * Builds and reads a trade request packet with function id 7752 whose fields are kept as named
 * string columns in the inherited mBizDataset. Each setter registers its column, appends a row
 * only when the dataset is still empty, and then writes the value. Each getter reads a column back
 * by the same name. Query inputs such as branch, fund account, exchange type, stock account, stock
 * code, entrust number and position string have both a setter and a getter. The remaining getters
 * read columns that no method here writes, such as entrust status, amounts and times. Without a
 * dataset, every setter does nothing and every getter returns an empty string, or 0 for the two
 * long getters.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF历史委托查询
 * 上海ETF查询
 */
public class ShEtfHisEntrustQuery extends TradePacket {

	/**
	 * 功能编号
	 */
	public final static int FUNCTION_ID = 7752;

	/**
	 * 构造函数
	 */
	public ShEtfHisEntrustQuery(){
		// Hands FUNCTION_ID to the TradePacket constructor when building a packet from scratch
		// rather than from received bytes.
		super(FUNCTION_ID);
	}

	/**
	 * 构造函数
	 */
	public ShEtfHisEntrustQuery(byte[] buff) {
		// Lets TradePacket decode the supplied bytes before this class sets anything.
		super(buff);
		// Assigned after super(buff) so mFuncId ends up as 7752 whatever value the parent stored
		// while decoding.
		mFuncId = FUNCTION_ID;
	}


	/**
	 * Template for every setter below: guard on the dataset, ensure the column, ensure a row
	 * exists, then write the string value under the column name.
	 */
	public void setPassword(String value) {
		// With no dataset the call is silently dropped, so a value set before mBizDataset exists
		// is lost rather than queued.
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("password");
			// The row is created only when none exists, so the first setter called adds the single
			// row and later setters add no further rows.
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			// The value is written as given, with no trimming or validation, so null or empty
			// input is passed straight to the dataset.
			this.mBizDataset.updateString("password", value);
		}
	}

	/**
	 * Dates are stored as plain strings; no format or ordering against end_date is checked here.
	 */
	public void setBeginDate(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("begin_date");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("begin_date", value);
		}
	}

	/**
	 * Nothing enforces that end_date follows begin_date; the pair is passed through unchanged.
	 */
	public void setEndDate(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("end_date");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("end_date", value);
		}
	}

	/**
	 * request_num is kept as text, so no numeric range or parse check happens before sending.
	 */
	public void setRequestNum(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("request_num");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("request_num", value);
		}
	}

	/**
	 * Same pattern as setPassword, writing the version column.
	 */
	public void setVersion(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("version");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("version", value);
		}
	}

	public void setClientVer(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("client_ver");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("client_ver", value);
		}
	}

	/**
	 * op_entrust_way is a separate column from the entrust_way value read by getEntrustWay.
	 */
	public void setOpEntrustWay(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_entrust_way");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_entrust_way", value);
		}
	}

	public void setOpStation(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_station");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_station", value);
		}
	}

	public void setInternalIp(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("internal_ip");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("internal_ip", value);
		}
	}

	/**
	 * The entrust_safety, mac_addr, cpuid, disk_serial_id and safety_info setters below all follow
	 * the same column-then-row-then-value pattern.
	 */
	public void setEntrustSafety(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("entrust_safety");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_safety", value);
		}
	}

	public void setMacAddr(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("mac_addr");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("mac_addr", value);
		}
	}

	public void setCpuid(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("cpuid");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("cpuid", value);
		}
	}

	public void setDiskSerialId(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("disk_serial_id");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("disk_serial_id", value);
		}
	}

	public void setSafetyInfo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("safety_info");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("safety_info", value);
		}
	}

	/**
	 * This column name and the SessionNo and UserParam names below are mixed case, unlike the
	 * snake_case columns, and any lookup must match them exactly.
	 */
	public void setUserCode(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserCode");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserCode", value);
		}
	}

	public void setSessionNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("SessionNo");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("SessionNo", value);
		}
	}

	public void setUserParam1(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam1");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam1", value);
		}
	}

	public void setUserParam2(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam2");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam2", value);
		}
	}

	public void setUserParam3(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam3");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam3", value);
		}
	}

	/**
	 * Returns "" instead of null when there is no dataset, so callers can compare the result
	 * without a null check.
	 */
	public String getBranchNo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("branch_no"));
	}

	/**
	 * Pairs with getBranchNo through the same branch_no column, so a value set here reads back
	 * through the getter.
	 */
	public void setBranchNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("branch_no");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("branch_no", value);
		}
	}

	/**
	 * Reads fund_account, the same column that setFundAccount writes.
	 */
	public String getFundAccount() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("fund_account"));
	}

	public void setFundAccount(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("fund_account");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("fund_account", value);
		}
	}

	public String getExchangeType() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("exchange_type"));
	}

	public void setExchangeType(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", value);
		}
	}

	public String getStockAccount() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("stock_account"));
	}

	public void setStockAccount(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("stock_account");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_account", value);
		}
	}

	/**
	 * Reads stock_code, the same column that setStockCode writes.
	 */
	public String getStockCode() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("stock_code"));
	}

	public void setStockCode(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("stock_code");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_code", value);
		}
	}

	public String getEntrustNo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_no"));
	}

	public void setEntrustNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("entrust_no");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_no", value);
		}
	}

	/**
	 * position_str has both a getter and a setter, so a value read from one packet can be written
	 * into the next request.
	 */
	public String getPositionStr() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("position_str"));
	}

	public void setPositionStr(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("position_str");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("position_str", value);
		}
	}

	/**
	 * No method in this class writes init_date; it holds data only if the dataset already carries
	 * that column.
	 */
	public String getInitDate() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("init_date"));
	}

	public String getEntrustWay() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_way"));
	}

	public String getEntrustWayName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_way_name"));
	}

	public String getEntrustDate() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_date"));
	}

	/**
	 * Numeric getter: yields 0 rather than "" when there is no dataset, so 0 cannot be told apart
	 * from a missing dataset.
	 */
	public long getEntrustTime() {
		return (this.mBizDataset == null ? 0 : this.mBizDataset.getLong("entrust_time"));
	}

	public String getClientId() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("client_id"));
	}

	public String getStockName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("stock_name"));
	}

	public String getEntrustType() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_type"));
	}

	public String getTypeName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("type_name"));
	}

	public String getEntrustProp() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_prop"));
	}

	public String getPropName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("prop_name"));
	}

	public String getEntrustBs() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_bs"));
	}

	public String getBsName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("bs_name"));
	}

	/**
	 * The balance is returned as a string, not a number, so any arithmetic needs the caller to
	 * parse it.
	 */
	public String getEntrustBalance() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_balance"));
	}

	public String getEntrustAmount() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_amount"));
	}

	public String getPrevBalance() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("prev_balance"));
	}

	public String getEntrustStatus() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_status"));
	}

	public String getStatusName() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("status_name"));
	}

	/**
	 * Like getEntrustTime, this returns 0 when no dataset exists.
	 */
	public long getReportTime() {
		return (this.mBizDataset == null ? 0 : this.mBizDataset.getLong("report_time"));
	}

	/**
	 * report_no is read-only here; the class offers no setter for it.
	 */
	public String getReportNo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("report_no"));
	}

}
