/*
 * Queries exchange rates under function ID 219: money_type is both set and read through the same
 * column, and getExchange reads the exchange column. Getters return "" when the dataset is null,
 * and the setter does nothing then.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:币种汇率查询</br>
 * 数据包功能描述:币种汇率查询</br>
 *
 */
public class MacsMoneyExchangeQuery extends MacsCommBiz{

	public static final int FUNCTION_ID=219;

	public MacsMoneyExchangeQuery(byte[] head){
		super(head);
		mFuncId=219;
	}

	public MacsMoneyExchangeQuery(){
		super(FUNCTION_ID);
	}

	/** 输入币种 */
	public String getMoneyType(){
		// Reads the same money_type column the setter writes.
		return mBizDataset!=null ? mBizDataset.getString("money_type") : "";
	}

	/** 输入币种 */
	public void setMoneyType(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("money_type", aValue);
		}
	}

	/** 交易市场 */
	public String getExchange(){
		return mBizDataset!=null ? mBizDataset.getString("exchange") : "";
	}

}
