/*
 * Pairs a function-220 request, built from l_request_num, vc_customer_no and vc_position_str, with
 * getters for the reply's block rows: serial number, date, time, block id, code, name, sort and
 * l_total_count. Setters write one column each into mBizDataset and append a row only when the
 * dataset has none. Getters fall back to "" or 0 when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 个股加入的分类查询请求包
 */
public class MacsQueryCustomBlockPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 220;

	/**
	 * Decodes from a buffer and pins mFuncId to 220 after the superclass constructor has run.
	 */
	public MacsQueryCustomBlockPacket(byte[] buf) {
		super(buf);
		mFuncId = 220;
	}

	public MacsQueryCustomBlockPacket() {
		super(FUNCTION_ID);
	}
	/**
	 * Does nothing if mBizDataset is null; otherwise the first setter called appends the one row
	 * that later setters reuse.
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
	/**
	 * Reads back the same vc_customer_no column that setCustmoerNo writes.
	 */
	public String getCustmoerNo() {
		return (mBizDataset != null ? mBizDataset.getString("vc_customer_no")
				: "");
	}

	public void setCustmoerNo(String custmoerNo) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_customer_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_customer_no", custmoerNo);
		}
	}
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

	public long getBlockId() {
		return (mBizDataset != null ? mBizDataset.getLong("l_block_id") : 0);
	}

	public String getBlockCode() {
		return (mBizDataset != null ? mBizDataset.getString("vc_block_code")
				: "");
	}

	public String getBlockName() {
		return (mBizDataset != null ? mBizDataset.getString("vc_block_name")
				: "");
	}
	public String getBlockSort() {
		return (mBizDataset != null ? mBizDataset.getString("vc_block_sort")
				: "");
	}

	public long getTotalCount() {
		return (mBizDataset != null ? mBizDataset.getLong("l_total_count") : 0);
	}
}
