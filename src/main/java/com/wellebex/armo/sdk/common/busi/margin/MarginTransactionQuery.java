/*
 * Builds an outgoing request for function id 402 and reads fields back from the same packet, all
 * through the inherited mBizDataset. Each setter registers its column, creates one row if the
 * dataset is empty, and then writes the string value. Because of this, setters can be called in
 * any order and the first one creates the row. Getters read a column by name and return an empty
 * string, or 0 for the entrust time, when there is no dataset. When mBizDataset is null, every
 * setter does nothing and raises no error.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * Holds no instance state of its own; the dataset and mFuncId are inherited from
 * MarginTradePacket, so any change to how values are stored belongs in the parent.
 */
public class MarginTransactionQuery extends MarginTradePacket{
	
	/**
	 * The no-argument constructor passes this id to the parent, and the byte-array constructor
	 * assigns it to mFuncId. Either way, both construction paths carry the same id.
	 */
	public static final int FUNCTION_ID = 402;
	
	/**
	 * Wraps received bytes; the parent constructor handles data first, and only afterwards is the
	 * function id fixed.
	 */
	public MarginTransactionQuery(byte[] data) {
		
		super(data);
		// Runs after super, so it overwrites any value the parent constructor left in mFuncId with
		// FUNCTION_ID.
		mFuncId = FUNCTION_ID;
	}

	/**
	 * Starts an empty packet; the id reaches the parent directly, so no later assignment to
	 * mFuncId is needed here.
	 */
	public MarginTransactionQuery() {

		super(FUNCTION_ID);
	}
	
	/**
	 * Every setter below follows these same steps with its own column name, so this description
	 * covers all of them.
	 */
	public void setBranchNo(String branch_no)
	{
		// The null guard turns the setter into a silent no-op when no dataset exists, so a value
		// can be lost without any error.
		if(mBizDataset != null)
		{
			// The column is registered before writing because updateString addresses it by name.
			// Calling the same setter twice repeats addColumn with the same name, and the dataset
			// decides what that repeat does.
			mBizDataset.addColumn("branch_no");
			// A row is appended only when none exists. For example, setBranchNo on an empty
			// dataset adds one row, and a following setPassword finds one row and adds none, so
			// both values share that row.
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// The value is passed through as given, null included; this class checks neither
			// content nor format.
			mBizDataset.updateString("branch_no", branch_no);
		}
	}
	
	public void setPassword(String password)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}
	
	public void setQueryDirection(String query_direction)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_direction");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_direction", query_direction);
		}
	}
	
	public void setQueryMode(String query_mode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_mode");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", query_mode);
		}
	}
	
	public void setQueryType(String query_type)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", query_type);
		}
	}
	
	public void setRequestNum(String request_num)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
		}
	}
	
	public void setClientId(String client_id)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", client_id);
		}
	}
	
	public void setStartDate(String start_date)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date", start_date);
		}
	}
	
	public void setEndDate(String end_date)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", end_date);
		}
	}
	
	public void setLocateEntrustNo(String locate_entrust_no)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("locate_entrust_no");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("locate_entrust_no", locate_entrust_no);
		}
	}
	
	/**
	 * version and client_ver, set just below, are two separate columns; filling one does not fill
	 * the other.
	 */
	public void setVersion(String version)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}
	
	public void setClientVer(String client_ver)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("client_ver");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", client_ver);
		}
	}
	
	public void setOpEntrustWay(String op_entrust_way)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", op_entrust_way);
		}
	}
	
	public void setOpStation(String op_station)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", op_station);
		}
	}
	
	public void setInternalIp(String internal_ip)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("internal_ip");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internal_ip);
		}
	}
	
	public void setEntrustSafety(String entrust_safety)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_safety");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrust_safety);
		}
	}
	
	/**
	 * mac_addr, cpuid and disk_serial_id are written unchanged as plain strings, like every other
	 * setter value.
	 */
	public void setMacAddr(String mac_addr)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", mac_addr);
		}
	}
	
	public void setCpuid(String cpuid)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("cpuid");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}
	
	public void setDiskSerialId(String disk_serial_id)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("disk_serial_id");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", disk_serial_id);
		}
	}
	
	public void setSafetyInfo(String safety_info)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("safety_info");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safety_info);
		}
	}
	
	/**
	 * These column names are capitalised (UserCode, SessionNo, UserParam1 to 3), unlike the
	 * snake_case names above. They are written exactly as spelled, so renaming one changes which
	 * column the value lands in.
	 */
	public void setUserCode(String UserCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserCode");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", UserCode);
		}
	}
	
	public void setSessionNo(String SessionNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("SessionNo");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", SessionNo);
		}
	}
	
	/**
	 * Each UserParam setter uses its own column, so setting one leaves the other two untouched.
	 */
	public void setUserParam1(String UserParam1)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam1");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", UserParam1);
		}
	}
	
	public void setUserParam2(String UserParam2)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam2");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", UserParam2);
		}
	}
	
	public void setUserParam3(String UserParam3)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam3");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3", UserParam3);
		}
	}
	
	/**
	 * Falls back to an empty string rather than null when there is no dataset. What getString
	 * gives for a column that was never filled is decided by the dataset.
	 */
	public String getFundAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";	
	}
	
	/**
	 * fund_account, exchange_type, stock_account, stock_code and position_str each have a getter
	 * and a setter on the same column name, so the getter reads the column its setter filled.
	 */
	public void setFundAccount(String fund_account)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fund_account);
		}
	}
	
	public String getExchangeType()
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";	
	}
	
	public void setExchangeType(String exchange_type)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}
	
	public String getStockAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";	
	}
	
	public void setStockAccount(String stock_account)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stock_account);
		}
	}
	
	public String getStockCode()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";	
	}
	
	public void setStockCode(String stock_code)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stock_code);
		}
	}
	
	public String getPositionStr()
	{
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";	
	}
	
	/**
	 * Written like every other setter; the paired getPositionStr just above reads the same column
	 * back.
	 */
	public void setPositionStr(String position_str)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}
	
	/*
	 * 返回字段 */
	public String getEntrustNo()
	{
		// From here to the end, only getters follow: these columns are read from the dataset and
		// never written by this class.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	
	public String getEntrustBs()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";	
	}
	
	//成交数量[business_amount]
	public String getBusinessAmount()
	{
		// Amounts and prices are returned as raw strings; parsing them into numbers is left to the
		// caller.
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";	
	}
	
	//成交价格[business_price]
	public String getBusinessPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";	
	}
	
	//买卖方向名称
	public String getBsName()
	{
		return mBizDataset != null ? mBizDataset.getString("bs_name") : "";	
	}

	//成交时间
	public String getBusinessTime()
	{
		return mBizDataset != null ? mBizDataset.getString("business_time") : "";	
	}
	
	//证券名称
	public String getStockName()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";	
	}
	
	//成交金额
	public String getBusinessBalance()
	{
		// business_balance is read as its own column, not computed here from the amount and price
		// returned above.
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";	
	}
	
	//成交编号
	public String getBusinessNo()
	{
		return mBizDataset != null ? mBizDataset.getString("business_no") : "";	
	}
	
	public String getReportNo()
	{
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}
	
	public String getBusinessStatus()
	{
		return mBizDataset != null ? mBizDataset.getString("business_status") : "";	
	}
	public String getStatusName()
	{
		return mBizDataset != null ? mBizDataset.getString("status_name") : "";	
	}
	
	public String getBusinessType()
	{
		return mBizDataset != null ? mBizDataset.getString("business_type") : "";	
	}
	public String getTypeName()
	{
		return mBizDataset != null ? mBizDataset.getString("type_name") : "";	
	}
	
	public String getBusinessTimes()
	{
		// business_times is a distinct column from business_time read by getBusinessTime.
		return mBizDataset != null ? mBizDataset.getString("business_times") : "";	
	}
	
	//流水号[serial_no]
	public String getSerialNo()
	{
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";	
	}
	
	//发生日期[date]
	public String getDate()
	{
		// The date column is returned as the raw string held in the dataset, with no parsing or
		// reformatting here.
		return mBizDataset != null ? mBizDataset.getString("date") : "";	
	}
	
	//委托属性[entrust_prop]
	public String getEntrustProp()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";	
	}
	
	//委托属性名称[entrust_prop_name]
	public String getEntrustPropName()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_prop_name") : "";	
	}
	
	//委托数量[entrust_amount]
	public String getEntrustAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";	
	}
	
	//委托价格[entrust_price]
	public String getEntrustPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";	
	}
	
	//交易类别名称[exchange_type_name]
	public String getExchangeTypeName()
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_type_name") : "";	
	}
	
	public String getBusinessAmount1()
	{
		// Reads business_amount1, a separate column from business_amount read by
		// getBusinessAmount.
		return mBizDataset != null ? mBizDataset.getString("business_amount1") : "";	
	}
	
	//外部帐户代码[exteriorAcctId]
	public String getExteriorAcctId()
	{
		// The column name here is camelCase, exteriorAcctId, and must be matched exactly when
		// reading.
		return mBizDataset != null ? mBizDataset.getString("exteriorAcctId") : "";	
	}
	
	//委托时间[entrust_time]
	public long getEntrustTime()
	{
		// This is the only getter typed as long. Its fallback is 0 instead of an empty string, so
		// a missing dataset reads as time 0.
		return mBizDataset != null ? mBizDataset.getLong("entrust_time") : 0;	
	}
	
	public String getMcyk(){
		// Reads the mcyk column as a string, with the same empty-string fallback as the other
		// string getters.
		return mBizDataset != null ? mBizDataset.getString("mcyk") : "";	
	}
}
