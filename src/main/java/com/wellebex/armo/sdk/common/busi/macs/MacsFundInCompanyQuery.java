/*
 * Query packet for function 651. The request sets one fund_company string. The reply returns the
 * fund name, nav, fund code and status as strings.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsFundInCompanyQuery extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 651;

	

	
	/**
	 * Decoding constructor. Function id 651 is set after super(vData).
	 */
	public MacsFundInCompanyQuery(byte[] vData)
	{
		super(vData);
		this.mFuncId = 651;	
	}

	public MacsFundInCompanyQuery()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Ignored when there is no dataset. Otherwise it makes sure a row exists before writing.
	 */
	public void setFundCompany(String vFund_company)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("fund_company");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("fund_company", vFund_company);
		}
	}

	
	public String getFundName()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_name"):"";
	}

	
	public String getNav()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("nav"):"";
	}

	public String getFundCode()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("fund_code"):"";
	}

	/**
	 * Reads column status_name, not a column named after the method.
	 */
	public String getFundStatus()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("status_name"):"";
	}

}
