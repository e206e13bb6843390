/*
 * Parses a function-211 reply into stock code, code type, trade type, target and create price,
 * rate and error fields; the class defines no setters of its own. Prices and rate are read as
 * strings, and trade type and error number as longs. Each defaults to "" or 0 when mBizDataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 查询交易策略请求包
 * 
 */
public class MacsQueryTradeStrategyPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 211;

	public MacsQueryTradeStrategyPacket(byte[] buf) {
		super(buf);
		mFuncId = 211;
	}

	public MacsQueryTradeStrategyPacket() {
		super(FUNCTION_ID);
	}

	public String getStockCode() {
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}

	public String getCodeType() {
		return (mBizDataset != null ? mBizDataset.getString("code_type") : "");
	}

	public long getTradeType() {
		return (mBizDataset != null ? mBizDataset.getLong("trade_type") : 0);
	}

	public String getTargetPrice() {
		return (mBizDataset != null ? mBizDataset.getString("target_price")
				: "");
	}

	public String getCreatePrice() {
		return (mBizDataset != null ? mBizDataset.getString("create_price")
				: "");
	}

	public String getRate() {
		return (mBizDataset != null ? mBizDataset.getString("rate") : "");
	}

	public long getErrorNo() {
		return (mBizDataset != null ? mBizDataset.getLong("error_no") : 0);
	}

	/**
	 * Overrides the inherited error text with the error_info column, returning "" when mBizDataset
	 * is null.
	 */
	@Override
	public String getErrorInfo() {
		return (mBizDataset != null ? mBizDataset.getString("error_info") : "");
	}
}
