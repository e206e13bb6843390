package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 登陆 交易包.
 */
public class MarginLoginPacket extends MarginTradePacket {

	/** 功能号. */
	public static final int FUNCTION_ID = 200;

	/**
	 * 构造函数.
	 */
	public MarginLoginPacket(byte[] buff) {
		// The buffer constructor gives the parent no function number, so it is set right after.
		// Any value the parent stored while taking the buffer is overwritten with 200.
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 构造函数.
	 */
	public MarginLoginPacket() {
		// Here the function number goes straight to the parent constructor, so no later assignment
		// is needed.
		super(FUNCTION_ID);
	}

	/**
	 * 设置: 证件号.
	 * 
	 * @param certificateNo 证件号
	 */
	public void setCertificateNo(String certificateNo) {
		// With no business dataset, every setter is a silent no-op. Nothing is stored for a later
		// dataset, so set fields only after one exists.
		if (mBizDataset != null) {
			mBizDataset.addColumn("certificate_no");
			// A row is appended only when the dataset is empty. All setters therefore share the
			// first row, and repeated calls never add a second.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("certificate_no", certificateNo);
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
	 * 设置: 通讯密码.
	 * 
	 * @param commPwd 通讯密码
	 */
	public void setCommPwd(String commPwd) {
		if (mBizDataset != null) {
			// comm_pwd and commpassword, written by the next setter, are two separate columns with
			// the same description. Setting one leaves the other absent from the packet.
			mBizDataset.addColumn("comm_pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("comm_pwd", commPwd);
		}
	}

	/**
	 * 设置: 通讯密码.
	 * 
	 * @param commpassword 通讯密码
	 */
	public void setCommpassword(String commpassword) {
		if (mBizDataset != null) {
			// Writes only commpassword. Call setCommPwd as well if the comm_pwd column must also
			// be present.
			mBizDataset.addColumn("commpassword");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("commpassword", commpassword);
		}
	}

	/**
	 * 设置: 动态密码.
	 * 
	 * @param dynPwd 动态密码
	 */
	public void setDynPwd(String dynPwd) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("dyn_pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("dyn_pwd", dynPwd);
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
	 * 设置: IMEI号(国际移动设备身份码).
	 * 
	 * @param imeiCode IMEI号(国际移动设备身份码)
	 */
	public void setImeiCode(String imeiCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("imei_code", imeiCode);
		}
	}

	/**
	 * 设置: 输入内容.
	 * 
	 * @param inputContent 输入内容
	 */
	public void setInputContent(String inputContent) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("input_content");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("input_content", inputContent);
		}
	}

	/**
	 * 设置: 内部IP地址.
	 * 
	 * @param internalIp 内部IP地址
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
	 * 设置: MAC地址.
	 * 
	 * @param macAddr MAC地址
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
	 * 设置: 移动终端机器识别码.
	 * 
	 * @param machinecode 移动终端机器识别码
	 */
	public void setMachinecode(String machinecode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("machinecode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("machinecode", machinecode);
		}
	}

	/**
	 * 设置: 手机校验码.
	 * 
	 * @param mobCkCode 手机校验码
	 */
	public void setMobCkCode(String mobCkCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mob_ck_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mob_ck_code", mobCkCode);
		}
	}

	/**
	 * 设置: 移动终端UUID.
	 * 
	 * @param mobileUuid 移动终端UUID
	 */
	public void setMobileUuid(String mobileUuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_uuid", mobileUuid);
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
	 * 返回: 帐号内容.
	 * 
	 * @return 帐号内容
	 */
	public String getAccountContent() {
		// account_content is both written and read here. Until the dataset's contents change, this
		// getter returns the value setAccountContent wrote.
		return (mBizDataset != null) ? mBizDataset.getString("account_content") : "";
	}

	/**
	 * 设置: 帐号内容.
	 * 
	 * @param accountContent 帐号内容
	 */
	public void setAccountContent(String accountContent) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("account_content");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("account_content", accountContent);
		}
	}

	/**
	 * 返回: 营业部代码.
	 * 
	 * @return 营业部代码
	 */
	public String getBranchNo() {
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 设置: 营业部代码.
	 * 
	 * @param branchNo 营业部代码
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
	 * 返回: 内容类型.
	 * 
	 * @return 内容类型
	 */
	public String getContentType() {
		// content_type follows the same rule: it returns the value last set through setContentType
		// until the dataset's contents change.
		return (mBizDataset != null) ? mBizDataset.getString("content_type") : "";
	}

	/**
	 * 设置: 内容类型.
	 * 
	 * @param contentType 内容类型
	 */
	public void setContentType(String contentType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("content_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("content_type", contentType);
		}
	}

	/**
	 * 返回: 会话值.
	 * 
	 * @return 会话值
	 */
	public String getSessionNo() {
		// SessionNo, UserCode and the UserParam columns use the same mixed-case names that
		// MarginFundQuery's setters write. A value read here can be passed to those setters
		// unchanged.
		return (mBizDataset != null) ? mBizDataset.getString("SessionNo") : "";
	}

	/**
	 * 返回: 用户简码.
	 * 
	 * @return 用户简码
	 */
	public String getUserCode() {
		return (mBizDataset != null) ? mBizDataset.getString("UserCode") : "";
	}

	/**
	 * 返回: 用户参数1.
	 * 
	 * @return 用户参数1
	 */
	public String getUserParam1() {
		return (mBizDataset != null) ? mBizDataset.getString("UserParam1") : "";
	}

	/**
	 * 返回: 用户参数2.
	 * 
	 * @return 用户参数2
	 */
	public String getUserParam2() {
		return (mBizDataset != null) ? mBizDataset.getString("UserParam2") : "";
	}

	/**
	 * 返回: 用户参数3.
	 * 
	 * @return 用户参数3
	 */
	public String getUserParam3() {
		return (mBizDataset != null) ? mBizDataset.getString("UserParam3") : "";
	}

	/**
	 * 返回: 银行代码.
	 * 
	 * @return 银行代码
	 */
	public String getBankNo() {
		return (mBizDataset != null) ? mBizDataset.getString("bank_no") : "";
	}

	/**
	 * 返回: 银证转帐标志.
	 * 
	 * @return 银证转帐标志
	 */
	public String getBankTransFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("bank_trans_flag") : "";
	}

	/**
	 * 返回: 客户ID.
	 * 
	 * @return 客户ID
	 */
	public String getClientId() {
		return (mBizDataset != null) ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 返回: 客户姓名.
	 * 
	 * @return 客户姓名
	 */
	public String getClientName() {
		return (mBizDataset != null) ? mBizDataset.getString("client_name") : "";
	}

	/**
	 * 返回: 权限值.
	 * 
	 * @return 权限值
	 */
	public String getClientRights() {
		return (mBizDataset != null) ? mBizDataset.getString("client_rights") : "";
	}

	/**
	 * 返回: 公司名称.
	 * 
	 * @return 公司名称
	 */
	public String getCompanyName() {
		return (mBizDataset != null) ? mBizDataset.getString("company_name") : "";
	}

	/**
	 * 返回: 客户分组.
	 * 
	 * @return 客户分组
	 */
	public String getCorpClientGroup() {
		return (mBizDataset != null) ? mBizDataset.getString("corp_client_group") : "";
	}

	/**
	 * 返回: 截止日期.
	 * 
	 * @return 截止日期
	 */
	public String getCorpEndDate() {
		return (mBizDataset != null) ? mBizDataset.getString("corp_end_date") : "";
	}

	/**
	 * 返回: 风险等级.
	 * 
	 * @return 风险等级
	 */
	public String getCorpRiskLevel() {
		return (mBizDataset != null) ? mBizDataset.getString("corp_risk_level") : "";
	}

	/**
	 * 返回: 风险等级名称.
	 * 
	 * @return 风险等级名称
	 */
	public String getCorpRisklevelName() {
		return (mBizDataset != null) ? mBizDataset.getString("corp_risklevel_name") : "";
	}

	/**
	 * 返回: 当前余额.
	 * 
	 * @return 当前余额
	 */
	public String getCurrentBalance() {
		// Balances come back as text. Double.parseDouble("") throws NumberFormatException, so the
		// empty string returned without a dataset must be checked before parsing.
		return (mBizDataset != null) ? mBizDataset.getString("current_balance") : "";
	}

	/**
	 * 返回: 可用金额.
	 * 
	 * @return 可用金额
	 */
	public String getEnableBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("enable_balance") : "";
	}

	/**
	 * 返回: 错误信息.
	 * 
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the parent to read error_info from the business dataset. When no dataset
		// exists it yields an empty string, regardless of what the parent method would report.
		return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 返回: 错误代码.
	 * 
	 * @return 错误代码
	 */
	public String getErrorNo() {
		// The error code is returned as a String, so compare it as text. For example, "0" and "00"
		// are not equal as strings.
		return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}

	/**
	 * 返回: 交易所名称.
	 * 
	 * @return 交易所名称
	 */
	public String getExchangeName() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_name") : "";
	}

	/**
	 * 返回: 交易所类型.
	 * 
	 * @return 交易所类型
	 */
	public String getExchangeType() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * 返回: 资金帐号.
	 * 
	 * @return 资金帐号
	 */
	public String getFundAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 返回: 资金帐号个数.
	 * 
	 * @return 资金帐号个数
	 */
	public String getFundaccountCount() {
		// The account count is text as well. Integer.parseInt("") throws NumberFormatException, so
		// handle the empty no-dataset result before converting.
		return (mBizDataset != null) ? mBizDataset.getString("fundaccount_count") : "";
	}

	/**
	 * 返回: 初始化日期.
	 * 
	 * @return 初始化日期
	 */
	public String getInitDate() {
		// Dates are passed through as raw strings with no parsing or format check in this class.
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 返回: 密码初始化标志.
	 * 
	 * @return 密码初始化标志
	 */
	public String getInitpasswdFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("initpasswd_flag") : "";
	}

	/**
	 * 返回: 上次操作日期.
	 * 
	 * @return 上次操作日期
	 */
	public String getLastDate() {
		return (mBizDataset != null) ? mBizDataset.getString("last_date") : "";
	}

	/**
	 * 返回: 上次登陆地区.
	 * 
	 * @return 上次登陆地区
	 */
	public String getLastLoginRegion() {
		return (mBizDataset != null) ? mBizDataset.getString("last_login_region") : "";
	}

	/**
	 * 返回: 上次登录MAC地址.
	 * 
	 * @return 上次登录MAC地址
	 */
	public String getLastMacAddr() {
		return (mBizDataset != null) ? mBizDataset.getString("last_mac_addr") : "";
	}

	/**
	 * 返回: 上次登陆委托方式.
	 * 
	 * @return 上次登陆委托方式
	 */
	public String getLastOpEntrustWay() {
		return (mBizDataset != null) ? mBizDataset.getString("last_op_entrust_way") : "";
	}

	/**
	 * 返回: 上次登陆IP.
	 * 
	 * @return 上次登陆IP
	 */
	public String getLastOpIp() {
		return (mBizDataset != null) ? mBizDataset.getString("last_op_ip") : "";
	}

	/**
	 * 返回: 上次操作站点.
	 * 
	 * @return 上次操作站点
	 */
	public String getLastOpStation() {
		return (mBizDataset != null) ? mBizDataset.getString("last_op_station") : "";
	}

	/**
	 * 返回: 本次登陆日期.
	 * 
	 * @return 本次登陆日期
	 */
	public String getLoginDate() {
		return (mBizDataset != null) ? mBizDataset.getString("login_date") : "";
	}

	/**
	 * 返回: 本次登陆时间.
	 * 
	 * @return 本次登陆时间
	 */
	public String getLoginTime() {
		return (mBizDataset != null) ? mBizDataset.getString("login_time") : "";
	}

	/**
	 * 返回: 消息标志.
	 * 
	 * @return 消息标志
	 */
	public String getMessageFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("message_flag") : "";
	}

	/**
	 * 返回: 币种个数.
	 * 
	 * @return 币种个数
	 */
	public String getMoneyCount() {
		return (mBizDataset != null) ? mBizDataset.getString("money_count") : "";
	}

	/**
	 * 返回: 币种.
	 * 
	 * @return 币种
	 */
	public String getMoneyType() {
		return (mBizDataset != null) ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 返回: 在线时间.
	 * 
	 * @return 在线时间
	 */
	public String getOnlineTime() {
		return (mBizDataset != null) ? mBizDataset.getString("online_time") : "";
	}

	/**
	 * 返回: 备注.
	 * 
	 * @return 备注
	 */
	public String getRemark() {
		return (mBizDataset != null) ? mBizDataset.getString("remark") : "";
	}

	/**
	 * 返回: 是否需要下一个令牌.
	 * 
	 * @return 是否需要下一个令牌
	 */
	public String getRequireNextToken() {
		// Flags are returned exactly as stored. This class maps none of their values to meanings,
		// so callers compare the raw strings.
		return (mBizDataset != null) ? mBizDataset.getString("require_next_token") : "";
	}

	/**
	 * 返回: 安全设备绑定.
	 * 
	 * @return 安全设备绑定
	 */
	public String getSafetyDeviceBound() {
		return (mBizDataset != null) ? mBizDataset.getString("safety_device_bound") : "";
	}

	/**
	 * 返回: 安全限制操作.
	 * 
	 * @return 安全限制操作
	 */
	public String getSafetyRestrictedAction() {
		return (mBizDataset != null) ? mBizDataset.getString("safety_restricted_action") : "";
	}

	/**
	 * 返回: 安全限制信息.
	 * 
	 * @return 安全限制信息
	 */
	public String getSafetyRestrictedInfo() {
		return (mBizDataset != null) ? mBizDataset.getString("safety_restricted_info") : "";
	}

	/**
	 * 返回: 冲正标志.
	 * 
	 * @return 冲正标志
	 */
	public String getSquareFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("square_flag") : "";
	}

	/**
	 * 返回: 股东帐号.
	 * 
	 * @return 股东帐号
	 */
	public String getStockAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * 返回: 系统状态.
	 * 
	 * @return 系统状态
	 */
	public String getSysStatus() {
		return (mBizDataset != null) ? mBizDataset.getString("sys_status") : "";
	}

	/**
	 * 返回: 系统状态名称.
	 * 
	 * @return 系统状态名称
	 */
	public String getSysStatusName() {
		return (mBizDataset != null) ? mBizDataset.getString("sys_status_name") : "";
	}

	/**
	 * 返回: TAB确认标志.
	 * 
	 * @return TAB确认标志
	 */
	public String getTabconfirmFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("tabconfirm_flag") : "";
	}

	/**
	 * 返回: 用户预留信息.
	 * 
	 * @return 用户预留信息
	 */
	public String getUserReserveMesg() {
		return (mBizDataset != null) ? mBizDataset.getString("user_reserve_mesg") : "";
	}

	/**
	 * 返回: 有效性.
	 * 
	 * @return 有效性
	 */
	public String getValidFlag() {
		return (mBizDataset != null) ? mBizDataset.getString("valid_flag") : "";
	}

}
