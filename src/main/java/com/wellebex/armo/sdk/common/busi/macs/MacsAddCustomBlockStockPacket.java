/*
 * Request and reply for function 224, carrying a customer number, code, exchange type and vc_bk
 * value. The values go into the dataset's single first row, which the first setter creates. The
 * error number and text are read from the reply.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsAddCustomBlockStockPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 224;

	

	
	/**
	 * Decoding constructor. The function id 224 is assigned after super(vData), because that
	 * constructor receives only the bytes.
	 */
	public MacsAddCustomBlockStockPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 224;	
	}

	public MacsAddCustomBlockStockPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Every setter follows the same steps: no-op without a dataset, then add the column, append a
	 * row only if there are none, then write. Any setter can therefore go first.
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

	public void setCode(String vCode)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_code");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_code", vCode);
		}
	}

	public void setExchangeType(String vExchange_type)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_exchange_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_exchange_type", vExchange_type);
		}
	}

	/**
	 * Stores the value as text in column vc_bk.
	 */
	public void setBk(String vBk)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_bk");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_bk", vBk);
		}
	}

	/**
	 * Returns 0 without a dataset and "" for the text in the method below.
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
