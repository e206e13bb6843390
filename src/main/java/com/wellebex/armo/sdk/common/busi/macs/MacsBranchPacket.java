/*
 * Packet for function 202. A request carries a company id and a type, and the reply returns
 * branch_id, name and type.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsBranchPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 202;

	

	
	public MacsBranchPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 202;	
	}

	public MacsBranchPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * The company id is written as a long into company_id.
	 */
	public void setCompanyId(long vCompany_id)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("company_id");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("company_id", vCompany_id);
		}
	}

	/**
	 * Without a dataset this returns "stock", not the "" that the other getters return.
	 */
	public String getType()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("type"):"stock";
	}

	public void setType(String vType)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("type");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("type", vType);
		}
	}

	public String getBranchId()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("branch_id"):"";
	}

	public String getName()
    {
        return (this.mBizDataset!=null)?this.mBizDataset.getString("name"):"";
    }
}
