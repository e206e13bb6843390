/*
 * Query packet for function 200. A request carries a numeric type, a code and the paging fields
 * page_no, start_index and count, all written into the dataset's single first row. The reply is
 * read through the stock_name, stock_code, stock_type, stock_py and stock_key getters.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsCodeQuery extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 200;

	

	
	/**
	 * Decoding constructor. It assigns function id 200 after the superclass parses the bytes.
	 */
	public MacsCodeQuery(byte[] vData)
	{
		super(vData);
		this.mFuncId = 200;	
	}

	public MacsCodeQuery()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * type is written as a long, while the paging setters below use updateInt.
	 */
	public void setType(long vType)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("type", vType);
		}
	}

	public void setCode(String vCode)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("code");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("code", vCode);
		}
	}

	/**
	 * For example, setPageNo(2) followed by setCount(20) puts both values into the same row: the
	 * first call appends it, and the second finds getRowCount() equal to 1 and adds no row.
	 */
	public void setPageNo(int vPage_no)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("page_no");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateInt("page_no", vPage_no);
		}
	}

	public void setStartIndex(int vStart_index)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("start_index");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateInt("start_index", vStart_index);
		}
	}

	public void setCount(int vCount)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("count");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateInt("count", vCount);
		}
	}

	public String getStockName()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_name"):"";
	}

	public String getStockCode()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_code"):"";
	}

	/**
	 * Returns 0 when there is no dataset.
	 */
	public long getStockType()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("stock_type"):0;
	}

	public String getStockPy()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_py"):"";
	}

	public String getStockKey()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("stock_key"):"";
	}

}
