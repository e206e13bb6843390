/*
 * Requests the latest trade date under function ID 216: setStockCode writes stock_code into a
 * single request row, and getDate reads date as a long, or 0 when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:获取上一交易日</br>
 * 数据包功能描述:用于向页面提供按证券类型口径区分的最新交易日，来判断是否页面是否需要刷新。</br>
 *
 */
public class MacsLastTradeDatePacket extends MacsCommBiz{

	public static final int FUNCTION_ID=216;

	public MacsLastTradeDatePacket(byte[] head){
		super(head);
		mFuncId=216;
	}

	public MacsLastTradeDatePacket(){
		super(FUNCTION_ID);
	}

	/** 要请求的股票代码，如果为"",取操作员对应的证券类别 */
	public void setStockCode(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// An empty string is still written, so the column is present with "" rather than left
			// out.
			mBizDataset.updateString("stock_code", aValue);
		}
	}

	/** 最新交易日 */
	public long getDate(){
		return mBizDataset!=null ? mBizDataset.getLong("date") : 0;
	}

}
