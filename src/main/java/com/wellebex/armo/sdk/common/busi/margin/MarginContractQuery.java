/*
 * Builds and reads the business dataset for function 730 on top of MarginTradePacket, using the
 * shared mBizDataset. Each setter adds its named column, appends a row only if the dataset has
 * none, then writes the string value, so any series of setters appends at most one row between
 * them. Every accessor first checks that mBizDataset is non-null: setters then do nothing and
 * getters return an empty string. The device, session and password fields have setters only,
 * branch_no, fund_account and position_str have both, and the contract, quota, status, date and
 * strategy fields have getters only.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * Packet for function 730; both constructors leave mFuncId at FUNCTION_ID, one through the super
 * call and one by assigning it afterwards.
 */
public class MarginContractQuery extends MarginTradePacket {
	
	/**
	 * 功能号730
	 */
	static public final int FUNCTION_ID		= 730;

	/**
	 * Hands the received bytes to the superclass constructor, then assigns mFuncId so the id is
	 * 730 whatever the superclass set while handling buff.
	 */
	public MarginContractQuery(byte[] buff){
		super(buff);
		mFuncId = FUNCTION_ID;
	}
	
	/**
	 * Creates an outgoing packet by passing 730 to the superclass constructor; the setters below
	 * only take effect if that leaves mBizDataset non-null.
	 */
	public MarginContractQuery() {
		super(FUNCTION_ID);
	}	


	/**
	 * 设置 tag:version 业务: 版本
	 */
	public void setVersion( String version)
	{
		// With no dataset the setter silently drops the value; nothing is returned or thrown to
		// tell the caller.
		if (mBizDataset!=null)
		{
			// The column is added before any row exists or any value is written; this runs on
			// every call, including repeat calls for the same field.
			mBizDataset.addColumn( "version");
			
			// A row is appended only when there are none, so calling setVersion and then
			// setClientVer appends once, on the first call, and the second call skips this step.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The string is written exactly as given, with no trimming, length check or null check
			// in this method.
			mBizDataset.updateString ( "version", version);
		}

	}
	/**
	 * 设置 tag:client_ver 业务: 软件版本号
	 */
	public void setClientVer( String clientVer)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "client_ver");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "client_ver", clientVer);
		}

	}
	/**
	 * 设置 tag:op_station 业务: 工作站标识
	 */
	public void setOpStation( String opStation)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "op_station");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "op_station", opStation);
		}

	}
	/**
	 * 设置 tag:internal_ip 业务: 内部IP
	 */
	public void setInternalIp( String internalIp)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "internal_ip");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "internal_ip", internalIp);
		}

	}
	/**
	 * 设置 tag:entrust_safety 业务: 是否高安全级别(1-是,0-否)
	 */
	public void setEntrustSafety( String entrustSafety)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "entrust_safety");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "entrust_safety", entrustSafety);
		}

	}
	/**
	 * 设置 tag:mac_addr 业务: MAC地址
	 */
	public void setMacAddr( String macAddr)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "mac_addr");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "mac_addr", macAddr);
		}

	}
	/**
	 * 设置 tag:cpuid 业务: CPU ID
	 */
	public void setCpuid( String cpuid)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "cpuid");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "cpuid", cpuid);
		}

	}
	/**
	 * 设置 tag:disk_serial_id 业务: 硬盘序列号
	 */
	public void setDiskSerialId( String diskSerialId)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "disk_serial_id");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "disk_serial_id", diskSerialId);
		}

	}
	/**
	 * 设置 tag:safety_info 业务: 安全信息
	 */
	public void setSafetyInfo( String safetyInfo)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "safety_info");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "safety_info", safetyInfo);
		}

	}
	/**
	 * 设置 tag:op_entrust_way 业务: 委托方式
	 */
	public void setOpEntrustWay( String opEntrustWay)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "op_entrust_way");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "op_entrust_way", opEntrustWay);
		}

	}
	/**
	 * 设置 tag:password 业务: 明文密码(弱密码)
	 */
	public void setPassword( String password)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "password");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "password", password);
		}

	}
	/**
	 * 设置 tag:en_contract_status 业务: 合同状态
	 */
	public void setEnContractStatus( String enContractStatus)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "en_contract_status");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "en_contract_status", enContractStatus);
		}

	}
	/**
	 * 设置 tag:request_num 业务: 请求数
	 */
	public void setRequestNum( String requestNum)
	{
		// request_num is stored as a string like every other field; no numeric check or conversion
		// happens here.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "request_num");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "request_num", requestNum);
		}

	}
	
	/**
	 * 设置 tag:UserCode 业务:  通讯会话的唯一标识
	 */
	public void setUserCode( String usercode)
	{
		if (mBizDataset!=null)
		{
			// UserCode, SessionNo and the UserParam columns use mixed-case names; the name given
			// to addColumn and to updateString must stay identical for the value to land in the
			// added column.
			mBizDataset.addColumn( "UserCode");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "UserCode", usercode);
		}

	}
	
	/**
	 * 设置 tag:SessionNo 业务: 会话序号
	 */
	public void setSessionNo( String sessionno)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "SessionNo");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "SessionNo", sessionno);
		}

	}
	
	/**
	 * 设置 tag:UserParam1 业务: 自定义参数1
	 */
	public void setUserParam1( String userparam1)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "UserParam1");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "UserParam1", userparam1);
		}

	}
	
	/**
	 * 设置 tag:UserParam2 业务: 自定义参数2
	 */
	public void setUserParam2( String userparam2)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "UserParam2");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "UserParam2", userparam2);
		}

	}
	
	/**
	 * 设置 tag:UserParam3 业务: 自定义参数3
	 */
	public void setUserParam3( String userparam3)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "UserParam3");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "UserParam3", userparam3);
		}

	}
	
	/**
	 * 获取 tag:branch_no 业务: 营业部代码
	 */
	public String getBranchNo()
	{
		// Falling back to an empty string means a caller cannot tell a missing dataset from a
		// field whose value is empty.
		return (mBizDataset!=null)?mBizDataset.getString( "branch_no"):"";
	}
	/**
	 * 设置 tag:branch_no 业务: 营业部代码
	 */
	public void setBranchNo( String branchNo)
	{
		// branch_no is one of three fields, with fund_account and position_str, that can be both
		// written and read through this class.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "branch_no");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "branch_no", branchNo);
		}

	}
	/**
	 * 获取 tag:fund_account 业务: 资金帐号
	 */
	public String getFundAccount()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "fund_account"):"";
	}
	/**
	 * 设置 tag:fund_account 业务: 资金帐号
	 */
	public void setFundAccount( String fundAccount)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "fund_account");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "fund_account", fundAccount);
		}

	}
	/**
	 * 获取 tag:position_str 业务: 定位串
	 */
	public String getPositionStr()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "position_str"):"";
	}
	/**
	 * 设置 tag:position_str 业务: 定位串
	 */
	public void setPositionStr( String positionStr)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "position_str");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "position_str", positionStr);
		}

	}
	/**
	 * 获取 tag:error_no 业务: 错误号
	 */
	public String getErrorNo()
	{
		// error_no is read from the business dataset as a plain string and has no setter here.
		return (mBizDataset!=null)?mBizDataset.getString( "error_no"):"";
	}
	/**
	 * 获取 tag:error_info 业务: 错误原因
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the superclass version so the error text comes from this packet's error_info
		// column, with the same empty-string fallback when there is no dataset.
		return (mBizDataset!=null)?mBizDataset.getString( "error_info"):"";
	}
	/**
	 * 获取 tag:contract_id 业务: 合同编号
	 */
	public String getContractId()
	{
		// From contract_id down to remark every field is read-only in this class, so each returns
		// only what the dataset already holds.
		return (mBizDataset!=null)?mBizDataset.getString( "contract_id"):"";
	}
	/**
	 * 获取 tag:client_id 业务: 客户代码
	 */
	public String getClientId()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "client_id"):"";
	}
	/**
	 * 获取 tag:money_type 业务: 币种
	 */
	public String getMoneyType()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "money_type"):"";
	}
	/**
	 * 获取 tag:finance_max_quota 业务: 融资最大授信额度
	 */
	public String getFinanceMaxQuota()
	{
		// Quota amounts come back as strings; a caller doing arithmetic must parse them and must
		// handle the empty string returned when there is no dataset.
		return (mBizDataset!=null)?mBizDataset.getString( "finance_max_quota"):"";
	}
	/**
	 * 获取 tag:shortsell_max_quota 业务: 融券最大授信额度
	 */
	public String getShortsellMaxQuota()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "shortsell_max_quota"):"";
	}
	/**
	 * 获取 tag:total_max_quota 业务: 融资融券最大授信额度
	 */
	public String getTotalMaxQuota()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "total_max_quota"):"";
	}
	/**
	 * 获取 tag:credit_level 业务: 信用等级
	 */
	public String getCreditLevel()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "credit_level"):"";
	}
	/**
	 * 获取 tag:finance_payoff_type 业务: 融资资金清算方式
	 */
	public String getFinancePayoffType()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "finance_payoff_type"):"";
	}
	/**
	 * 获取 tag:shortsell_payoff_type 业务: 融券证券清算方式
	 */
	public String getShortsellPayoffType()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "shortsell_payoff_type"):"";
	}
	/**
	 * 获取 tag:build_date 业务: 建立日期
	 */
	public String getBuildDate()
	{
		// Dates are returned as raw strings with no parsing or format check.
		return (mBizDataset!=null)?mBizDataset.getString( "build_date"):"";
	}
	/**
	 * 获取 tag:begin_date 业务: 合同起始日期
	 */
	public String getBeginDate()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "begin_date"):"";
	}
	/**
	 * 获取 tag:end_date 业务: 合同结束日期
	 */
	public String getEndDate()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "end_date"):"";
	}
	/**
	 * 获取 tag:contract_status 业务: 合同状态
	 */
	public String getContractStatus()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "contract_status"):"";
	}
	/**
	 * 获取 tag:contract_status_date 业务: 合同状态最近变更日期
	 */
	public String getContractStatusDate()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "contract_status_date"):"";
	}
	/**
	 * 获取 tag:payoff_status 业务: 平仓状态
	 */
	public String getPayoffStatus()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "payoff_status"):"";
	}
	/**
	 * 获取 tag:payoff_status_date 业务: 平仓状态最近变更日期
	 */
	public String getPayoffStatusDate()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "payoff_status_date"):"";
	}
	/**
	 * 获取 tag:hispayoff_flag 业务: 最后次平仓状态
	 */
	public String getHispayoffFlag()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "hispayoff_flag"):"";
	}
	/**
	 * 获取 tag:clear_date 业务: 清算日期
	 */
	public String getClearDate()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "clear_date"):"";
	}
	/**
	 * 获取 tag:crdt_ratio_stg 业务: 维持担保比例计算方案
	 */
	public String getCrdtRatioStg()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_ratio_stg"):"";
	}
	/**
	 * 获取 tag:crdt_debit_stg 业务: 融资负债计算方案
	 */
	public String getCrdtDebitStg()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_debit_stg"):"";
	}
	/**
	 * 获取 tag:crdt_contract_stg 业务: 融券负债计算方案
	 */
	public String getCrdtContractStg()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_contract_stg"):"";
	}
	/**
	 * 获取 tag:crdt_stock_stg 业务: 融券证券负债计算方案
	 */
	public String getCrdtStockStg()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_stock_stg"):"";
	}
	/**
	 * 获取 tag:crdt_law_stg 业务: 负债追索法律赋予策略
	 */
	public String getCrdtLawStg()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_law_stg"):"";
	}
	/**
	 * 获取 tag:crdt_stop_flag 业务: 负债追索冻结标志
	 */
	public String getCrdtStopFlag()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "crdt_stop_flag"):"";
	}
	/**
	 * 获取 tag:remark 业务: 备注
	 */
	public String getRemark()
	{
		// remark is the last read-only field and follows the same null-guarded read as the getters
		// above.
		return (mBizDataset!=null)?mBizDataset.getString( "remark"):"";
	}
	

}
