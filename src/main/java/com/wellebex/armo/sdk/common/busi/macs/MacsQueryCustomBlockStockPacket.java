/*
 * Holds a function-223 request with l_request_num, vc_bk, vc_customer_no and vc_position_str, and
 * getters for each reply row's serial number, date, time, code, exchange type, code sort and
 * l_total_count. All accessors work through mBizDataset: setters add a column and write it, and
 * getters read one. A null dataset makes setters do nothing and getters return "" or 0.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 自选股查询请求包
 */
public class MacsQueryCustomBlockStockPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 223;

	/**
	 * Builds from a buffer; mFuncId is assigned 223 after super so that it matches FUNCTION_ID.
	 */
	public MacsQueryCustomBlockStockPacket(byte[] buf) {
		super(buf);
		mFuncId = 223;
	}

	public MacsQueryCustomBlockStockPacket() {
		super(FUNCTION_ID);
	}
	/**
	 * appendRow runs only while the dataset is empty, so whichever setter runs first creates the
	 * row and no later setter adds another.
	 */
	public void setRequestNum(long requestNum) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("l_request_num");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_request_num", requestNum);
		}
	}

	public void setBk(String bk) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_bk");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_bk", bk);
		}
	}

	public String getCustomerNo() {
		return (mBizDataset != null ? mBizDataset.getString("vc_customer_no")
				: "");
	}

	public void setCustomerNo(String customerNo) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_customer_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_customer_no", customerNo);
		}
	}
	
	/**
	 * Returns vc_position_str as a string, the same column that setPositionStr fills.
	 */
	public String getPositionStr() {
		return (mBizDataset != null ? mBizDataset.getString("vc_position_str")
				: "");
	}

	public void setPositionStr(String positionStr) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_position_str");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_position_str", positionStr);
		}
	}
	
	public long getSerialNo() {
		return (mBizDataset != null ? mBizDataset.getLong("l_serial_no") : 0);
	}

	public long getDate() {
		return (mBizDataset != null ? mBizDataset.getLong("l_date") : 0);
	}

	public long getTime() {
		return (mBizDataset != null ? mBizDataset.getLong("l_time") : 0);
	}

	public String getCode() {
		return (mBizDataset != null ? mBizDataset.getString("vc_code")
				: "");
	}

	public String getExchangeType() {
		return (mBizDataset != null ? mBizDataset.getString("vc_exchange_type")
				: "");
	}

	public String getCodeSort() {
		return (mBizDataset != null ? mBizDataset.getString("vc_code_sort")
				: "");
	}
	

	public long getTotalCount() {
		return (mBizDataset != null ? mBizDataset.getLong("l_total_count") : 0);
	}
}
