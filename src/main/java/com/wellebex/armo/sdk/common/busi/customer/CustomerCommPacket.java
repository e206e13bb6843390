/*
 * TablePacket with its subsystem number fixed at 101, whether built from a function id or from a
 * received body.
 */
package com.wellebex.armo.sdk.common.busi.customer;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * Base class for subsystem 101 (customer) packets.
 */
public class CustomerCommPacket extends TablePacket
{
	public CustomerCommPacket(byte[] vData)
	{
		super(vData);
		// Set after super because the byte constructor leaves the subsystem unset.
		this.mSubSystemNo = 101;
	}

	public CustomerCommPacket(int vFuncId)
	{
		super(101, vFuncId);
	}
}
