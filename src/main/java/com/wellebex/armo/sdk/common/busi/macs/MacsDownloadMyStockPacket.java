/*
 * Packet for function 227. The request sets a customer type and a customer number. The reply
 * returns, per column, the code, exchange type, code sort and total count, plus error_no and
 * error_info. vc_customer_no has both a setter and a getter on the same column.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsDownloadMyStockPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 227;

	

	
	/**
	 * Decoding constructor. It assigns function id 227 after the superclass parses the bytes.
	 */
	public MacsDownloadMyStockPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 227;	
	}

	public MacsDownloadMyStockPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * No-op without a dataset. Otherwise it adds the column, appends a first row only when the
	 * dataset is empty, and writes the string.
	 */
	public void setCustomerType(String vCustomer_type)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_customer_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_customer_type", vCustomer_type);
		}
	}

	public String getCustomerNo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_customer_no"):"";
	}
	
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
		}	}

	public String getCode()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_code"):"";
	}

	public String getExchangeType()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_exchange_type"):"";
	}

	public String getCodeSort()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_code_sort"):"";
	}

	/**
	 * Returns 0 without a dataset, as do the numeric getters below.
	 */
	public long getTotalCount()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_total_count"):0;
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
