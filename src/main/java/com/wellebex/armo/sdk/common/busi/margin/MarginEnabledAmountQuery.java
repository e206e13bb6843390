/*
 * Wraps a margin entrust query for the enabled buy or sell amount (function 301) around the
 * business dataset from MarginTradePacket. Each setter writes one string column into a single
 * dataset row, appending that row when none exists, so the setters can be called in any order. The
 * getters read the error fields and the enable_amount and elig_riskmatch_flag results from the
 * same dataset. When mBizDataset is null, setters do nothing and getters return "".
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * <p/>
 * 类说明 :	委托可买可卖量查询
 */
public class MarginEnabledAmountQuery extends MarginTradePacket {
	public static final int FUNCTION_ID = 301;
	
	/**
	 * mFuncId is set after super(buff), so a packet built from bytes always reports 301.
	 */
	public MarginEnabledAmountQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * The no-argument form passes 301 to the superclass constructor instead of assigning mFuncId
	 * itself.
	 */
	public MarginEnabledAmountQuery() {
		super(FUNCTION_ID);
	}
	
	/**
	 * Same add-column, append-row-if-empty, update sequence as the other setters. For example,
	 * setEntrustBs called first on an empty dataset appends the row, and a later setStockCode
	 * writes into that row without appending another.
	 */
	public void setEntrustBs(String  entrust_bs ){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_bs");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs",entrust_bs);
		}
	}
	
	public void setOpEntrustWay(String  op_entrust_way ){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way",op_entrust_way);
		}
	}
	
	public void setOpStation(String  op_station ){
		if(mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station",op_station);
		}
	}
	
	public void setBranchNo(String  branch_no ){
		if(mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no",branch_no);
		}
	}
	
	public void setFundAccount(String  fund_account ){
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account",fund_account);
		}
	}
	
	public void setPassword(String  password ){
		if(mBizDataset != null){
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password",password);
		}
	}
	
	public void setExchangeType(String  exchange_type ){
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type",exchange_type);
		}
	}
	
	public void setStockAccount(String  stock_account ){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account",stock_account);
		}
	}
	
	public void setStockCode(String  stock_code ){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",stock_code);
		}
	}
	
	/**
	 * The price is passed as a string, so its format, such as decimal places, is whatever the
	 * caller supplies; nothing here checks it.
	 */
	public void setEntrustPrice(String  entrust_price ){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_price");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price",entrust_price);
		}
	}
	
	public void setBkEnableBalance(String  bk_enable_balance ){
		if(mBizDataset != null){
			mBizDataset.addColumn("bk_enable_balance");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("bk_enable_balance",bk_enable_balance);
		}
	}
	
	public void setEntrustProp(String  entrust_prop ){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_prop");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop",entrust_prop);
		}
	}
	
	public void setCorpRiskLevel(String  corp_risk_level ){
		if(mBizDataset != null){
			mBizDataset.addColumn("corp_risk_level");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("corp_risk_level",corp_risk_level);
		}
	}
	
	public void setMacAddr(String  mac_addr ){
		if(mBizDataset != null){
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr",mac_addr);
		}
	}
	
	/**
	 * error_no comes from the business dataset, so it is "" when mBizDataset is null, with no
	 * distinct marker for that case.
	 */
	public String getErrorNo(){
		return(mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}
	@Override
	public String getErrorInfo(){
		return(mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}
	
	/**
	 * The amount comes back as text; the empty string returned for a null dataset would make a
	 * numeric parse fail.
	 */
	public String getEnableAmount(){
		return(mBizDataset != null) ? mBizDataset.getString("enable_amount") : "";
	}
	
	/**
	 * This column is read the same way as enable_amount, with the same empty-string result when
	 * mBizDataset is null.
	 */
	public String getEligRiskmatchFlag(){
		return(mBizDataset != null) ? mBizDataset.getString("elig_riskmatch_flag") : "";
	}
}
