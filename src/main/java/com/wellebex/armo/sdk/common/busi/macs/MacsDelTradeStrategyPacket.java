/*
 * Request for function 213 carrying a stock code and a code type as strings. The reply is checked
 * through error_no and error_info.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsDelTradeStrategyPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 213;

	

	
	/**
	 * Decoding constructor. The function id is set to 213 after super(vData).
	 */
	public MacsDelTradeStrategyPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 213;	
	}

	public MacsDelTradeStrategyPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	public void setStockCode(String stock_code)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("stock_code");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("stock_code", stock_code);
		}
	}
	
	/**
	 * Same steps as setStockCode: add the column, append a row only if none exists, then write.
	 */
	public void setCodeType(String code_type)
	{
		if( mBizDataset != null)
		{
			this.mBizDataset.addColumn("code_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("code_type", code_type);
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
