package com.wellebex.armo.sdk.common.busi;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

import java.util.Map;

/**
 * Base of the business packets: system, subsystem and function numbers, the raw body a packet was
 * built from, the NV data sent beside the body, and the error text ("" when none).
 */
public abstract class CommonBizPacket implements IBizPacket {
	protected int mSystemNo;
	protected int mSubSystemNo;
	protected int mFuncId;
	protected String mErrorInfo = "";
	protected byte[] mRawContent;
	protected Map<String, String> mNVMap;

	public CommonBizPacket(int subSystemNo, int funcId) {
		mSubSystemNo = subSystemNo;
		mFuncId = funcId;
	}

	/**
	 * Keeps the body; each subclass parses it itself.
	 */
	public CommonBizPacket(byte[] data) {
		mRawContent = data;
	}

	@Override
	public int getSystemNo() {
		return mSystemNo;
	}

	@Override
	public void setSubSystemNo(int subSystemNo) {
		mSubSystemNo = subSystemNo;
	}

	@Override
	public int getSubSystemNo() {
		return mSubSystemNo;
	}

	@Override
	public void setFunctionId(int functionId) {
		mFuncId = functionId;
	}

	@Override
	public int getFunctionId() {
		return mFuncId;
	}

	@Override
	public String getErrorInfo() {
		return mErrorInfo;
	}

	@Override
	public byte[] getRawContent() {
		return mRawContent;
	}

	@Override
	public Map<String, String> getNVMap() {
		return mNVMap;
	}
}
