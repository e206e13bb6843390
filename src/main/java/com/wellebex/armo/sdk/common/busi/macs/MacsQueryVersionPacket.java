/*
 * Carries a function-204 request with no fields of its own and reads macs_version and
 * macs_app_version from the reply, each "" when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 协议版本查询请求包
 * 
 */
public class MacsQueryVersionPacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 204;

	public MacsQueryVersionPacket(byte[] buf) {
		super(buf);
		mFuncId = 204;
	}

	public MacsQueryVersionPacket() {
		super(FUNCTION_ID);
	}

	public String getMacsVersion() {
		return (mBizDataset != null ? mBizDataset.getString("macs_version")
				: "");
	}

	public String getMacsAppVersion() {
		return (mBizDataset != null ? mBizDataset.getString("macs_app_version")
				: "");
	}
}
