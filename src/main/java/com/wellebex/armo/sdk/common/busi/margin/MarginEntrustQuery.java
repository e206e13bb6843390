package com.wellebex.armo.sdk.common.busi.margin;

/**
 * Packet for margin function 401, the entrust query. Setters fill request columns and getters read
 * reply columns of one business dataset by name. Every column name is a literal that must match
 * the peer exactly, including the mixed-case names UserCode, SessionNo, orderUnitDesc and
 * exteriorAcctId.
 */
public class MarginEntrustQuery extends MarginTradePacket {

	/**
	 * This identifies the request kind. The buffer constructor repeats it as a literal rather than
	 * using this constant.
	 */
	public static final int FUNCTION_ID = 401;

	public MarginEntrustQuery(byte[] buffer) {
		super(buffer);
		// The parent is built from the received bytes alone, so the function number is set
		// afterwards. The literal 401 repeats FUNCTION_ID; change both together or packets parsed
		// from a buffer will carry a different number from packets built empty.
		super.mFuncId = 401;
	}

	public MarginEntrustQuery() {
		// Starts an outgoing packet tagged with FUNCTION_ID, ready for the setters below.
		super(FUNCTION_ID);
	}

	/**
	 * @algorithm or map to field [营业部代码]
	*/
	public void setBranchNo(String branch_no) {
		// Every setter below follows this pattern. With no business dataset the value is dropped
		// silently and no exception is raised, so a caller cannot tell the field was not set.
		if (mBizDataset == null) {
			return;
		}
		// The column is added before any row is appended or any value written, so the write has a
		// named slot to go into.
		mBizDataset.addColumn("branch_no");
		// Only the first setter on an empty dataset appends a row. Later setters find that row and
		// write into it, so all request fields end up in one row whatever order the setters run
		// in.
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
	 * @algorithm or map to field [客户号]
	*/
	public void setClientId(String client_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("client_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("client_id", client_id);
	}

	/**
	 * @algorithm or map to field [定位委托编号]
	*/
	public void setLocateEntrustNo(String locate_entrust_no) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("locate_entrust_no");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("locate_entrust_no", locate_entrust_no);
	}

	/**
	 * @algorithm or map to field [查询类型]
	*/
	public void setQueryType(String query_type) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("query_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("query_type", query_type);
	}

	/**
	 * @algorithm or map to field [查询方向]
	*/
	public void setQueryDirection(String query_direction) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("query_direction");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("query_direction", query_direction);
	}

	/**
	 * @algorithm or map to field [排序方向]
	*/
	public void setSortDirection(String sort_direction) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("sort_direction");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("sort_direction", sort_direction);
	}

	/**
	 * @algorithm or map to field [请求记录数]
	*/
	public void setRequestNum(String request_num) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("request_num", request_num);
	}

	/**
	 * @algorithm or map to field [查询模式]
	*/
	public void setQueryMode(String query_mode) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("query_mode");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("query_mode", query_mode);
	}

	/**
	 * @algorithm or map to field [版本号]
	*/
	public void setVersion(String version) {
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
	 * @algorithm or map to field [内部用户令牌]
	*/
	public void setUserCode(String UserCode) {
		if (mBizDataset == null) {
			return;
		}
		// This column name is capitalised, unlike the snake_case request fields, and must be kept
		// as written. The same holds for SessionNo and UserParam1 to UserParam3.
		mBizDataset.addColumn("UserCode");
		if (mBizDataset.getRowCount() == 0) {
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
	 * filed description [资金账号] [nullable]
	*/
	public String getFundAccount() {
		// Getters read from the same dataset the setters write to, and fund_account shares its
		// name with setFundAccount. With no dataset every string getter returns an empty string
		// rather than null, despite the nullable note.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	/**
	 * filed description [资金账号] [nullable]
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
	 * filed description [交易市场类别] [nullable]
	*/
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	/**
	 * filed description [交易市场类别] [nullable]
	*/
	public void setExchangeType(String exchange_type) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("exchange_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("exchange_type", exchange_type);
	}
	/**
	 * filed description [股东代码] [nullable]
	*/
	public String getStockAccount() {
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}
	/**
	 * filed description [股东代码] [nullable]
	*/
	public void setStockAccount(String stock_account) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("stock_account");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("stock_account", stock_account);
	}
	/**
	 * filed description [证券代码] [nullable]
	*/
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	/**
	 * filed description [证券代码] [nullable]
	*/
	public void setStockCode(String stock_code) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("stock_code");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("stock_code", stock_code);
	}
	/**
	 * filed description [定位串] [nullable]
	*/
	public String getPositionStr() {
		// position_str is a separate column from the locate_entrust_no written by
		// setLocateEntrustNo, so setting one does not fill the other.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * filed description [定位串] [nullable]
	*/
	public void setPositionStr(String position_str) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("position_str");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("position_str", position_str);
	}
	/**
	 * filed description [委托方向] [nullable]
	*/
	public String getEntrustBs() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}
	/**
	 * filed description [委托状态] [nullable]
	*/
	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}
	/**
	 * filed description [委托编号] [nullable]
	*/
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	/**
	 * filed description [申报号] [nullable]
	*/
	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}
	/**
	 * filed description [委托数量] [nullable]
	*/
	public String getEntrustAmount() {
		// Quantities, prices and balances come back as strings. Any numeric parsing is the
		// caller's, and an empty string comes back when the dataset is absent.
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	/**
	 * filed description [证券名称] [nullable]
	*/
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}
	/**
	 * filed description [买卖方向] [nullable]
	*/
	public String getBsName() {
		return mBizDataset != null ? mBizDataset.getString("bs_name") : "";
	}
	/**
	 * filed description [委托价格] [nullable]
	*/
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}
	/**
	 * filed description [成交数量] [nullable]
	*/
	public String getBusinessAmount() {
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}
	/**
	 * filed description [委托状态名称] [nullable]
	*/
	public String getStatusName() {
		return mBizDataset != null ? mBizDataset.getString("status_name") : "";
	}
	/**
	 * filed description [委托属性名称] [nullable]
	*/
	public String getEntrustPropName() {
		return mBizDataset != null ? mBizDataset.getString("entrust_prop_name") : "";
	}
	/**
	 * filed description [成交价格] [nullable]
	*/
	public String getBusinessPrice() {
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}
	/**
	 * filed description [申报时间] [nullable]
	*/
	public String getReportTime() {
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}
	/**
	 * filed description [委托属性] [nullable]
	*/
	public String getEntrustProp() {
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}
	/**
	 * filed description [委托时间] [nullable]
	*/
	public long getEntrustTime() {
		// This is the only numeric getter. With no dataset it yields 0 rather than an empty
		// string, so that case cannot be told apart from a real zero time.
		return mBizDataset != null ? mBizDataset.getLong("entrust_time") : 0;
	}
	/**
	 * filed description [委托日期] [nullable]
	*/
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}
	/**
	 * filed description [委托类型] [nullable]
	*/
	public String getEntrustType() {
		return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
	}
	/**
	 * filed description [委托类型名称] [nullable]
	*/
	public String getTypeName() {
		return mBizDataset != null ? mBizDataset.getString("type_name") : "";
	}
	/**
	 * filed description [撤单说明] [nullable]
	*/
	public String getCancelInfo() {
		return mBizDataset != null ? mBizDataset.getString("cancel_info") : "";
	}
	/**
	 * filed description [备注] [nullable]
	*/
	public String getMemo() {
		return mBizDataset != null ? mBizDataset.getString("memo") : "";
	}
	/**
	 * filed description [委托单位描述] [nullable]
	*/
	public String getOrderUnitDesc() {
		// orderUnitDesc and exteriorAcctId below are camel case, unlike the other reply columns,
		// and the lookup uses this exact spelling.
		return mBizDataset != null ? mBizDataset.getString("orderUnitDesc") : "";
	}
	/**
	 * filed description [外部账户] [nullable]
	*/
	public String getExteriorAcctId() {
		return mBizDataset != null ? mBizDataset.getString("exteriorAcctId") : "";
	}
	/**
	 * filed description [上报数量] [nullable]
	*/
	public String getReportAmount() {
		return mBizDataset != null ? mBizDataset.getString("report_amount") : "";
	}
	/**
	 * filed description [撤单数量] [nullable]
	*/
	public String getCancelAmount() {
		return mBizDataset != null ? mBizDataset.getString("cancel_amount") : "";
	}
	/**
	 * filed description [委托金额] [nullable]
	*/
	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}
	/**
	 * filed description [委托通道] [nullable]
	*/
	public String getEntrustWay() {
		// This reads entrust_way, while setOpEntrustWay writes op_entrust_way. They are different
		// columns, so the value set there is not what this returns.
		return mBizDataset != null ? mBizDataset.getString("entrust_way") : "";
	}
	/**
	 * filed description [委托通道说明] [nullable]
	*/
	public String getEntrustWayName() {
		return mBizDataset != null ? mBizDataset.getString("entrust_way_name") : "";
	}
	/**
	 * filed description [委托批号] [nullable]
	*/
	public String getBatchNo() {
		return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
	}
	/**
	 * filed description [初始日期] [nullable]
	*/
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * filed description [合同序号] [nullable]
	*/
	public String getConferNo() {
		return mBizDataset != null ? mBizDataset.getString("confer_no") : "";
	}
	/**
	 * filed description [委托席位] [nullable]
	*/
	public String getPropSeatNo() {
		return mBizDataset != null ? mBizDataset.getString("prop_seat_no") : "";
	}
	/**
	 * filed description [成交状态] [nullable]
	*/
	public String getBusinessStatus() {
		return mBizDataset != null ? mBizDataset.getString("business_status") : "";
	}
	/**
	 * filed description [委托方向名称] [nullable]
	*/
	public String getEntrustName() {
		return mBizDataset != null ? mBizDataset.getString("entrust_name") : "";
	}
	/**
	 * filed description [冻结金额] [nullable]
	*/
	public String getFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("frozen_balance") : "";
	}
	/**
	 * filed description [成交金额] [nullable]
	*/
	public String getBusinessBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}
	/**
	 * filed description [交易所编号说明] [nullable]
	*/
	public String getExchangeTypeName() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type_name") : "";
	}
	/**
	 * filed description [币种] [nullable]
	*/
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
}
