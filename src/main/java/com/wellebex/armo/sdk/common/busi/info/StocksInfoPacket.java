/*
 * Builds and reads packets for function 50891 on top of InfoSubPacket, whose mBizDataset holds
 * every field as a named column. A request is filled through the setters. Each setter adds its
 * column and, if the dataset has no rows yet, appends a first row before writing its value.
 * Replies are read through the getters, which return "" or 0 when there is no dataset, so that
 * result looks the same as an empty field.
 */
package com.wellebex.armo.sdk.common.busi.info;



public class StocksInfoPacket extends InfoSubPacket
{
	

	/**
	 * Function id given to the superclass by the no-argument constructor; the decoding constructor
	 * assigns the same number itself.
	 */
	public static final int FUNCTION_ID = 50891;

	

	
	/**
	 * Decodes a received packet. The superclass gets only the bytes, so the function id is set
	 * here afterwards.
	 */
	public StocksInfoPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 50891;	
	}

	public StocksInfoPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * Does nothing when there is no dataset. The first setter called on an empty dataset appends
	 * the row; later setters find a row already present and add none, so the order of setter calls
	 * does not matter.
	 */
	public void setEndDate(long vEnd_date)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_end_date");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_end_date", vEnd_date);
		}
	}

	public void setRequestNum(long vRequest_num)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_request_num");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_request_num", vRequest_num);
		}
	}

    public void setCodeStr(String vCode)
    {
        if (this.mBizDataset != null)
        {
            this.mBizDataset.addColumn("vc_code_str");
            if (this.mBizDataset.getRowCount() == 0)
            {
                this.mBizDataset.appendRow();
            }
            // The code string is stored as text in vc_code_str.
            this.mBizDataset.updateString("vc_code_str", vCode);
        }
    }
    
    /**
     * vc_position_str has both a getter and a setter, so a value read from a reply can be written
     * into a new request under the same column.
     */
    public String getPositionStr()
    {
    	return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_position_str"):"";
    }

    public void setPositionStr(String vc_position_str)
    {
    	if(this.mBizDataset!=null)
    	{
    		this.mBizDataset.addColumn("vc_position_str");
    		if(this.mBizDataset.getRowCount()==0)
    		{
    			this.mBizDataset.appendRow();
    		}
    		this.mBizDataset.updateString("vc_position_str", vc_position_str);
    		
    	}
    }

    public String getErrorInfo()
    {
    	return (this.mBizDataset!=null)?this.mBizDataset.getString("error_info"):"";
    }
    
	public long getErrorNo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("error_no"):0;
	}

	public long getIndexNo()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_index_no"):0;
	}

	public long getSendDate()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_send_date"):0;
	}

	public long getSendTime()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_send_time"):0;
	}

	public long getTotalCount()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_total_count"):0;
	}

	public String getCodes()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_codes"):"";
	}

	public String getFilepath()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_filepath"):"";
	}

	public String getTitle()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_title"):"";
	}

	public String getGroup()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("c_group"):"";
	}

}
