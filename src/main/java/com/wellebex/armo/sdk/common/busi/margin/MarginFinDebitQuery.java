/*
 * Builds and reads the request and reply of margin trading function 721 through one shared row of
 * the dataset inherited as mBizDataset. A caller starts an outgoing packet with the no-argument
 * constructor and fills the input columns through the setters, or wraps received bytes with the
 * byte-array constructor and reads results through the getters. Each setter adds its column,
 * appends a first row when the dataset has none, and writes its string, so the first setter called
 * creates the row that later setters find. Every method checks mBizDataset for null first: setters
 * then do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * No parsing or encoding happens in this subclass; it only sets the inherited function id and
 * reads or writes named string columns of the inherited dataset.
 */
public class MarginFinDebitQuery extends MarginTradePacket {

	/**
	 *融资负债查询
	 *
	 * 
	 */
	
	public static final int FUNCTION_ID = 721;
	
	
	/**
	 * Wraps a received packet: the raw bytes go to the parent constructor first, and only then is
	 * mFuncId assigned, so 721 is what the field holds once construction ends, even if the parent
	 * set it from the bytes.
	 */
	public MarginFinDebitQuery(byte[] src)
	{
		super(src);
		// The constructors use the literal 721 rather than FUNCTION_ID, so a change to the id has
		// to be made in the constant and in both constructors to keep them in agreement.
		mFuncId=721;		
	}

	/**
	 * Starts an outgoing packet by handing 721 to the parent constructor. The setters need
	 * mBizDataset from the parent, because each setter skips all work when it is null.
	 */
	public MarginFinDebitQuery()
	{
		super(721);		
		
	 }
	
	
	/**
	 * The three steps here repeat in every setter below: add the column, make sure a row exists,
	 * then write the value. For example, on a dataset with zero rows, setVersion appends a row
	 * before writing version. A later setClientVer finds a row count of 1 and appends nothing
	 * before writing client_ver.
	 */
	public void setVersion(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("version");
			// Without this check updateString would have no row to write into on an empty dataset.
			// Because appending happens only at a count of zero, no setter in this class appends a
			// second row.
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version",value);
		}
	}	
	
	
	public void setClientVer(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("client_ver");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver",value);
		}
	}	
	
	
	public void setOpStation(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station",value);
		}
	}	
	
	
	public void setInternalIp(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("internal_ip");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("internal_ip",value);
		}
	}	
	
	
	public void setEntrustSafety(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("entrust_safety");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety",value);
		}
	}	
	
	
	public void setMacAddr(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr",value);
		}
	}	
	
	
	public void setCpuid(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("cpuid");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid",value);
		}
	}	
	
	
	public void setDiskSerialId(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("disk_serial_id");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("disk_serial_id",value);
		}
	}	
	
	
	public void setSafetyInfo(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("safety_info");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info",value);
		}
	}	
	
	
	public void setOpEntrustWay(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way",value);
		}
	}	
	
	
	public void setBranchNo(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no",value);
		}
	}	
	
	
	/**
	 * The value goes to updateString exactly as passed. Like every other setter, this one does no
	 * checking, trimming or encoding of its argument.
	 */
	public void setPassword(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password",value);
		}
	}	
	
	
	public void setRequestNum(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num",value);
		}
	}	
	
	
	/**
	 * No date format is checked here. The string goes into start_date unchanged, and the same
	 * holds for end_date below.
	 */
	public void setStartDate(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date",value);
		}
	}	
	
	
	public void setEndDate(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date",value);
		}
	}	
	
	
	/**
	 * query_type and sort_direction are written as plain strings. Which values the receiving side
	 * accepts is not checked in this class.
	 */
	public void setQueryType(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_type",value);
		}
	}	
	
	
	public void setSortDirection(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("sort_direction");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("sort_direction",value);
		}
	}	
	
	
	/**
	 * Unlike the snake_case column names above, the four setters from here on write mixed-case
	 * columns: UserCode, SessionNo, UserParam1, UserParam2 and UserParam3 (five in all). The exact
	 * spelling is the column key, so a rename has to match it.
	 */
	public void setUserCode(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("UserCode");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserCode",value);
		}
	}	
	
	
	public void setSessionNo(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("SessionNo");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("SessionNo",value);
		}
	}	
	
	
	public void setUserParam1(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("UserParam1");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam1",value);
		}
	}	
	
	
	public void setUserParam2(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("UserParam2");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam2",value);
		}
	}	
	
	
	public void setUserParam3(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("UserParam3");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam3",value);
		}
	}	
	
	
	/**
	 * Each getter reads one named column through getString. A null dataset yields an empty string,
	 * so a caller cannot tell a missing dataset from an empty column value by the result alone.
	 */
	public String getFundAccount() 
	{
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	
	
	/**
	 * fund_account has both a getter and a setter, so the same column key carries the request
	 * value and the reply value. The same pairing holds for the accessors down to stock_code.
	 */
	public void setFundAccount(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account",value);
		}
	}	
	
	
	public String getExchangeType() 
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	
	
	public void setExchangeType(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type",value);
		}
	}	
	
	
	public String getMoneyType() 
	{
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	
	
	public void setMoneyType(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type",value);
		}
	}	
	
	
	/**
	 * position_str follows the same paired pattern; its value is passed and read as an opaque
	 * string with no processing here.
	 */
	public String getPositionStr() 
	{
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	
	
	public void setPositionStr(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str",value);
		}
	}	
	
	
	public String getClientId() 
	{
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}
	
	
	public void setClientId(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id",value);
		}
	}	
	
	
	public String getSerialNo() 
	{
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	
	
	public void setSerialNo(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("serial_no");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("serial_no",value);
		}
	}	
	
	
	public String getStockAccount() 
	{
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}
	
	
	public void setStockAccount(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account",value);
		}
	}	
	
	
	public String getStockCode() 
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	
	
	public void setStockCode(String value) 
	{
		if(mBizDataset != null)
		{	
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code",value);
		}
	}	
	
	
	/**
	 * From here to the end every accessor is a getter only. stock_name and the debit, business,
	 * entrust and compact columns are read from the dataset and have no setter in this class.
	 */
	public String getStockName() 
	{
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}
	
	
	/**
	 * Amounts, balances, prices and rates all come back as text. Any numeric parsing is left to
	 * the caller, which must also handle the empty string returned when mBizDataset is null.
	 */
	public String getDebitCurrentAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_current_amount") : "";
	}
	
	
	public String getDebitBeginBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_begin_balance") : "";
	}
	
	
	public String getDebitCurrentBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_current_balance") : "";
	}
	
	
	/**
	 * error_no and error_info are read like any other column of mBizDataset, with no special
	 * handling for a missing error column.
	 */
	public String getErrorNo() 
	{
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	
	/**
	 * Replaces the parent's getErrorInfo with a read of the error_info column. When mBizDataset is
	 * null, the result is an empty string whatever the parent would have reported.
	 */
	@Override
	public String getErrorInfo() 
	{
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	
	/**
	 * The opening, buy, sell and entrusted debit quantities below are separate columns. No sum or
	 * difference between them is computed here; each getter returns its own column's text.
	 */
	public String getDebitBeginAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_begin_amount") : "";
	}
	
	
	public String getDebitBuyAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_buy_amount") : "";
	}
	
	
	public String getDebitSellAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_sell_amount") : "";
	}
	
	
	public String getDebitEntBuyAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_ent_buy_amount") : "";
	}
	
	
	public String getDebitBuyBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_buy_balance") : "";
	}
	
	
	public String getDebitSellBalanceReturn() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_sell_balance_return") : "";
	}
	
	
	public String getDebitEntBuyBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_ent_buy_balance") : "";
	}
	
	
	/**
	 * finance_profit is returned as stored, with no calculation from the balance or interest
	 * columns.
	 */
	public String getFinanceProfit() 
	{
		return mBizDataset != null ? mBizDataset.getString("finance_profit") : "";
	}
	
	
	public String getDebitEntCurrentAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_ent_current_amount") : "";
	}
	
	
	public String getDebitEntCurrentBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_ent_current_balance") : "";
	}
	
	
	public String getDebitAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_amount") : "";
	}
	
	
	public String getDebitPostAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_post_amount") : "";
	}
	
	
	public String getDebitBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_balance") : "";
	}
	
	
	public String getDebitPostBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_post_balance") : "";
	}
	
	
	/**
	 * Dates such as init_date, back_date and open_date are returned as raw strings with no
	 * conversion, matching how start_date and end_date are sent.
	 */
	public String getInitDate() 
	{
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	
	public String getBusinessAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}
	
	
	public String getBusinessPrice() 
	{
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}
	
	
	public String getDebitInterest() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_interest") : "";
	}
	
	
	/**
	 * debit_rate is passed through as text, so its scale and format are whatever the dataset
	 * holds.
	 */
	public String getDebitRate() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_rate") : "";
	}
	
	
	public String getDebitReturnBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_return_balance") : "";
	}
	
	
	public String getDebitReturnInterest() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_return_interest") : "";
	}
	
	
	public String getDebitReturnAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("debit_return_amount") : "";
	}
	
	
	public String getBackDate() 
	{
		return mBizDataset != null ? mBizDataset.getString("back_date") : "";
	}
	
	
	public String getExchangeName() 
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
	}
	
	
	public String getOpenDate() 
	{
		return mBizDataset != null ? mBizDataset.getString("open_date") : "";
	}
	
	
	/**
	 * crdt_ratio is likewise returned unformatted, as the column text.
	 */
	public String getCrdtRatio() 
	{
		return mBizDataset != null ? mBizDataset.getString("crdt_ratio") : "";
	}
	
	
	public String getEntrustNo() 
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	
	
	public String getEntrustPrice() 
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}
	
	
	public String getEntrustAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	
	
	public String getBusinessBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}
	
	
	public String getBusinessFare() 
	{
		return mBizDataset != null ? mBizDataset.getString("business_fare") : "";
	}
	
	
	/**
	 * compact_type and compact_status return the stored values as text; no mapping to names or
	 * enums happens in this class.
	 */
	public String getCompactType() 
	{
		return mBizDataset != null ? mBizDataset.getString("compact_type") : "";
	}
	
	
	public String getCompactStatus() 
	{
		return mBizDataset != null ? mBizDataset.getString("compact_status") : "";
	}
	
	
	public String getRealCompactBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("real_compact_balance") : "";
	}
	
	
	public String getRealCompactAmount() 
	{
		return mBizDataset != null ? mBizDataset.getString("real_compact_amount") : "";
	}
	
	
	public String getRealCompactFare() 
	{
		return mBizDataset != null ? mBizDataset.getString("real_compact_fare") : "";
	}
	
	
	public String getRealCompactInterest() 
	{
		return mBizDataset != null ? mBizDataset.getString("real_compact_interest") : "";
	}
	
	
	public String getUsedBailBalance() 
	{
		return mBizDataset != null ? mBizDataset.getString("used_bail_balance") : "";
	}
	
	
	/**
	 * The last getter keeps the null check that every other accessor here has. A new accessor
	 * without it would throw when mBizDataset is null.
	 */
	public String getDateClear() 
	{
		return mBizDataset != null ? mBizDataset.getString("date_clear") : "";
	}
	
}
