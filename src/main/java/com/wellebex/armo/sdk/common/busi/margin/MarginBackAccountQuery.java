/*
 * Builds the request for listing the bank accounts linked to a margin fund account, and reads the
 * bank details back from the reply. Request fields go into the inherited mBizDataset through
 * setters: entrust way, station, branch, fund account, password, MAC, currency and bank number.
 * Each setter skips all work on a null dataset, adds its column, and appends a row only if none
 * exists. Getters read the bank name, account, status, rights, registration flag and password
 * requirement from that dataset, and return the empty string when there is none.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 
 * 融资融券的银行账户查询
 * 
 */
public class MarginBackAccountQuery extends MarginTradePacket
{
	/**功能号*/
	public final static int FUNCTION_ID = 452;
	
	/**
	 * 构造函数
	 */
	public MarginBackAccountQuery(byte[] bys)
	{
		super(bys);
		// Replaces whatever the parent's byte-array constructor left in mFuncId with this query's
		// function number.
		mFuncId = FUNCTION_ID ;
	}
	
	
	/**
	 * 构造函数
	 */
	public MarginBackAccountQuery()
	{
		// The parameterless form passes the function number to the parent instead.
		super(FUNCTION_ID);
	}
	
	/**
	 * 委托方式
	 * @param value 委托方式
	 */
	public void setOpEntrustWay(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("op_entrust_way");
		// The first setter to run appends the only row; later setters see a non-zero count and
		// write into the existing row.
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("op_entrust_way", value);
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
	 * MAC地址
	 * 
	 * @param value MAC地址
	 */
	public void setMacAddr(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("mac_addr");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		mBizDataset.updateString("mac_addr", value);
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
	 * Reads the money_type column that setMoneyType writes, so one column name serves both the
	 * request and the reply.
	 */
	public String getMoneyType()
	{
		return mBizDataset!=null?mBizDataset.getString("money_type"):"" ;
	}
	
	
	
	/**
	 * 发起银行编码
	 * @param value 发起银行编码
	 */
	public void setBankNo(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("bank_no");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("bank_no", value);
	}
	
	
	
	/**
	 * Paired with setBankNo on the bank_no column; the empty string here can mean there is no
	 * dataset at all.
	 */
	public String getBankNo()
	{
		return mBizDataset!=null?mBizDataset.getString("bank_no"):"" ;
	}
	
	
	
	/**
	 * 银行密码
	 * @return 银行密码
	 */
	public String getShowpassword()
	{
		// The value comes from the showpassword column as text with no conversion, and the empty
		// string stands for a missing dataset.
		return mBizDataset!=null?mBizDataset.getString("showpassword"):"" ;
	}
	
	
	
	/**
	 * 银行名字
	 * @return 银行名字
	 */
	public String getBankName()
	{
		return mBizDataset!=null?mBizDataset.getString("bank_name"):"" ;
	}
	
	
	
	/**
	 * 银行账户
	 * @return 银行账户
	 */
	public String getBankAccount()
	{
		return mBizDataset!=null?mBizDataset.getString("bank_account"):"" ;
	}
	
	
	
	/**
	 * 绑定状态
	 * @return 绑定状态
	 */
	public String getBkaccountStatus()
	{
		// Status, rights and registration flag are three separate columns, each returned as raw
		// text.
		return mBizDataset!=null?mBizDataset.getString("bkaccount_status"):"" ;
	}
	
	
	
	/**
	 * 权限表示
	 * @return 权限表示
	 */
	public String getBkaccountRights()
	{
		return mBizDataset!=null?mBizDataset.getString("bkaccount_rights"):"" ;
	}
	
	/**
	 * 注册标志
	 * @return 注册标志
	 */
	public String getBkaccountRegflag()
	{
		return mBizDataset!=null?mBizDataset.getString("bkaccount_regflag"):"" ;
	}
	
	
	
	/**
	 * 银行密码是否需要
	 * @return 银行密码是否需要
	 */
	public String getBankPasswordRequire()
	{
		return mBizDataset!=null?mBizDataset.getString("bank_password_require"):"" ;
	}
}
