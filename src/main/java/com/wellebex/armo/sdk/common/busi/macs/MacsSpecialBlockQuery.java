/*
 * Builds a function-228 request from a block name and a market type, and reads exchange,
 * pre-close, stock code, name and type from the reply. Unlike the block-stocks packet, pre_close
 * and stock_type are read here as strings, so callers receive text and must parse it themselves.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 获取特色板块信息
 * 
 */
public class MacsSpecialBlockQuery extends MacsCommBiz {
	/**
	 * Function number 228.
	 */
	public final static int FUNCTION_ID = 228;

	/**
	 * Uses FUNCTION_ID rather than a literal, so mFuncId and the constant cannot drift apart.
	 */
	public MacsSpecialBlockQuery(byte[] buf) {
		super(buf);
		mFuncId = FUNCTION_ID;
	}

	public MacsSpecialBlockQuery() {
		super(FUNCTION_ID);
	}
	
	
	public void setBlockName(String block_name){
		if(mBizDataset != null){
			mBizDataset.addColumn("block_name");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("block_name", block_name);			
		}
	}

	public void setMarketType(String marketType){
		if(mBizDataset != null){
			mBizDataset.addColumn("market_type");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("market_type", marketType);			
		}
	}

	public String getExchange(){
		return (mBizDataset != null ? mBizDataset.getString("exchange") : "");
	}
	
	public String getPreClose(){
		return (mBizDataset != null ? mBizDataset.getString("pre_close") : "");
	}

	public String getStockCode(){
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}

	public String getStockName(){
		return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
	}

	public String getStockType(){
		return (mBizDataset != null ? mBizDataset.getString("stock_type") : "");
	}
}
