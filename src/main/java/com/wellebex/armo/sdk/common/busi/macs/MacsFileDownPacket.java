/*
 * Packet for function 303. The request carries a requested length, a file name and a position
 * string. The reply returns l_total_length and the content as a string in vc_file_content. File
 * name and position string have both getters and setters on the same columns.
 */
package com.wellebex.armo.sdk.common.busi.macs;



public class MacsFileDownPacket extends MacsCommBiz
{
	

	public static final int FUNCTION_ID = 303;

	

	
	/**
	 * Decoding constructor. Function id 303 is set after super(vData).
	 */
	public MacsFileDownPacket(byte[] vData)
	{
		super(vData);
		this.mFuncId = 303;	
	}

	public MacsFileDownPacket()
	{
		super(FUNCTION_ID);
	}

	
	


	
	/**
	 * The requested length is written as a long into l_request_length.
	 */
	public void setRequestLength(long vRequest_length)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("l_request_length");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_request_length", vRequest_length);
		}
	}

	public String getFileName()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_file_name"):"";
	}

	
	public void setFileName(String vFile_name)
	{
		if (this.mBizDataset != null)
		{
			this.mBizDataset.addColumn("vc_file_name");
			if (this.mBizDataset.getRowCount() == 0)
			{
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_file_name", vFile_name);
		}
	}
	
	public String getPositionStr()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_position_str"):"";
	}

	/**
	 * A position string read with getPositionStr from one reply can be written back here, since
	 * both use vc_position_str.
	 */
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
	
	public long getTotalLength()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getLong("l_total_length"):0;
	}

	/**
	 * Returns "" when there is no dataset, the same as an empty file content.
	 */
	public String getFileContent()
	{
		return (this.mBizDataset!=null)?this.mBizDataset.getString("vc_file_content"):"";
	}

}
