/*
 * Wraps request and response fields for business function 713 (a margin non-trade entrust query,
 * per the class Javadoc) around the inherited mBizDataset, which every member shares. Both
 * constructors fix the function id. The no-argument form passes 713 to the superclass, while the
 * byte-array form hands the raw bytes up and then sets mFuncId itself. Setters write query
 * parameters into the dataset by column name, adding the column and, when the dataset is empty,
 * its first row. Getters read single values back by column name. When mBizDataset is null, every
 * setter does nothing and every getter returns an empty string, or 0 for the one long-valued
 * field.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券非交易委托查询[713]
 */
public class MarginNontradeEntrustQuery extends MarginTradePacket {

	/**
	 * Function number that the no-argument constructor sends to the superclass and that the
	 * byte-array constructor stores in mFuncId, so both ways of building the object end with the
	 * same id.
	 */
	public static final int FUNCTION_ID=713;

	/**
	 * Builds the packet from raw bytes. The superclass receives them first and the id is assigned
	 * afterwards, so mFuncId ends as 713 whatever value the superclass constructor left in it.
	 */
	public MarginNontradeEntrustQuery(byte[] src) {
		super(src);
		this.mFuncId=FUNCTION_ID;
	}

	/**
	 * Builds an empty outgoing packet; here the id goes to the superclass constructor instead of
	 * being assigned afterwards.
	 */
	public MarginNontradeEntrustQuery() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置version
	 */
	public void setVersion(String version) {
		// A null dataset makes the call a silent no-op: the value is dropped without an error.
		// Every setter below uses the same guard.
		if (mBizDataset != null) {
			// The column is added before the row check on every call, so the name is defined by
			// the time updateString refers to it, whether or not a row already existed.
			mBizDataset.addColumn("version");
			// Only the first setter used on an empty dataset appends a row. Later setters see a
			// count of at least one and append nothing, so parameters set one after another on a
			// fresh packet end up in the same single row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Because each setter makes sure its column and a row exist before writing, setters
			// can be called in any order or repeated, and no setup call is needed first.
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 设置client_ver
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
	 * 设置内部ip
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
	 * 设置委托安全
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
	 * 设置mac地址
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
	 * 设置cpuid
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
	 * 设置disk_serial_id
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
	 * 设置安全信息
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
	 * 设置操作员口令
	 */
	public void setPassword(String password) {
		// Stored as an ordinary string column like every other field; this setter does no encoding
		// or checking of its own.
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 设置request_num
	 */
	public void setRequestNum(String requestNum) {
		// request_num is passed through as a string, and nothing here limits or parses it.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 设置充抵关系
	 */
	public void setEnGhType(String enGhType) {
		// Writes en_gh_type, a different column from gh_type, which getGhType reads, so setting
		// this does not change what that getter returns.
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_gh_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_gh_type", enGhType);
		}
	}

	/**
	 * 设置委托状态
	 */
	public void setEnEntrustStatus(String enEntrustStatus) {
		// Writes en_entrust_status, while getEntrustStatus reads entrust_status, so the value set
		// here is not what that getter returns.
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_entrust_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_entrust_status", enEntrustStatus);
		}
	}

	/**
	 * 设置开始日期
	 */
	public void setBeginDate(String beginDate) {
		// begin_date and end_date are plain strings. No format or ordering between them is checked
		// here, so a begin date after the end date reaches the dataset unchanged.
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", beginDate);
		}
	}

	/**
	 * 设置结束日期
	 */
	public void setEndDate(String endDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
		}
	}

	/**
	 * 设置sort_direction
	 */
	public void setSortDirection(String sortDirection) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("sort_direction");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sort_direction", sortDirection);
		}
	}

	/**
	 * 设置action_in
	 */
	public void setActionIn(String actionIn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_in");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("action_in", actionIn);
		}
	}

	/**
	 * 设置定位委托流水号
	 */
	public void setLocateEntrustNo(String locateEntrustNo) {
		// locate_entrust_no is its own column, separate from entrust_no, which setEntrustNo and
		// getEntrustNo use.
		if (mBizDataset != null) {
			mBizDataset.addColumn("locate_entrust_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("locate_entrust_no", locateEntrustNo);
		}
	}

	/**
	 * 设置查询类型
	 */
	public void setQueryType(String queryType) {
		// query_type is stored as given; the setter does not limit which values are accepted.
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * 设置对应YCGXJY的UserCode
	 */
	public void setUserCode(String userCode) {
		// The column name is mixed case, UserCode, unlike the lower-case underscore names of most
		// fields. Code reading it back must use the same spelling.
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	/**
	 * 设置对应YCGXJY的Session号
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
	 * 设置用于自定义返回参数
	 */
	public void setUserParam1(String userParam1) {
		// UserParam1 to UserParam3 go into three separate columns, and none of them has a matching
		// getter in this class.
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	/**
	 * 设置用于自定义返回参数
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
	 * 设置用于自定义返回参数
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
	 * 获取站点地址
	 */
	public String getOpStation() {
		// From here, fields come in getter and setter pairs over one column name, so a value set
		// before sending can be read back under that name. The empty string returned for a null
		// dataset looks the same as a field that was set to an empty string.
		return mBizDataset != null ?  mBizDataset.getString("op_station") : "";
	}

	/**
	 * 设置站点地址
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
	 * 获取委托方式
	 */
	public String getOpEntrustWay() {
		return mBizDataset != null ?  mBizDataset.getString("op_entrust_way") : "";
	}

	/**
	 * 设置委托方式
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
	 * 获取营业部代码
	 */
	public String getBranchNo() {
		// branch_no, read and written here, is separate from open_branch_no and from the _out and
		// _in branch columns read further down.
		return mBizDataset != null ?  mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 设置营业部代码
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
	 * 获取资金账户
	 */
	public String getFundAccount() {
		return mBizDataset != null ?  mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 设置资金账户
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
	 * 获取多字段查询串
	 */
	public String getPositionStr() {
		// position_str is read and written as one opaque string; this class neither builds nor
		// splits it.
		return mBizDataset != null ?  mBizDataset.getString("position_str") : "";
	}

	/**
	 * 设置多字段查询串
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 获取委托号
	 */
	public String getEntrustNo() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 设置委托号
	 */
	public void setEntrustNo(String entrustNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * 获取股票代码
	 */
	public String getStockCode() {
		return mBizDataset != null ?  mBizDataset.getString("stock_code") : "";
	}

	/**
	 * 设置股票代码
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
	 * 获取交易市场
	 */
	public String getExchangeType() {
		return mBizDataset != null ?  mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * 设置交易市场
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
	 * 获取股东代码
	 */
	public String getStockAccount() {
		return mBizDataset != null ?  mBizDataset.getString("stock_account") : "";
	}

	/**
	 * 设置股东代码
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
	 * 获取客户号
	 */
	public String getClientId() {
		return mBizDataset != null ?  mBizDataset.getString("client_id") : "";
	}

	/**
	 * 设置客户号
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
	 * 获取操作渠道
	 */
	public String getReportNo() {
		return mBizDataset != null ?  mBizDataset.getString("report_no") : "";
	}

	/**
	 * 设置操作渠道
	 */
	public void setReportNo(String reportNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("report_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("report_no", reportNo);
		}
	}

	/**
	 * 获取股票名称
	 */
	public String getStockName() {
		// From here to the end, getters have no setter in this class, so their columns are filled
		// only by code outside this class that writes mBizDataset.
		return mBizDataset != null ?  mBizDataset.getString("stock_name") : "";
	}

	/**
	 * 获取委托数量
	 */
	public String getEntrustAmount() {
		// Quantities such as entrust_amount and business_amount come back as strings, so callers
		// parse them themselves.
		return mBizDataset != null ?  mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * 获取_充抵关系名称
	 */
	public String getGhName() {
		return mBizDataset != null ?  mBizDataset.getString("gh_name") : "";
	}

	/**
	 * 获取撤单标识
	 */
	public String getCancelFlag() {
		return mBizDataset != null ?  mBizDataset.getString("cancel_flag") : "";
	}

	/**
	 * 获取股东类型
	 */
	public String getStockType() {
		return mBizDataset != null ?  mBizDataset.getString("stock_type") : "";
	}

	/**
	 * 获取成交数量
	 */
	public String getBusinessAmount() {
		return mBizDataset != null ?  mBizDataset.getString("business_amount") : "";
	}

	/**
	 * 获取充抵关系
	 */
	public String getGhType() {
		return mBizDataset != null ?  mBizDataset.getString("gh_type") : "";
	}

	/**
	 * 获取转出营业部
	 */
	public String getBranchNoOut() {
		// Each _out getter and its _in counterpart below read separate columns. Reading one side
		// never returns the other's value.
		return mBizDataset != null ?  mBizDataset.getString("branch_no_out") : "";
	}

	/**
	 * 获取转出客户代码
	 */
	public String getClientIdOut() {
		return mBizDataset != null ?  mBizDataset.getString("client_id_out") : "";
	}

	/**
	 * 获取转出资金账号
	 */
	public String getFundAccountOut() {
		return mBizDataset != null ?  mBizDataset.getString("fund_account_out") : "";
	}

	/**
	 * 获取转出股东代码
	 */
	public String getStockAccountOut() {
		return mBizDataset != null ?  mBizDataset.getString("stock_account_out") : "";
	}

	/**
	 * 获取转出席位号
	 */
	public String getSeatNoOut() {
		return mBizDataset != null ?  mBizDataset.getString("seat_no_out") : "";
	}

	/**
	 * 获取转入营业部
	 */
	public String getBranchNoIn() {
		return mBizDataset != null ?  mBizDataset.getString("branch_no_in") : "";
	}

	/**
	 * 获取转入客户代码
	 */
	public String getClientIdIn() {
		return mBizDataset != null ?  mBizDataset.getString("client_id_in") : "";
	}

	/**
	 * 获取转入资金账号
	 */
	public String getFundAccountIn() {
		return mBizDataset != null ?  mBizDataset.getString("fund_account_in") : "";
	}

	/**
	 * 获取转入股东代码
	 */
	public String getStockAccountIn() {
		return mBizDataset != null ?  mBizDataset.getString("stock_account_in") : "";
	}

	/**
	 * 获取转入席位号
	 */
	public String getSeatNoIn() {
		return mBizDataset != null ?  mBizDataset.getString("seat_no_in") : "";
	}

	/**
	 * 获取委托日期
	 */
	public String getInitDate() {
		// init_date and entrust_date are separate columns, both labelled in their Javadoc as the
		// entrust date. Each getter returns only its own column.
		return mBizDataset != null ?  mBizDataset.getString("init_date") : "";
	}

	/**
	 * 获取批次号
	 */
	public String getBatchNo() {
		return mBizDataset != null ?  mBizDataset.getString("batch_no") : "";
	}

	/**
	 * 获取委托类别
	 */
	public String getEntrustType() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_type") : "";
	}

	/**
	 * 获取委托状态
	 */
	public String getEntrustStatus() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * 获取当前日期
	 */
	public String getCurrDate() {
		return mBizDataset != null ?  mBizDataset.getString("curr_date") : "";
	}

	/**
	 * 获取当前时间
	 */
	public String getCurrTime() {
		return mBizDataset != null ?  mBizDataset.getString("curr_time") : "";
	}

	/**
	 * 获取解冻状态
	 */
	public String getUnfrozenStatus() {
		return mBizDataset != null ?  mBizDataset.getString("unfrozen_status") : "";
	}

	/**
	 * 获取冻结串号1
	 */
	public String getFrozhenNo1() {
		// frozhen_no_1 and frozen_no, read by the next getter, are distinct column names. Each
		// getter reads only the name it spells.
		return mBizDataset != null ?  mBizDataset.getString("frozhen_no_1") : "";
	}

	/**
	 * 获取冻结串号
	 */
	public String getFrozenNo() {
		return mBizDataset != null ?  mBizDataset.getString("frozen_no") : "";
	}

	/**
	 * 获取申报状态
	 */
	public String getStatusName() {
		return mBizDataset != null ?  mBizDataset.getString("status_name") : "";
	}

	/**
	 * 获取申报时间
	 */
	public long getReportTime() {
		// This is the only getter that returns a long. With a null dataset it yields 0, which a
		// caller cannot tell apart from a stored time of zero.
		return mBizDataset != null ?  mBizDataset.getLong("report_time") : 0;
	}

	/**
	 * 获取员工代码
	 */
	public String getStaffCode() {
		return mBizDataset != null ?  mBizDataset.getString("staff_code") : "";
	}

	/**
	 * 获取交易所请求或响应的错误信息
	 */
	public String getJysErrorInfo() {
		return mBizDataset != null ?  mBizDataset.getString("jys_error_info") : "";
	}

	/**
	 * 获取开户营业部
	 */
	public String getOpenBranchNo() {
		return mBizDataset != null ?  mBizDataset.getString("open_branch_no") : "";
	}

	/**
	 * 获取委托价格
	 */
	public String getEntrustPrice() {
		// Prices and balances such as entrust_price and entrust_balance are returned as the stored
		// strings, with no numeric conversion or rounding here.
		return mBizDataset != null ?  mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * 获取冻结金额
	 */
	public String getEntrustBalance() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 获取客户名称
	 */
	public String getClientName() {
		return mBizDataset != null ?  mBizDataset.getString("client_name") : "";
	}

	/**
	 * 获取席位号
	 */
	public String getSeatNo() {
		return mBizDataset != null ?  mBizDataset.getString("seat_no") : "";
	}

	/**
	 * 获取占用天数
	 */
	public String getNatureDay() {
		return mBizDataset != null ?  mBizDataset.getString("nature_day") : "";
	}

	/**
	 * 获取错误代码
	 */
	public String getErrorNo() {
		// error_no is read from the business dataset as a string, alongside error_info below.
		return mBizDataset != null ?  mBizDataset.getString("error_no") : "";
	}

	/**
	 * 获取错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the inherited getErrorInfo. Callers holding the superclass type get this
		// dataset's error_info column, or an empty string when the dataset is null.
		return mBizDataset != null ?  mBizDataset.getString("error_info") : "";
	}

	/**
	 * 获取买卖方向
	 */
	public String getEntrustBs() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_bs") : "";
	}

	/**
	 * 获取成交均价
	 */
	public String getBusinessPrice() {
		return mBizDataset != null ?  mBizDataset.getString("business_price") : "";
	}

	/**
	 * 获取委托时间
	 */
	public String getEntrustTime() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * 获取委托日期
	 */
	public String getEntrustDate() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 获取委托属性
	 */
	public String getEntrustProp() {
		return mBizDataset != null ?  mBizDataset.getString("entrust_prop") : "";
	}

	/**
	 * 获取交易名称
	 */
	public String getTradeName() {
		return mBizDataset != null ?  mBizDataset.getString("trade_name") : "";
	}

	/**
	 * 获取撤单信息
	 */
	public String getCancelInfo() {
		// This is the last field read. Like the rest, it returns an empty string when mBizDataset
		// is null.
		return mBizDataset != null ?  mBizDataset.getString("cancel_info") : "";
	}


}
