package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 资金查询 交易包.
 */
public class MarginFundQuery extends MarginTradePacket {

	/** 功能号. */
	public static final int FUNCTION_ID = 28324;

	/**
	 * 构造函数.
	 */
	public MarginFundQuery(byte[] buff) {
		// The buffer constructor gives the parent no function number, so it is set right after.
		// Any value the parent stored while taking the buffer is overwritten with 28324.
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 构造函数.
	 */
	public MarginFundQuery() {
		// Here the function number goes straight to the parent constructor, so no later assignment
		// is needed.
		super(FUNCTION_ID);
	}

	/**
	 * 设置: 营业部代码.
	 * 
	 * @param branchNo 营业部代码
	 */
	public void setBranchNo(String branchNo) {
		// With no business dataset, every setter silently does nothing. The value is dropped, not
		// kept for later, so call setters only once the dataset exists.
		if (mBizDataset != null) {
			// The column is added before the write so updateString has a field to target.
			mBizDataset.addColumn("branch_no");
			// A row is appended only when the dataset is empty. However many setters run, together
			// they add at most that one row, and later setters never start a new one.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	/**
	 * 设置: 交易密码.
	 * 
	 * @param password 交易密码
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
	 * 设置: 协议版本号.
	 * 
	 * @param version 协议版本号
	 */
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
	 * 设置: 客户端版本号.
	 * 
	 * @param clientVer 客户端版本号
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
	 * 设置: 操作站点.
	 * 
	 * @param opStation 操作站点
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
	 * 设置: 内部IP.
	 * 
	 * @param internalIp 内部IP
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
	 * 设置: 委托方式.
	 * 
	 * @param opEntrustWay 委托方式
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
	 * 设置: 终端安全标识.
	 * 
	 * @param entrustSafety 终端安全标识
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
	 * 设置: Mac地址.
	 * 
	 * @param macAddr Mac地址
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
	 * 设置: CPUID.
	 * 
	 * @param cpuid CPUID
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
	 * 设置: 硬盘ID:磁盘标识码或移动设备序列号.
	 * 
	 * @param diskSerialId 硬盘ID:磁盘标识码或移动设备序列号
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
	 * 设置: 安全信息.
	 * 
	 * @param safetyInfo 安全信息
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
	 * 设置: 客户代码.
	 * 
	 * @param userCode 客户代码
	 */
	public void setUserCode(String userCode) {
		if (mBizDataset != null) {
			// This column and the SessionNo and UserParam columns use mixed case, unlike the
			// snake_case rest. MarginLoginPacket reads these same spellings, so they must stay
			// identical in both classes.
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	/**
	 * 设置: 会话编号.
	 * 
	 * @param sessionNo 会话编号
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
	 * 设置: 用户参数1.
	 * 
	 * @param userParam1 用户参数1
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
	 * 设置: 用户参数2.
	 * 
	 * @param userParam2 用户参数2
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
	 * 设置: 用户参数3.
	 * 
	 * @param userParam3 用户参数3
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
	 * 返回: 资金帐号.
	 * 
	 * @return 资金帐号
	 */
	public String getFundAccount() {
		// Reads the same fund_account column that setFundAccount writes. With no dataset it
		// returns an empty string rather than null, which callers cannot tell apart from an empty
		// field.
		return (mBizDataset != null) ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 设置: 资金帐号.
	 * 
	 * @param fundAccount 资金帐号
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
	 * 返回: 币种代码.
	 * 
	 * @return 币种代码
	 */
	public String getMoneyType() {
		// money_type is both sent and read here. Until the dataset's contents change, this returns
		// whatever setMoneyType last wrote.
		return (mBizDataset != null) ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 设置: 币种代码.
	 * 
	 * @param moneyType 币种代码
	 */
	public void setMoneyType(String moneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", moneyType);
		}
	}

	/**
	 * 返回: 客户帐号.
	 * 
	 * @return 客户帐号
	 */
	public String getClientId() {
		// Shares the client_id column with setClientId, so the same rule applies: a set value is
		// read back until the dataset's contents change.
		return (mBizDataset != null) ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 设置: 客户帐号.
	 * 
	 * @param clientId 客户帐号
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
	 * 返回: 可用资金.
	 * 
	 * @return 可用资金
	 */
	public String getEnableBalance() {
		// Every amount getter returns text, never a number, so the caller parses it. An empty
		// result, as when no dataset exists, makes Double.parseDouble("") throw
		// NumberFormatException, so check for empty first.
		return (mBizDataset != null) ? mBizDataset.getString("enable_balance") : "";
	}

	/**
	 * 返回: 证券市值.
	 * 
	 * @return 证券市值
	 */
	public String getMarketValue() {
		return (mBizDataset != null) ? mBizDataset.getString("market_value") : "";
	}

	/**
	 * 返回: 币种名称.
	 * 
	 * @return 币种名称
	 */
	public String getMoneyName() {
		return (mBizDataset != null) ? mBizDataset.getString("money_name") : "";
	}

	/**
	 * 返回: 融资借款余额.
	 * 
	 * @return 融资借款余额
	 */
	public String getFinanceDebit() {
		return (mBizDataset != null) ? mBizDataset.getString("finance_debit") : "";
	}

	/**
	 * 返回: 融券卖出金额.
	 * 
	 * @return 融券卖出金额
	 */
	public String getShortsellDebit() {
		return (mBizDataset != null) ? mBizDataset.getString("shortsell_debit") : "";
	}

	/**
	 * 返回: 融券盈亏.
	 * 
	 * @return 融券盈亏
	 */
	public String getShortsellProfit() {
		return (mBizDataset != null) ? mBizDataset.getString("shortsell_profit") : "";
	}

	/**
	 * 返回: 最低维持担保比例.
	 * 
	 * @return 最低维持担保比例
	 */
	public String getAssureRate() {
		// assure_rate and hold_rate are separate columns returned as raw strings. Comparing one
		// ratio with the other needs both parsed, and neither is converted here.
		return (mBizDataset != null) ? mBizDataset.getString("assure_rate") : "";
	}

	/**
	 * 返回: 信用资金余额.
	 * 
	 * @return 信用资金余额
	 */
	public String getCreditBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("credit_balance") : "";
	}

	/**
	 * 返回: 可用融资额度.
	 * 
	 * @return 可用融资额度
	 */
	public String getEnableFinanceQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("enable_finance_quota") : "";
	}

	/**
	 * 返回: 可用融券额度.
	 * 
	 * @return 可用融券额度
	 */
	public String getEnableShortsellQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("enable_shortsell_quota") : "";
	}

	/**
	 * 返回: 资产余额.
	 * 
	 * @return 资产余额
	 */
	public String getAssetBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("asset_balance") : "";
	}

	/**
	 * 返回: 浮动盈亏.
	 * 
	 * @return 浮动盈亏
	 */
	public String getProfitFloat() {
		return (mBizDataset != null) ? mBizDataset.getString("profit_float") : "";
	}

	/**
	 * 返回: 维持担保比例.
	 * 
	 * @return 维持担保比例
	 */
	public String getHoldRate() {
		return (mBizDataset != null) ? mBizDataset.getString("hold_rate") : "";
	}

	/**
	 * 返回: 净资产余额.
	 * 
	 * @return 净资产余额
	 */
	public String getNavBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("nav_balance") : "";
	}

	/**
	 * 返回: 总负债.
	 * 
	 * @return 总负债
	 */
	public String getTotalDebit() {
		return (mBizDataset != null) ? mBizDataset.getString("total_debit") : "";
	}

	/**
	 * 返回: 融资融券最大限额.
	 * 
	 * @return 融资融券最大限额
	 */
	public String getMaxQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("max_quota") : "";
	}

	/**
	 * 返回: 当前余额.
	 * 
	 * @return 当前余额
	 */
	public String getCurrentBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("current_balance") : "";
	}

	/**
	 * 返回: 冻结金额.
	 * 
	 * @return 冻结金额
	 */
	public String getFrozenBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("frozen_balance") : "";
	}

	/**
	 * 返回: 解冻金额.
	 * 
	 * @return 解冻金额
	 */
	public String getUnfrozenBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("unfrozen_balance") : "";
	}

	/**
	 * 返回: 可取金额.
	 * 
	 * @return 可取金额
	 */
	public String getFetchBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("fetch_balance") : "";
	}

	/**
	 * 返回: 资金余额.
	 * 
	 * @return 资金余额
	 */
	public String getFundBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_balance") : "";
	}

	/**
	 * 返回: 融资盈亏.
	 * 
	 * @return 融资盈亏
	 */
	public String getFinanceProfit() {
		return (mBizDataset != null) ? mBizDataset.getString("finance_profit") : "";
	}

	/**
	 * 返回: 融资保证金余额.
	 * 
	 * @return 融资保证金余额
	 */
	public String getFinanceBailBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("finance_bail_balance") : "";
	}

	/**
	 * 返回: 融券保证金余额.
	 * 
	 * @return 融券保证金余额
	 */
	public String getShortsellBailBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("shortsell_bail_balance") : "";
	}

	/**
	 * 返回: 应计费用.
	 * 
	 * @return 应计费用
	 */
	public String getFareDebit() {
		return (mBizDataset != null) ? mBizDataset.getString("fare_debit") : "";
	}

	/**
	 * 返回: 应计利息.
	 * 
	 * @return 应计利息
	 */
	public String getInterestDebit() {
		return (mBizDataset != null) ? mBizDataset.getString("interest_debit") : "";
	}

	/**
	 * 返回: 资金资产.
	 * 
	 * @return 资金资产
	 */
	public String getFundAsset() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_asset") : "";
	}

	/**
	 * 返回: 已使用融资额度.
	 * 
	 * @return 已使用融资额度
	 */
	public String getUsedFinanceQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("used_finance_quota") : "";
	}

	/**
	 * 返回: 已使用融券额度.
	 * 
	 * @return 已使用融券额度
	 */
	public String getUsedShortsellQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("used_shortsell_quota") : "";
	}

	/**
	 * 返回: 已使用保证金额度.
	 * 
	 * @return 已使用保证金额度
	 */
	public String getUsedBailBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("used_bail_balance") : "";
	}

	/**
	 * 返回: 待返还金额.
	 * 
	 * @return 待返还金额
	 */
	public String getNeedReturnBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("need_return_balance") : "";
	}

	/**
	 * 返回: 融资费用.
	 * 
	 * @return 融资费用
	 */
	public String getFinanceDebitFare() {
		return (mBizDataset != null) ? mBizDataset.getString("finance_debit_fare") : "";
	}

	/**
	 * 返回: 融资利息.
	 * 
	 * @return 融资利息
	 */
	public String getFinanceDebitInterest() {
		return (mBizDataset != null) ? mBizDataset.getString("finance_debit_interest") : "";
	}

	/**
	 * 返回: 融券费用.
	 * 
	 * @return 融券费用
	 */
	public String getShortsellDebitFare() {
		return (mBizDataset != null) ? mBizDataset.getString("shortsell_debit_fare") : "";
	}

	/**
	 * 返回: 融券利息.
	 * 
	 * @return 融券利息
	 */
	public String getShortsellDebitInterest() {
		return (mBizDataset != null) ? mBizDataset.getString("shortsell_debit_interest") : "";
	}

	/**
	 * 返回: 已使用额度.
	 * 
	 * @return 已使用额度
	 */
	public String getUsedQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("used_quota") : "";
	}

	/**
	 * 返回: 可用额度.
	 * 
	 * @return 可用额度
	 */
	public String getEnableQuota() {
		return (mBizDataset != null) ? mBizDataset.getString("enable_quota") : "";
	}
}
