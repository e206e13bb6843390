/*
 * Builds and reads a record for function identifier 1005 on top of FuturesCommBiz, keeping every
 * field as a named string column in the inherited mBizDataset. Each setter adds its column,
 * appends a row only when the dataset has none, and then writes the value. Setters can therefore
 * be called in any order, and none of them adds a second row. Getters read entrust_no, error_no
 * and error_info from the same dataset. When mBizDataset is null, every setter does nothing and
 * every getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

public class FutsEntrustCancelPacket extends FuturesCommBiz {
	/**
	 * Identifier passed to the superclass by the no-argument constructor and assigned to mFuncId
	 * by the buffer constructor.
	 */
	public static final int FUNCTION_ID = 1005;
	
	public void setCpuid(String value) {
		// A null dataset makes this and every other setter a silent no-op, so the value is dropped
		// without an error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			// A row is appended only when the dataset is empty; once one or more rows exist, for
			// example after setPassword ran first, no row is added before updateString runs.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid", value); 
		}
	}
	
	public void setPassword(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password", value); 
		}
	}
	
	public void setUserData(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("user_data", value); 
		}
	}
	
	public void setFundAccount(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", value); 
		}
	}
	
	public void setEntrustSafety(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety", value); 
		}
	}
	
	public void setDiskSerialId(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("disk_serial_id", value); 
		}
	}
	
	public void setOpStation(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", value); 
		}
	}
	
	public void setClientVer(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver", value); 
		}
	}
	
	public void setBranchNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", value); 
		}
	}
	
	public void setMobileCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code", value); 
		}
	}
	
	public void setSeatNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("seat_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("seat_no", value); 
		}
	}
	
	public void setMacAddr(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", value); 
		}
	}
	
	public void setFutuExchType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futu_exch_type");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futu_exch_type", value); 
		}
	}
	
	public void setSafetyInfo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info", value); 
		}
	}
	
	public void setEntrustWay(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_way", value); 
		}
	}
	
	public void setSessionNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("session_no", value); 
		}
	}
	
	public void setVersion(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version", value); 
		}
	}
	
	public void setClientId(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id", value); 
		}
	}
	
	public String getEntrustNo() {
		// Returns an empty string rather than null when there is no dataset, so a missing dataset
		// reads the same as an empty value.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	
	public void setEntrustNo(String value) {
		if (mBizDataset != null) {
			// Writes the same entrust_no column that getEntrustNo reads.
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", value); 
		}
	}
	
	public FutsEntrustCancelPacket(byte[] buf) {
		super(buf);
		// Assigned after super(buf) returns, so mFuncId is 1005 after construction whatever
		// super(buf) left in it.
		this.mFuncId = FUNCTION_ID;
	}
	
	public FutsEntrustCancelPacket() {
		// The no-argument form hands the identifier to the superclass instead of assigning mFuncId
		// here.
		super(FUNCTION_ID);
	}
	
	public String getErrorNo() {
		// Reads error_no from the dataset; like the other getters, it yields an empty string when
		// mBizDataset is null.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
}
