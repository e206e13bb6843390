/*
 * Builds the request for a margin annual interest-rate query and exposes the rate fields that come
 * back. Like the other margin packets, it keeps every request and response field as a string
 * column of the inherited mBizDataset. Each setter returns early when that dataset is null, adds
 * its column, appends a row only when none exists, and writes its value. Each getter reads a named
 * column, or yields the empty string when there is no dataset. The request carries terminal
 * details such as station, internal IP, MAC, CPU and disk identifiers and safety strings,
 * alongside account, market and stock fields. The response carries a product id, a product name
 * and two rates.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 
 * 融资融券年化利息率查询
 * 
 */
public class MarginAnnualInterestQuery extends MarginTradePacket
{
	/**功能号*/
	public final static int FUNCTION_ID = 729 ;
	
	/**
	 * 构造函数
	 */
	public MarginAnnualInterestQuery(byte[] bys)
	{
		super(bys);
		// Set after super(bys) so a packet built from bytes reports this query's function number,
		// regardless of what the parent stored.
		mFuncId = FUNCTION_ID ;
	}
	
	
	/**
	 * 构造函数
	 */
	public MarginAnnualInterestQuery()
	{
		// For a fresh request the parent receives the function number directly.
		super(FUNCTION_ID);
	}
	
	
	
	/**
	 * 版本类别(所有)
	 * @param value 版本类别(所有)
	 */
	public void setVersion(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("version");
		// Appending only on an empty dataset means all setters share one row; calling setVersion a
		// second time writes the column again instead of appending another row.
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("version", value);
	}
	
	
	
	/**
	 * 客户端版本号
	 * @param value 客户端版本号
	 */
	public void setClientVer(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("client_ver");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("client_ver", value);
	}
	
	
	
	/**
	 * 操作站点
	 * @param value 操作站点
	 */
	public void setOpStation(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("op_station");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("op_station", value);
	}
	
	
	
	/**
	 * 内部IP
	 * @param value 内部IP
	 */
	public void setInternalIp(String value)
	{
		// Internal IP, MAC address, CPU id and disk serial are separate string columns, and each
		// is added to the dataset only by its own setter.
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("internal_ip");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("internal_ip", value);
	}
	
	
	
	/**
	 * 交易安全信息
	 * @param value 交易安全信息
	 */
	public void setEntrustSafety(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("entrust_safety");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("entrust_safety", value);
	}
	
	
	
	/**
	 * MAC地址
	 * @param value MAC地址
	 */
	public void setMacAddr(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("mac_addr");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("mac_addr", value);
	}
	
	
	
	/**
	 * CPUID
	 * @param value CPUID
	 */
	public void setCpuid(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("cpuid");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("cpuid", value);
	}
	
	
	
	/**
	 * 硬盘序列号
	 * @param value 硬盘序列号
	 */
	public void setDiskSerialId(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("disk_serial_id");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("disk_serial_id", value);
	}
	
	
	
	/**
	 * 安全信息
	 * @param value 安全信息
	 */
	public void setSafetyInfo(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("safety_info");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("safety_info", value);
	}
	
	
	
	/**
	 * 委托方式
	 * @param value 委托方式
	 */
	public void setOpEntrustWay(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("op_entrust_way");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("op_entrust_way", value);
	}
	
	
	
	/**
	 * 交易密码
	 * @param value 交易密码
	 */
	public void setPassword(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("password");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("password", value);
	}
	
	
	
	/**
	 * 营业部代码
	 * @param value 营业部代码
	 */
	public void setBranchNo(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("branch_no");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("branch_no", value);
	}
	
	
	
	/**
	 * 资金帐号
	 * @param value 资金帐号
	 */
	public void setFundAccount(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("fund_account");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("fund_account", value);
	}
	
	
	
	/**
	 * 币种
	 * @param value 币种
	 */
	public void setMoneyType(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("money_type");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("money_type", value);
	}
	
	
	
	/**
	 * 证券代码
	 * @param value 证券代码
	 */
	public void setStockCode(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("stock_code");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("stock_code", value);
	}
	
	
	
	/**
	 * 市场代码
	 * @param value 市场代码
	 */
	public void setExchangeType(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("exchange_type");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("exchange_type", value);
	}
	
	
	
	/**
	 * 客户编号
	 * @param value 客户编号
	 */
	public void setClientId(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("client_id");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("client_id", value);
	}
	
	
	
	/**
	 * 用户代码
	 * @param value 用户代码
	 */
	public void setUserCode(String value)
	{
		if(mBizDataset==null)return ;
		// These column names are written exactly as given, in CamelCase unlike the snake_case
		// fields above; renaming one changes the key the value is stored under.
		mBizDataset.addColumn("UserCode");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("UserCode", value);
	}
	
	
	
	/**
	 * 会话号
	 * @param value 会话号
	 */
	public void setSessionNo(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("SessionNo");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("SessionNo", value);
	}
	
	
	
	/**
	 * 用户自定义信息1
	 * @param value 用户自定义信息1
	 */
	public void setUserParam1(String value)
	{
		// UserParam1 to UserParam3 are three independent columns written by the same pattern, so
		// any subset of them may be set.
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("UserParam1");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("UserParam1", value);
	}
	
	
	
	/**
	 * 用户自定义信息2
	 * @param value 用户自定义信息2
	 */
	public void setUserParam2(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("UserParam2");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("UserParam2", value);
	}
	
	
	/**
	 * 用户自定义信息3
	 * @param value 用户自定义信息3
	 */
	public void setUserParam3(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("UserParam3");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("UserParam3", value);
	}
	
	/**
	 * 错误码
	 * @return 错误码
	 */
	public String getErrorNo()
	{
		// error_no is read as a string, not parsed; an absent dataset gives the empty string.
		return mBizDataset!=null?mBizDataset.getString("error_no"):"" ;
	}
	
	
	
	/**
	 * 错误信息
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the parent's getErrorInfo so the message comes from the error_info column of
		// this packet's dataset.
		return mBizDataset!=null?mBizDataset.getString("error_info"):"" ;
	}
	
	
	
	/**
	 * 融资产品代码
	 * @return 融资产品代码
	 */
	public String getCrdtproductId()
	{
		return mBizDataset!=null?mBizDataset.getString("crdtproduct_id"):"" ;
	}
	
	
	
	/**
	 * 融资产品名称
	 * @return 融资产品名称
	 */
	public String getCrdtproductName()
	{
		return mBizDataset!=null?mBizDataset.getString("crdtproduct_name"):"" ;
	}
	
	
	
	/**
	 * 融资年化利率
	 * @return 融资年化利率
	 */
	public String getFinanceRate()
	{
		// The rate comes back as the raw column text and any numeric conversion is left to the
		// caller; a missing dataset gives the empty string rather than zero.
		return mBizDataset!=null?mBizDataset.getString("finance_rate"):"" ;
	}
	
	
	
	/**
	 * 融券年化利率
	 * @return 融券年化利率
	 */
	public String getShortsellRate()
	{
		// The short-selling rate follows the same rule as the financing rate: raw text, or the
		// empty string when there is no dataset.
		return mBizDataset!=null?mBizDataset.getString("shortsell_rate"):"" ;
	}
}
