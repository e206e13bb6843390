/*
 * Request and reply for function 212. Stock code, code type, trade type, target price and rate
 * each have a setter and a matching getter on the same column, so a value written can be read back
 * from the same dataset. create_price only has a getter, so it is read from a reply. Prices and
 * rate travel as strings, while the trade type is a long.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsAddTradeStrategyPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 212;

	

	
	/**
	 * Decoding constructor. It fixes the function id at 212 after the superclass parses the bytes.
	 */
	public MacsAddTradeStrategyPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 212;	
	}

	public MacsAddTradeStrategyPacket()
	{
		super(FUNCTION_ID);
	}

	
	

	public String getStockCode()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_code"):"";
	}
    
	/**
	 * No-op without a dataset. On an empty dataset it appends the first row, which the other
	 * setters then share.
	 */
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
	
	public String getCodeType()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("code_type"):"";
	}
	
	public void setCodeType(String code_type)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("code_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("code_type", code_type);
		}
	}
	
	public long getTradeType()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("trade_type"):0;
	}
	
	/**
	 * The trade type is the only numeric field here and is written with updateLong.
	 */
	public void setTradeType(long trade_type)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("trade_type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("trade_type", trade_type);
		}
	}
	
	public String getTargetPrice()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("target_price"):"";
	}
	
	/**
	 * The price is kept as a string, so no numeric conversion happens in this class.
	 */
	public void setTargetPrice(String target_price)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("target_price");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("target_price", target_price);
		}
	}
	
	public String getRate()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("rate"):"";
	}
	
	public void setRate(String rate)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("rate");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("rate", rate);
		}
	}
	
	/**
	 * No setter exists for this column.
	 */
	public String getCreatePrice()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("create_price"):"";
	}
	
	/**
	 * Return 0 and "" when there is no dataset.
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
