/*
 * Builds a single-currency balance query for a margin account and reads back its balance, asset,
 * debt and market-value figures. Setters store the request fields as string columns of the
 * inherited mBizDataset. They append the single row only when the dataset is empty, and do nothing
 * at all when it is null. Getters read each figure from the same dataset as text, without numeric
 * parsing, and return the empty string when there is no dataset. The currency column is shared by
 * setMoneyType and getMoneyType.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 
 * 融资融券的单币种余额查询
 * 
 */
public class MarginBalanceQuery extends MarginTradePacket
{
	/**功能号*/
	public final static int FUNCTION_ID = 405 ;
	
	
	/**
	 * 构造函数
	 */
	public MarginBalanceQuery(byte[] bys)
	{
		super(bys);
		// Placed after super(bys) so the byte-built packet carries this query's function number.
		mFuncId = FUNCTION_ID ;
	}
	
	
	/**
	 * 构造函数
	 */
	public MarginBalanceQuery()
	{
		// The no-argument constructor gives the function number to the parent directly.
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
		// Setters can run in any order: whichever is first appends the row, and the rest only add
		// their columns and write into it.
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
	 * Same column as setMoneyType, read back as text, or the empty string when the dataset is
	 * null.
	 */
	public String getMoneyType()
	{
		return mBizDataset!=null?mBizDataset.getString("money_type"):"" ;
	}
	
	
	
	/**
	 * 当前余额
	 * @return 当前余额
	 */
	public String getCurrentBalance()
	{
		// Each amount getter returns the column text as is, so arithmetic on these figures needs a
		// parse step in the caller; the empty string from a missing dataset would fail a numeric
		// parse.
		return mBizDataset!=null?mBizDataset.getString("current_balance"):"" ;
	}
	
	
	
	/**
	 * 可用余额
	 * @return 可用余额
	 */
	public String getEnableBalance()
	{
		return mBizDataset!=null?mBizDataset.getString("enable_balance"):"" ;
	}
	
	
	
	/**
	 * 可取余额
	 * @return 可取余额
	 */
	public String getFetchBalance()
	{
		return mBizDataset!=null?mBizDataset.getString("fetch_balance"):"" ;
	}
	
	
	
	/**
	 * 利息金额
	 * @return 利息金额
	 */
	public String getInterest()
	{
		return mBizDataset!=null?mBizDataset.getString("interest"):"" ;
	}
	
	
	
	/**
	 * 总资产
	 * @return 总资产
	 */
	public String getAssetBalance()
	{
		return mBizDataset!=null?mBizDataset.getString("asset_balance"):"" ;
	}
	
	
	
	/**
	 * 可取现金资产
	 * @return 可取现金资产
	 */
	public String getFetchCash()
	{
		return mBizDataset!=null?mBizDataset.getString("fetch_cash"):"" ;
	}
	
	
	
	/**
	 * 总负债
	 * @return 总负债
	 */
	public String getFundBalance()
	{
		return mBizDataset!=null?mBizDataset.getString("fund_balance"):"" ;
	}
	
	
	
	/**
	 * A股证券市值
	 * @return A股证券市值
	 */
	public String getMarketValue()
	{
		return mBizDataset!=null?mBizDataset.getString("market_value"):"" ;
	}
	
	
	
	/**
	 * 场外基金市值
	 * @return 场外基金市值
	 */
	public String getOpfundMarketValue()
	{
		return mBizDataset!=null?mBizDataset.getString("opfund_market_value"):"" ;
	}
	
	
	
	/**
	 * 罚息金额
	 * @return 罚息金额
	 */
	public String getPreInterest()
	{
		// pre_interest is a separate column from interest, so the two getters read different
		// fields.
		return mBizDataset!=null?mBizDataset.getString("pre_interest"):"" ;
	}
}
