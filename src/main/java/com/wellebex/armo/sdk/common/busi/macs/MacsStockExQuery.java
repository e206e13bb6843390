/*
 * Builds a function-217 query from a code string and four longs (page_no, start_index, count,
 * type). It reads stock name, code, type, exchange type, stock_py, stock_key and total_page back
 * from the reply. Setters share one row in mBizDataset, appended by whichever runs first, and
 * getters return "" or 0 when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 高级股票查询请求包
 * 
 */
public class MacsStockExQuery extends MacsCommBiz {
	public final static int FUNCTION_ID = 217;

	public MacsStockExQuery(byte[] buf) {
		super(buf);
		mFuncId = 217;
	}

	public MacsStockExQuery() {
		super(FUNCTION_ID);
	}
	
	public void setCode(String code){
		if(mBizDataset != null){
			mBizDataset.addColumn("code");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("code", code);			
		}
	}
	
	/**
	 * page_no and start_index are separate columns and this class derives neither from the other,
	 * so set explicitly whichever one the request needs.
	 */
	public void setPageNo(long pageNo){
		if(mBizDataset != null){
			mBizDataset.addColumn("page_no");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("page_no", pageNo);			
		}
	}
	
	public void setStartIndex(long startIndex){
		if(mBizDataset != null){
			mBizDataset.addColumn("start_index");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("start_index", startIndex);			
		}
	}
	
	public void setCount(long count){
		if(mBizDataset != null){
			mBizDataset.addColumn("count");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("count", count);			
		}
	}
	
	public void setType(long type){
		if(mBizDataset != null){
			mBizDataset.addColumn("type");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("type", type);			
		}
	}
	
	
	

	/**
	 * total_page is read as a long; with a null dataset it is 0, the same value as an empty
	 * result.
	 */
	public long getTotalPage() {
		return (mBizDataset != null ? mBizDataset.getLong("total_page") : 0);
	}

	public String getStockName(){
		return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
	}

	
	public String getStockCode(){
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}
	
	public long getStockType(){
		return (mBizDataset != null ? mBizDataset.getLong("stock_type") : 0);
	}
	
	public String getExchangeType(){
		return (mBizDataset != null ? mBizDataset.getString("exchange_type") : "");
	}
	public String getStockPy(){
		return (mBizDataset != null ? mBizDataset.getString("stock_py") : "");
	}
	
	public String getStockKey(){
		return (mBizDataset != null ? mBizDataset.getString("stock_key") : "");
	}
	
}
