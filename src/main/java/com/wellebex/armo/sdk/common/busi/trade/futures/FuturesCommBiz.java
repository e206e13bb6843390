/*
 * Base class for subsystem 111 packets. Both constructors fix the subsystem number, and
 * getErrorNum reads error_no from the business dataset, returning null when no dataset is loaded.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * Base class for subsystem 111 (futures trade) packets.
 */
public class FuturesCommBiz extends TablePacket
{
	public FuturesCommBiz(byte[] vData)
	{
		super(vData);
		// Set after super, so a parsed packet has subsystem 111 whatever the bytes hold.
		this.mSubSystemNo = 111;
	}

	public FuturesCommBiz(int vFuncId)
	{
		super(111, vFuncId);
	}

	/**
	 * 取得错误号
	 */
	public String getErrorNum()
	{
		return mBizDataset != null ? mBizDataset.getString("error_no") : null;
	}
}
