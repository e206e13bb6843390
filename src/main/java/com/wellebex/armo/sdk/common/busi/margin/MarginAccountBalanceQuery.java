/*
 * Builds the request for a cash-balance query on a margin account and reads back its result
 * fields. Every request and result field is held in the inherited business dataset mBizDataset.
 * Each setter does nothing when that dataset is null, registers its column, appends a row only
 * when the dataset has none, then writes the string into that column. Getters read error_no,
 * error_info and serial_no from the same dataset and give the empty string when there is no
 * dataset. Setters may be called in any order, because whichever runs first on an empty dataset
 * creates the row that the others fill.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 
 * 融资融券的现金资产账户余额查询
 * 
 */
public class MarginAccountBalanceQuery extends MarginTradePacket
{
	/**功能号*/
	public static final int FUNCTION_ID = 502;
	
	/**
	 * 构造函数
	 */
	public MarginAccountBalanceQuery(byte[] bys)
	{
		super(bys);
		// Assigned after super(bys) so the function id is this query's own number, whatever the
		// parent's byte-array constructor left in mFuncId.
		mFuncId = FUNCTION_ID ;
	}
	
	
	/**
	 * 构造函数
	 */
	public MarginAccountBalanceQuery()
	{
		// Here the function id is handed to the parent constructor instead of being assigned
		// afterwards.
		super(FUNCTION_ID);
	}
	
	/**
	 * 银行帐号
	 * @param value 银行帐号
	 */
	public void setBankAccount(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("bank_account");
		// The row check keeps repeated setter calls from adding rows: the first setter on an empty
		// dataset appends one, and later setters see a non-zero count and skip the append.
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("bank_account", value);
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
	 * 资金密码
	 * @param value 资金密码
	 */
	public void setFundPassword(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("fund_password");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("fund_password", value);
	}
	
	
	
	/**
	 * 银行密码
	 * @param value 银行密码
	 */
	public void setBankPassword(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("bank_password");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("bank_password", value);
	}
	
	
	
	/**
	 * 银行编码
	 * @param value 银行编码
	 */
	public void setBankNo(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("bank_no");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		mBizDataset.updateString("bank_no", value);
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
	 * 错误码
	 * @return 错误码
	 */
	public String getErrorNo()
	{
		// With no dataset the empty string is returned without calling getString, so this path
		// never hands the caller a null dataset access.
		return mBizDataset!=null?mBizDataset.getString("error_no"):"" ;
	}
	
	
	
	/**
	 * 错误信息
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo()
	{
		return mBizDataset!=null?mBizDataset.getString("error_info"):"" ;
	}
	
	
	
	/**
	 * 流水号
	 * @return 流水号
	 */
	public String getSerialNo()
	{
		return mBizDataset!=null?mBizDataset.getString("serial_no"):"" ;
	}
	
}
