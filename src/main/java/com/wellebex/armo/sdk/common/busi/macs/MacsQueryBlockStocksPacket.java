/*
 * Builds a request with function id 206 that carries a block name plus start and count values, and
 * reads per-stock fields back from a reply. Each setter puts one named column into mBizDataset and
 * each getter reads one. Every accessor does nothing, or returns "" or 0, when mBizDataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 获取板块股票请求包
 * 
 */
public class MacsQueryBlockStocksPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 206;

	/**
	 * Wraps a received buffer. mFuncId is assigned after super returns, so it ends up as 206
	 * whatever the superclass set.
	 */
	public MacsQueryBlockStocksPacket(byte[] buf) {
		super(buf);
		mFuncId = 206;
	}

	public MacsQueryBlockStocksPacket() {
		super(FUNCTION_ID);
	}

	
	
	/**
	 * Adds the column, then appends a row only if the dataset has none, so the first setter
	 * creates the single request row and the others reuse it.
	 */
	public void setBlockName(String block_name){
		if(mBizDataset != null){
			mBizDataset.addColumn("block_name");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("block_name", block_name);			
		}	
	}
	
	public void setStart(long start){
		if(mBizDataset != null){
			mBizDataset.addColumn("start");
			if(mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("start", start);			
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
	
	
	
	public String getStockCode() {
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}

	public long getStockType() {
		return (mBizDataset != null ? mBizDataset.getLong("stock_type") : 0);
	}

	public String getStockName() {
		return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
	}

	public long getPreClose() {
		return (mBizDataset != null ? mBizDataset.getLong("pre_close") : 0);
	}

	public long getNewPrice() {
		return (mBizDataset != null ? mBizDataset.getLong("new_price") : 0);
	}

	
}
