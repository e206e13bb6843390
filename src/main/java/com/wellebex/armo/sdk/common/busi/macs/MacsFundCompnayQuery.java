/*
 * Query packet for function 650. The request sets a position string and l_request_num, both as
 * strings. The reply returns company_name, fund_count and fund_company as strings.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsFundCompnayQuery extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 650;

	

	
	/**
	 * Decoding constructor. It assigns function id 650 after the superclass parses the bytes.
	 */
	public MacsFundCompnayQuery(byte[] vData)
	{
		super(vData);
		this.mFuncId = 650;	
	}

	public MacsFundCompnayQuery()
	{
		super(FUNCTION_ID);
	}

	
	


	
	public void setPositionStr(String vPosition_str)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_position_str");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_position_str", vPosition_str);
		}
	}

	/**
	 * The request number is written with updateString even though the column is l_request_num.
	 */
	public void setRequestNum(String vRequest_num)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_request_num");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("l_request_num", vRequest_num);
		}
	}

	public String getCompanyName()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("company_name"):"";
	}

	/**
	 * Without a dataset this returns "0", not "", so callers parsing it as a number get zero.
	 */
	public String getFundCount()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_count"):"0";
	}

	public String getFundCompany()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_company"):"";
	}

}
