/*
 * Builds the request for function 724, which by its name queries changes to a margin account's
 * quota, and reads that request's reply. Both share the inherited business dataset mBizDataset.
 * Each setter adds its column, creates a row if the dataset has none, and writes its string. Each
 * getter reads one named column as a string. Setters can run in any order. While mBizDataset is
 * null, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 *
 *信用账户额度变化查询（724）
 */
public class MarginQuotaChangesQuery extends MarginTradePacket {

	/**
	 * This is the function number for the request. Both constructors pass it on, and the
	 * byte-array constructor narrows it to short, which holds 724 without loss.
	 */
	public static final int FUNCTION_ID = 724;
	/**
	 * 从字节数组构造，内部使用
	 * @param abyData 字节数组
	 */
	public MarginQuotaChangesQuery(byte[] abyData) {
		super(abyData);
		// This assignment runs after super returns, so it replaces any function id the superclass
		// constructor may have set while reading the bytes.
		mFuncId = (short)FUNCTION_ID;
	}
	
	
	/**
	 * 功能号构造
	 *
	 */
	public MarginQuotaChangesQuery() {
		// Here the superclass receives the function number instead of raw bytes, so no received
		// data is involved.
		super(FUNCTION_ID);
	}
	
	/**
	 * @param sVersion
	 *            交易通讯协议的软件版本号
	 *            
	 */
	public void setVersion(String sVersion) {
		
		// With no dataset the value is dropped without any error, so the caller cannot tell a
		// skipped field from a stored one.
		if (mBizDataset != null) {
			// Each call adds the column before writing, and every setter below repeats this
			// pattern. That is why any field can be set on its own and in any order.
			mBizDataset.addColumn("version");

			// Only a setter that finds zero rows creates one. Later setters see a count of one or
			// more and write into the existing row rather than adding another.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("version", sVersion);
		}
	}

	/**
	 * @param sClientVer
	 *            客户端内部版本号
	 *            
	 */
	public void setClientVer(String sClientVer) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("client_ver", sClientVer);
		}
	}

	/**
	 * @param sOpStation
	 *            用于填写硬件信息(网卡MAC+CPUID+硬盘序号)
	 *            
	 */
	public void setOpStation(String sOpStation) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("op_station", sOpStation);
		}
	}

	/**
	 * @param sInternalIp
	 *            终端IP
	 *            
	 */
	public void setInternalIp(String sInternalIp) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("internal_ip", sInternalIp);
		}
	}

	/**
	 * @param sEntrustSafety
	 *            应用安全
	 *            
	 */
	public void setEntrustSafety(String sEntrustSafety) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("entrust_safety", sEntrustSafety);
		}
	}

	/**
	 * @param sMacAddr
	 *            MAC地址
	 *            
	 */
	public void setMacAddr(String sMacAddr) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("mac_addr", sMacAddr);
		}
	}

	/**
	 * @param sCpuid
	 *            CPUID
	 *            
	 */
	public void setCpuid(String sCpuid) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("cpuid", sCpuid);
		}
	}

	/**
	 * @param sDiskSerialId
	 *            磁盘序列号
	 *            
	 */
	public void setDiskSerialId(String sDiskSerialId) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("disk_serial_id", sDiskSerialId);
		}
	}

	/**
	 * @param sSafetyInfo
	 *            安全信息
	 *            
	 */
	public void setSafetyInfo(String sSafetyInfo) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("safety_info", sSafetyInfo);
		}
	}

	/**
	 * @param sOpEntrustWay
	 *            下单方式
	 *            
	 */
	public void setOpEntrustWay(String sOpEntrustWay) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("op_entrust_way", sOpEntrustWay);
		}
	}

	/**
	 * @param sPassword
	 *            交易密码
	 *            
	 */
	public void setPassword(String sPassword) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("password", sPassword);
		}
	}

	/**
	 * @param sStartDate
	 *            开始日期
	 *            
	 */
	public void setStartDate(String sStartDate) {
		
		// The start and end dates pass through as strings with no format check here, so the caller
		// must supply the format the receiver expects.
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("start_date", sStartDate);
		}
	}

	/**
	 * @param sEndDate
	 *            结束日期
	 *            
	 */
	public void setEndDate(String sEndDate) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("end_date", sEndDate);
		}
	}

	/**
	 * @param sRequestNum
	 *            查询结果集的最大请求个数
	 *            
	 */
	public void setRequestNum(String sRequestNum) {
		
		// The request count is written as a string, with no parsing or range check.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("request_num", sRequestNum);
		}
	}

	/**
	 * @param sUserCode
	 *            自定义查询起始索引
	 *            
	 */
	public void setUserCode(String sUserCode) {
		
		if (mBizDataset != null) {
			// Unlike the snake_case fields above, this column and the session and user-parameter
			// columns after it use mixed-case names. The exact spelling is the name given to the
			// dataset.
			mBizDataset.addColumn("UserCode");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("UserCode", sUserCode);
		}
	}

	/**
	 * @param sSessionNo
	 *            session标识
	 *            
	 */
	public void setSessionNo(String sSessionNo) {
		
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("SessionNo", sSessionNo);
		}
	}
	
	/**
	 * @param sUserParam1
	 * 自定义参数区1
	 *            
	 */
	public void setUserParam1(String sUserParam1) {
		
	if (mBizDataset != null) {
		mBizDataset.addColumn("UserParam1");

		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();

		mBizDataset.updateString("UserParam1", sUserParam1);
		}
	}

	/**
	 * @param sUserParam2
	 * 自定义参数区2
	 *            
	 */
	public void setUserParam2(String sUserParam2) {
		
	if (mBizDataset != null) {
		mBizDataset.addColumn("UserParam2");

		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();

		mBizDataset.updateString("UserParam2", sUserParam2);
		}
	}
	
	/**
	 * @param sUserParam3
	 * 自定义参数区3
	 *            
	 */
	public void setUserParam3(String sUserParam3) {
		
	if (mBizDataset != null) {
		mBizDataset.addColumn("UserParam3");

		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();

		mBizDataset.updateString("UserParam3", sUserParam3);
		}
	}


	/**
	 * This uses the same guarded add-column, ensure-row, write steps as the setters above.
	 * getFundAccount reads the same column name.
	 */
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("fund_account", fundAccount);
		}
	}
	
	public String getFundAccount() {
		// The null-dataset branch returns an empty string rather than null or an exception.
		// Otherwise the value comes from getString on the column that setFundAccount writes.
		return (mBizDataset != null) ? mBizDataset
				.getString("fund_account") : "";
	}
	
	
	public void setQuotaType(String quotaType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("quota_type");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("quota_type", quotaType);
		}
	}


	public String getQuotaType() {
		return (mBizDataset != null) ? mBizDataset.getString("quota_type") : "";
	}


	/**
	 * The position string is written and read under the same column, position_str. The code here
	 * passes its contents through without interpreting them.
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("position_str", positionStr);
		}
	}


	public String getPositionStr() {
		return (mBizDataset != null) ? mBizDataset.getString("position_str") : "";
	}



	/**
	 * Error fields come from the same dataset as the business data, so the empty string from a
	 * null dataset looks like a blank error code.
	 */
	public String getErrorNo() {
		return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}

	@Override
	public String getErrorInfo() {
		return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}

	
	/**
	 * From here down, each getter reads one named column as a string and never converts it. Dates
	 * and times stay in whatever text form the dataset holds.
	 */
	public String getInitDate() {
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
	}
	public String getSerialNo() {
		return (mBizDataset != null) ? mBizDataset.getString("serial_no") : "";
	}
	
	public String getEntrustTime() {
		return (mBizDataset != null) ? mBizDataset.getString("entrust_time") : "";
	}
	
	public String getApplyDate() {
		return (mBizDataset != null) ? mBizDataset.getString("apply_date") : "";
	}
	
	public String getConfirmDate() {
		return (mBizDataset != null) ? mBizDataset.getString("confirm_date") : "";
	}
	
	public String getConfirmTime() {
		return (mBizDataset != null) ? mBizDataset.getString("confirm_time") : "";
	}
	
	public String getBranchNo() {
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";
	}
	
	public String getQuotaTypeName() {
		return (mBizDataset != null) ? mBizDataset.getString("quota_type_name") : "";
	}
	
	public String getExchangeType() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : "";
	}
	
	public String getStockCode() {
		return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";
	}
	
	/**
	 * Quota amounts and balances arrive as pre and post strings, and no getter computes the
	 * difference. The caller must parse both: for example, pre 1000 and post 1500 give an increase
	 * of 500.
	 */
	public String getPreQuotaAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("pre_quota_amount") : "";
	}
	
	
	public String getPostQuotaAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("post_quota_amount") : "";
	}
	
	public String getPreQuotaBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("pre_quota_balance") : "";
	}
	
	public String getPostQuotaBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("post_quota_balance") : "";
	}
	
	public String getRemark() {
		return (mBizDataset != null) ? mBizDataset.getString("remark") : "";
	}
	
	public String getCreditStatus() {
		return (mBizDataset != null) ? mBizDataset.getString("credit_status") : "";
	}
	
	
	/**
	 * The status code and its name are separate columns, so nothing here derives the name from the
	 * code.
	 */
	public String getCreditStatusName() {
		return (mBizDataset != null) ? mBizDataset.getString("credit_status_name") : "";
	}


}
