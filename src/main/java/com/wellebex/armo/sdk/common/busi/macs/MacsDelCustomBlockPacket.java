/*
 * Request for function 222 carrying only l_serial_no. The reply's error fields are read back.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsDelCustomBlockPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 222;

	

	
	/**
	 * Decoding constructor. The function id 222 is set after super(vData).
	 */
	public MacsDelCustomBlockPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 222;	
	}

	public MacsDelCustomBlockPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * The serial number is passed and stored as a string through updateString.
	 */
	public void setSerialNo(String vSerial_no)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_serial_no");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("l_serial_no", vSerial_no);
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
