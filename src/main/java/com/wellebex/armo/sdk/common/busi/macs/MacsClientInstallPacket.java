/*
 * Request for function 301 carrying client_type as a long and the mobile number and device token
 * as strings. The reply is checked through error_no and error_info.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsClientInstallPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 301;

	

	
	/**
	 * Decoding constructor. The function id 301 is set after super(vData).
	 */
	public MacsClientInstallPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 301;	
	}

	public MacsClientInstallPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Ignored without a dataset. Otherwise it adds the column, appends a first row only when none
	 * exists, and writes the long value.
	 */
	public void setClientType(long vClient_type)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("client_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("client_type", vClient_type);
		}
	}

	public void setMobileTel(String vMobile_tel)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_mobile_tel");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_mobile_tel", vMobile_tel);
		}
	}

	/**
	 * The token is stored under column vc_devicetoken.
	 */
	public void setDeviceToken(String vDevicetoken)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_devicetoken");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_devicetoken", vDevicetoken);
		}
	}

	/**
	 * Returns 0 when there is no dataset.
	 */
	public long getErrorNo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("error_no"):0;
	}

	public String getErrorInfo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("error_info"):"";
	}

}
