/*
 * Base class for these packets. Both constructors set subsystem number 104 on the TablePacket.
 */
package com.wellebex.armo.sdk.common.busi.macs;

import com.wellebex.armo.sdk.common.busi.TablePacket;



public class MacsCommBiz extends TablePacket
{
	
	
	public MacsCommBiz(byte[] vData)
	{
		super(vData);
		this.mSubSystemNo = 104;
	}
	
	public MacsCommBiz(int vFuncId)
    {
        super(104, vFuncId);
    }

	
	

	


	
}
