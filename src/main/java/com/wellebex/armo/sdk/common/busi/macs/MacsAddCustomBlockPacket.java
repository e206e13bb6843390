/*
 * Request and reply for function 221, carrying a customer number and a block name. Setters write
 * into the dataset, and the reply's error_no and error_info are read back with the getters.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsAddCustomBlockPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 221;

	

	
	/**
	 * Decoding constructor: MacsCommBiz sets the subsystem number, and this line sets the function
	 * id to 221.
	 */
	public MacsAddCustomBlockPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 221;	
	}

	public MacsAddCustomBlockPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Skipped when the dataset is null. Otherwise it makes sure a row exists before storing the
	 * value.
	 */
	public void setCustomerNo(String vCustomer_no)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_customer_no");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_customer_no", vCustomer_no);
		}
	}

	public void setBlockName(String vBlock_name)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_block_name");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_block_name", vBlock_name);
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
