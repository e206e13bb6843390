/*
 * Request for function 225 carrying l_serial_no as a long. Errors are read back from error_no and
 * error_info.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsDelCustomBlockStockPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 225;

	

	
	/**
	 * Decoding constructor. Function id 225 is assigned after the superclass parses the bytes.
	 */
	public MacsDelCustomBlockStockPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 225;	
	}

	public MacsDelCustomBlockStockPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Written through updateLong. No-op when the dataset is null.
	 */
	public void setSerialNo(long vSerial_no)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_serial_no");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_serial_no", vSerial_no);
		}
	}

	public long getErrorNo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("error_no"):0;
	}

	public String getErrorInfo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("error_info"):"";
	}

}
