/*
 * Builds a bank transfer request for a margin account and reads back the outcome. Setters put the
 * account, passwords, currency, bank number, direction, amount and terminal fields into the
 * inherited mBizDataset as string columns. Each setter returns early on a null dataset and appends
 * the single row only when none exists. After a reply, getErrorNo, getErrorInfo and getEntrustNo
 * read their columns from the same dataset, and give the empty string when it is absent.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 
 * 融资融券的银行转账
 * 
 */
public class MarginBankTransferPacket extends MarginTradePacket
{
	/**功能号*/
	public final static int FUNCTION_ID = 500;
	
	/**
	 * 构造函数
	 */
	public MarginBankTransferPacket(byte[] bys)
	{
		super(bys);
		// Assigned after super(bys) so the function number is this packet's own.
		mFuncId = FUNCTION_ID ;
	}
	
	
	/**
	 * 构造函数
	 */
	public MarginBankTransferPacket()
	{
		// For a new request the function number is passed to the parent constructor.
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
	 * 资金密码
	 * @param value 资金密码
	 */
	public void setFundPassword(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("fund_password");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		// The three password columns are kept apart: password, fund_password and bank_password
		// each have their own setter, and none fills another.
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
	 * 转账方向 0-转出1-转入
	 * @param value 转账方向 0-转出1-转入
	 */
	public void setTransferDirection(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("transfer_direction");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		// The direction is stored as given, with no check that it is one of the two documented
		// codes, so any other string reaches the dataset unchanged.
		mBizDataset.updateString("transfer_direction", value);
	}
	
	
	
	/**
	 * 发生金额
	 * @param value 发生金额
	 */
	public void setOccurBalance(String value)
	{
		if(mBizDataset==null)return ;
		mBizDataset.addColumn("occur_balance");
		if(mBizDataset.getRowCount()==0)mBizDataset.appendRow();
		// The amount is a string, so its format, such as decimal places or sign, is whatever the
		// caller supplies; nothing here converts or validates it.
		mBizDataset.updateString("occur_balance", value);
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
		// error_no is returned unparsed; a missing dataset gives the empty string rather than a
		// code.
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
	 * 委托号
	 * @return 委托号
	 */
	public String getEntrustNo()
	{
		// The entrust number is read as text from entrust_no, or is the empty string when there is
		// no dataset.
		return mBizDataset!=null?mBizDataset.getString("entrust_no"):"" ;
	}
}
