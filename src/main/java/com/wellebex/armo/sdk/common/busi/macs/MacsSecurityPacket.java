/*
 * Sends a function-201 request whose only input is a type string. It reads company_id as a long
 * and name as a string from the reply, falling back to 0 or "" when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 查询品种请求包
 * 
 */
public class MacsSecurityPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 201;

	public MacsSecurityPacket(byte[] buf) {
		super(buf);
		mFuncId = 201;
	}

	public MacsSecurityPacket() {
		super(FUNCTION_ID);
	}

	public void setType(String type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("type", type);
		}
	}

	public long getCompanyId() {
		return (mBizDataset != null ? mBizDataset.getLong("company_id") : 0);
	}

	public String getName() {
		return (mBizDataset != null ? mBizDataset.getString("name") : "");
	}
}
