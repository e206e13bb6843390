/*
 * Requests content for function 208 by file path, group and serial number, then reads l_index_no
 * and vc_content from the reply. Each setter adds its column and appends a row only when the
 * dataset is empty, so the three inputs never produce more than one row.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 资讯内容查询
 * 
 */
public class MacsStockInfoContentPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 208;

	public MacsStockInfoContentPacket(byte[] buf) {
		super(buf);
		mFuncId = 208;
	}

	public MacsStockInfoContentPacket() {
		super(FUNCTION_ID);
	}

	public void setFilepath(String filepath) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_filepath");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("vc_filepath", filepath);
		}
	}
	
	public void setGroup(String group) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("c_group");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("c_group", group);
		}
	}
	/**
	 * l_serial_no is read and written as a string here, while l_index_no is read as a long.
	 */
	public String getSerialNo() {
		return (mBizDataset != null ? mBizDataset.getString("l_serial_no") : "");
	}

	public void setSerialNo(String l_serial_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_serial_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("l_serial_no", l_serial_no);
		}
	}
	public long getIndexNo() {
		return (mBizDataset != null ? mBizDataset.getLong("l_index_no") : 0);
	}

	public String getContent() {
		return (mBizDataset != null ? mBizDataset.getString("vc_content") : "");
	}

	
}
