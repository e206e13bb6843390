/*
 * Builds and reads the business dataset for function 28035 through MarginTradePacket's shared
 * mBizDataset. Each setter adds its named column, appends a row only when the dataset has none,
 * then writes the string, so the setters together append at most one row. When mBizDataset is
 * null, setters do nothing and getters return an empty string. branch_no, exchange_type,
 * fund_account and stock_account can be both written and read; client_name, exchange_name,
 * id_kind, id_no, main_flag and seat_no are read-only; the session, device, action and client_id
 * fields are write-only.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券交易系统交易单元信息
 */
public class MarginCorssSysSeatInfoPacket extends MarginTradePacket {
	
	/**
	 * 功能号28035
	 */
	static public final int FUNCTION_ID		= 28035;

	/**
	 * Passes the received bytes to the superclass, then assigns mFuncId so the packet reports
	 * 28035 whatever the superclass set while handling buff.
	 */
	public MarginCorssSysSeatInfoPacket(byte[] buff){
		super(buff);
		mFuncId = FUNCTION_ID;
	}
	
	/**
	 * Creates an outgoing packet by giving 28035 to the superclass constructor; setters have
	 * effect only if mBizDataset ends up non-null.
	 */
	public MarginCorssSysSeatInfoPacket() {
		super(FUNCTION_ID);
	}	


	/**
	 * 设置 tag:SessionNo 业务: 会话序号
	 */
	public void setSessionNo( String sessionno)
	{
		// Without a dataset the value is dropped silently, with no return value or exception.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "SessionNo");
			
			// Only the first setter to run on an empty dataset appends a row; every later setter
			// finds a row count of at least one and skips the append.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "SessionNo", sessionno);
		}

	}
	/**
	 * 设置 tag:UserCode 业务: 通讯会话的唯一标识
	 */
	public void setUserCode( String usercode)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "UserCode");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "UserCode", usercode);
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
	 * 设置 tag:action_in 业务: 动作
	 */
	public void setActionIn( String actionIn)
	{
		// action_in is written verbatim; its allowed values are not checked in this class.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "action_in");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "action_in", actionIn);
		}

	}
	/**
	 * 设置 tag:client_id 业务: 客户代码
	 */
	public void setClientId( String clientId)
	{
		// client_id can be set here but has no getter in this class, so it cannot be read back
		// through it.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "client_id");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "client_id", clientId);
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
	 * 设置 tag:version 业务: 版本
	 */
	public void setVersion( String version)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "version");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "version", version);
		}

	}
	/**
	 * 获取 tag:branch_no 业务: 营业部代码
	 */
	public String getBranchNo()
	{
		// The empty-string fallback hides whether the dataset is missing or the field itself is
		// empty.
		return (mBizDataset!=null)?mBizDataset.getString( "branch_no"):"";
	}
	/**
	 * 设置 tag:branch_no 业务: 营业部代码
	 */
	public void setBranchNo( String branchNo)
	{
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
	 * 获取 tag:exchange_type 业务: 交易所类别
	 */
	public String getExchangeType()
	{
		// exchange_type has a getter and a setter on the same column, so a value set on this
		// packet can be read back from it.
		return (mBizDataset!=null)?mBizDataset.getString( "exchange_type"):"";
	}
	/**
	 * 设置 tag:exchange_type 业务: 交易所类别
	 */
	public void setExchangeType( String exchangeType)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "exchange_type");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "exchange_type", exchangeType);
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
	 * 获取 tag:stock_account 业务: 股东帐号
	 */
	public String getStockAccount()
	{
		// stock_account is read as a plain string from the business dataset, with no formatting
		// applied.
		return (mBizDataset!=null)?mBizDataset.getString( "stock_account"):"";
	}
	/**
	 * 设置 tag:stock_account 业务: 股东帐号
	 */
	public void setStockAccount( String stockAccount)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "stock_account");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "stock_account", stockAccount);
		}

	}
	/**
	 * 获取 tag:client_name 业务: 客户名称
	 */
	public String getClientName()
	{
		// client_name is read-only here; no setter writes this column.
		return (mBizDataset!=null)?mBizDataset.getString( "client_name"):"";
	}
	/**
	 * 获取 tag:exchange_name 业务: 交易所名称
	 */
	public String getExchangeName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "exchange_name"):"";
	}
	/**
	 * 获取 tag:id_kind 业务: 证件类别
	 */
	public String getIdKind()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_kind"):"";
	}
	/**
	 * 获取 tag:id_no 业务: 证件号码
	 */
	public String getIdNo()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_no"):"";
	}
	/**
	 * 获取 tag:main_flag 业务: 是否主要交易单元
	 */
	public String getMainFlag()
	{
		// main_flag is returned as the raw string; turning it into a yes or no is left to the
		// caller.
		return (mBizDataset!=null)?mBizDataset.getString( "main_flag"):"";
	}
	/**
	 * 获取 tag:seat_no 业务: 交易单元代码
	 */
	public String getSeatNo()
	{
		// seat_no, like the other read-only fields, can only return what the dataset already
		// holds.
		return (mBizDataset!=null)?mBizDataset.getString( "seat_no"):"";
	}

}
