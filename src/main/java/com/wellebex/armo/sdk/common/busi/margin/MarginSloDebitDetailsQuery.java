/*
 * Builds and reads a margin-trading packet for function 706, which its Chinese doc comment labels
 * a short-selling debt query. Setters store request fields as string columns in the inherited
 * mBizDataset, and getters read reply fields back from that same dataset by column name, so both
 * directions share one inherited object. Every setter first makes sure its column exists and that
 * at least one row is present, so fields can be set in any order on a fresh packet. When
 * mBizDataset is null, setters do nothing and getters return an empty string instead of throwing.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融券负债查询
 */
public class MarginSloDebitDetailsQuery extends MarginTradePacket {

	/**
	 * The no-argument constructor passes this function number to the parent. The buffer
	 * constructor writes the literal 706 straight into mFuncId instead, so changing one of the two
	 * without the other would make the constructors disagree.
	 */
	public static final int FUNCTION_ID	= 706;

	/**
	 * Wraps an existing byte buffer, which is handed to the parent constructor, instead of
	 * starting an empty packet.
	 */
	public MarginSloDebitDetailsQuery(byte[] sendBuff) {
		super(sendBuff);
		// Assigned after the super call because this parent constructor receives no function
		// number. Without this line, a packet built from bytes would not carry 706.
		mFuncId = 706;

	}

	/**
	 * Starts a new request. The parent is given FUNCTION_ID, so the packet is tagged 706 from the
	 * moment it is constructed.
	 */
	public MarginSloDebitDetailsQuery(){
		super(FUNCTION_ID);
	}


    /**
     * 协议版本号
     */
	public void setVersion( String version){
		// Every setter shares this guard. With no dataset, the value is silently dropped: the
		// caller gets no error and the field is simply absent.
		if ( mBizDataset != null){
			// The column is added on every call before the write, so a setter works whether or not
			// the column was created earlier.
			mBizDataset.addColumn("version");
			// Example: on a fresh dataset, setVersion sees 0 rows and appends one. A following
			// setClientVer sees 1 row and skips appendRow, so both values land on that single
			// request row.
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			// Writes under the column name exactly as spelled in the literal. That literal, not
			// the method name, is the key the other side must match.
			mBizDataset.updateString("version",version);
		}
	}

    /**
     * 客户端版本号
     */
	public void setClientVer( String clientVer){
		if ( mBizDataset != null){
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver",clientVer);
		}
	}

    /**
     * 操作站点
     */
	public void setOpStation( String opStation){
		if ( mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station",opStation);
		}
	}

    /**
     * 内部IP地址
     */
	public void setInternalIp( String internalIp){
		if ( mBizDataset != null){
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip",internalIp);
		}
	}

    /**
     * 安全选项
     */
	public void setEntrustSafety( String entrustSafety){
		if ( mBizDataset != null){
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety",entrustSafety);
		}
	}

    /**
     * mac地址信息
     */
	public void setMacAddr( String macAddr){
		if ( mBizDataset != null){
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr",macAddr);
		}
	}

    /**
     * 终端特征信息
     */
	public void setCpuid( String cpuid){
		if ( mBizDataset != null){
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid",cpuid);
		}
	}

    /**
     * 硬盘序列号
     */
	public void setDiskSerialId( String diskSerialId){
		if ( mBizDataset != null){
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id",diskSerialId);
		}
	}

    /**
     * 终端特征码
     */
	public void setSafetyInfo( String safetyInfo){
		if ( mBizDataset != null){
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info",safetyInfo);
		}
	}

    /**
     * 下单方式
     */
	public void setOpEntrustWay( String opEntrustWay){
		if ( mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way",opEntrustWay);
		}
	}

    /**
     * 营业部代码
     */
	public void setBranchNo( String branchNo){
		if ( mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no",branchNo);
		}
	}

    /**
     * 委托密码
     */
	public void setPassword( String password){
		if ( mBizDataset != null){
			// The value goes into the dataset unchanged, like every other field in this class.
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password",password);
		}
	}

    /**
     * 请求记录数
     */
	public void setRequestNum( String requestNum){
		// The record count is taken as a String rather than a number, so any numeric formatting or
		// range checking is left to the caller.
		if ( mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num",requestNum);
		}
	}

    /**
     * 开始日期
     */
	public void setStartDate( String startDate){
		if ( mBizDataset != null){
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date",startDate);
		}
	}

    /**
     * 终止日期
     */
	public void setEndDate( String endDate){
		// start_date and end_date are independent string columns. Nothing here checks their format
		// or their order relative to each other.
		if ( mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date",endDate);
		}
	}

    /**
     * 查询类型
     */
	public void setQueryType( String queryType){
		if ( mBizDataset != null){
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type",queryType);
		}
	}

    /**
     * 排序方向
     */
	public void setSortDirection( String sortDirection){
		if ( mBizDataset != null){
			mBizDataset.addColumn("sort_direction");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sort_direction",sortDirection);
		}
	}

    /**
     * 用户Code
     */
	public void setUserCode( String userCode){
		if ( mBizDataset != null){
			// Unlike the lower snake_case columns above, this column and the next four use
			// capitalized names such as "UserCode" and "SessionNo". A maintainer adding a field
			// must copy the exact spelling of the key.
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode",userCode);
		}
	}

    /**
     * Session编号
     */
	public void setSessionNo( String sessionNo){
		if ( mBizDataset != null){
			mBizDataset.addColumn("SessionNo");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo",sessionNo);
		}
	}

    /**
     * 私有参数1
     */
	public void setUserParam1( String userParam1){
		if ( mBizDataset != null){
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1",userParam1);
		}
	}

    /**
     * 私有参数2
     */
	public void setUserParam2( String userParam2){
		if ( mBizDataset != null){
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2",userParam2);
		}
	}

    /**
     * 私有参数3
     */
	public void setUserParam3( String userParam3){
		if ( mBizDataset != null){
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3",userParam3);
		}
	}

    /**
     * 资金帐号
     */
	public String getFundAccount(){
		// Each getter follows this form. Returning "" rather than null when the dataset is missing
		// means callers cannot tell an absent dataset apart from an empty field. setFundAccount
		// writes this same "fund_account" column, so the request side and the reply side share one
		// key.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

    /**
     * 资金帐号
     */
	public void setFundAccount( String fundAccount){
		if ( mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account",fundAccount);
		}
	}

    /**
     * 交易市场
     */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

    /**
     * 交易市场
     */
	public void setExchangeType( String exchangeType){
		// Exchange type is both written here and readable through getExchangeType, using the same
		// "exchange_type" column.
		if ( mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type",exchangeType);
		}
	}

    /**
     * 股东帐户
     */
	public String getStockAccount(){
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

    /**
     * 股东帐户
     */
	public void setStockAccount( String stockAccount){
		if ( mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account",stockAccount);
		}
	}

    /**
     * 证券代码
     */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

    /**
     * 证券代码
     */
	public void setStockCode( String stockCode){
		if ( mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",stockCode);
		}
	}

    /**
     * 定位串
     */
	public String getPositionStr(){
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

    /**
     * 定位串
     */
	public void setPositionStr( String positionStr){
		if ( mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str",positionStr);
		}
	}

    /**
     * 客户代码
     */
	public String getClientId(){
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

    /**
     * 客户代码
     */
	public void setClientId( String clientId){
		// Client id, like fund account, stock account, stock code, position string and serial
		// number, has both a setter and a getter on one shared column.
		if ( mBizDataset != null){
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id",clientId);
		}
	}

    /**
     * 流水号
     */
	public String getSerialNo(){
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}

    /**
     * 流水号
     */
	public void setSerialNo( String serialNo){
		if ( mBizDataset != null){
			mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("serial_no",serialNo);
		}
	}

    /**
     * 已用保证金余额
     */
	public String getUsedBailBalance(){
		// From here to the end of the class, the columns have getters only. They are read from a
		// reply dataset, and no method in this class writes them.
		return mBizDataset != null ? mBizDataset.getString("used_bail_balance") : "";
	}

    /**
     * 结算日期
     */
	public String getDateClear(){
		return mBizDataset != null ? mBizDataset.getString("date_clear") : "";
	}

    /**
     * 初始日期
     */
	public String getInitDate(){
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

    /**
     * 成交数量
     */
	public String getBusinessAmount(){
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

    /**
     * 归还日期
     */
	public String getBackDate(){
		return mBizDataset != null ? mBizDataset.getString("back_date") : "";
	}

    /**
     * 证券名称
     */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

    /**
     * 成交价
     */
	public String getBusinessPrice(){
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}

    /**
     * 负债数量
     */
	public String getDebitAmount(){
		return mBizDataset != null ? mBizDataset.getString("debit_amount") : "";
	}

    /**
     * 融券余额
     */
	public String getDebitBalance(){
		return mBizDataset != null ? mBizDataset.getString("debit_balance") : "";
	}

    /**
     * 成交金额
     */
	public String getBusinessBalance(){
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

    /**
     * 负债利息
     */
	public String getDebitInterest(){
		return mBizDataset != null ? mBizDataset.getString("debit_interest") : "";
	}

    /**
     * 负债利率
     */
	public String getDebitRate(){
		return mBizDataset != null ? mBizDataset.getString("debit_rate") : "";
	}

    /**
     * 负债已还金额
     */
	public String getDebitReturnBalance(){
		return mBizDataset != null ? mBizDataset.getString("debit_return_balance") : "";
	}

    /**
     * 负债已还利息
     */
	public String getDebitReturnInterest(){
		return mBizDataset != null ? mBizDataset.getString("debit_return_interest") : "";
	}

    /**
     * 负债已还数量
     */
	public String getDebitReturnAmount(){
		return mBizDataset != null ? mBizDataset.getString("debit_return_amount") : "";
	}

	/**
	 * This getter and the next two have no doc comment. Like the others, each returns the raw
	 * string from its named column, here "real_drop_balance", or "" when there is no dataset.
	 */
	public String getRealDropBalance(){
		return mBizDataset != null ? mBizDataset.getString("real_drop_balance") : "";
	}

	public String getRealDropInterest(){
		return mBizDataset != null ? mBizDataset.getString("real_drop_interest") : "";
	}

	public String getRealDropAmount(){
		return mBizDataset != null ? mBizDataset.getString("real_drop_amount") : "";
	}

    /**
     * 清算金额
     */
	public String getClearBalance(){
		return mBizDataset != null ? mBizDataset.getString("clear_balance") : "";
	}

    /**
     * 最后日期
     */
	public String getLastDate(){
		return mBizDataset != null ? mBizDataset.getString("last_date") : "";
	}

    /**
     * 申请编号
     */
	public String getReportNo(){
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}

    /**
     * 错误代码
     */
	public String getErrorNo(){
		// Error fields are read from the business dataset like any other reply column, so an error
		// code is seen only if the reply filled in "error_no".
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

    /**
     * 错误原因
     */
	@Override
	public String getErrorInfo(){
		// Overrides the parent's getErrorInfo. Code holding a MarginTradePacket reference
		// therefore gets the business dataset's "error_info" value, or "" when the dataset is
		// null.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

    /**
     * 融券资产
     */
	public String getShortsellMarketValue(){
		return mBizDataset != null ? mBizDataset.getString("shortsell_market_value") : "";
	}

    /**
     * 融券利息
     */
	public String getShortsellInterest(){
		return mBizDataset != null ? mBizDataset.getString("shortsell_interest") : "";
	}

    /**
     * 已还利息
     */
	public String getReturnInterest(){
		return mBizDataset != null ? mBizDataset.getString("return_interest") : "";
	}

    /**
     * 融券罚息
     */
	public String getShortsellPenalty(){
		return mBizDataset != null ? mBizDataset.getString("shortsell_penalty") : "";
	}

    /**
     * 已还罚息
     */
	public String getReturnPenalty(){
		return mBizDataset != null ? mBizDataset.getString("return_penalty") : "";
	}

    /**
     * 交易市场名称
     */
	public String getExchangeName(){
		return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
	}

    /**
     * 币种
     */
	public String getMoneyType(){
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

    /**
     * 保证比例
     */
	public String getCrdtRatio(){
		// Ratios, prices, balances and amounts in this class all come back as strings. Parsing
		// them, and treating "" as missing, falls to the caller.
		return mBizDataset != null ? mBizDataset.getString("crdt_ratio") : "";
	}

    /**
     * 委托号
     */
	public String getEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

    /**
     * 委托价格
     */
	public String getEntrustPrice(){
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

    /**
     * 委托数量
     */
	public String getEntrustAmount(){
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

    /**
     * 合约类型
     */
	public String getCompactType(){
		return mBizDataset != null ? mBizDataset.getString("compact_type") : "";
	}

    /**
     * 合约状态
     */
	public String getCompactStatus(){
		return mBizDataset != null ? mBizDataset.getString("compact_status") : "";
	}

    /**
     * 合约金额
     */
	public String getRealCompactBalance(){
		return mBizDataset != null ? mBizDataset.getString("real_compact_balance") : "";
	}

    /**
     * 合约数量
     */
	public String getRealCompactAmount(){
		return mBizDataset != null ? mBizDataset.getString("real_compact_amount") : "";
	}

    /**
     * 合约费用
     */
	public String getRealCompactFare(){
		return mBizDataset != null ? mBizDataset.getString("real_compact_fare") : "";
	}

    /**
     * 合约利息
     */
	public String getRealCompactInterest(){
		// Like every getter here, this reads one named column without selecting a row. For a reply
		// with several records, which record's value comes back depends on the dataset's own
		// state, not on this class.
		return mBizDataset != null ? mBizDataset.getString("real_compact_interest") : "";
	}

}
