/*
 * Fills and reads a record for function identifier 1004 through the inherited mBizDataset, where
 * each field is a string column named after its setter. Every setter follows the same steps: add
 * the column, append a row only if there are none, then write the value. The first setter call
 * therefore creates the row, and later calls in any order add no more rows. Besides account,
 * station and device fields, this record carries order fields such as contract_code, entrust_bs,
 * futures_direction, hedge_type, entrust_amount and futu_entrust_price. Error and entrust_no
 * values are read back through the getters, each of which returns an empty string when the dataset
 * is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

public class FutsEntrustConfirmPacket extends FuturesCommBiz {
	/**
	 * Passed to super in the no-argument constructor and written into mFuncId by the buffer
	 * constructor.
	 */
	public static final int FUNCTION_ID = 1004;
	
	public FutsEntrustConfirmPacket(byte[] buf) {
		super(buf);
		// Set after super(buf), so mFuncId ends up 1004 regardless of what the superclass
		// constructor stored.
		this.mFuncId = FUNCTION_ID;
	}
	
	public FutsEntrustConfirmPacket() {
		// The identifier reaches the superclass here rather than through a direct mFuncId
		// assignment.
		super(FUNCTION_ID);
	}
	
	public void setMacAddr(String value) {
		// The null check guards every setter: with no dataset, the call returns without storing
		// anything or failing.
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			// A row is appended only when the count is zero; for example, the first of several
			// setter calls appends it, and the rest find one row and skip this step.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", value); 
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
	
	public void setEntrustWay(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_way", value); 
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
	
	/**
	 * The amount is kept as a string with no parsing or range check here, so the text is passed
	 * through unchanged.
	 */
	public void setEntrustAmount(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", value); 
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
	
	public void setCpuid(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid", value); 
		}
	}
	
	/**
	 * As with entrust_amount, the price is passed through as text without validation.
	 */
	public void setFutuEntrustPrice(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futu_entrust_price");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futu_entrust_price", value); 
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
	
	public void setSeatNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("seat_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("seat_no", value); 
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
	
	public void setPassword(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password", value); 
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
	
	/**
	 * futures_account and fund_account are separate columns; setting one does not fill the other.
	 */
	public void setFuturesAccount(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_account", value); 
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
	
	public void setFuturesDirection(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_direction");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_direction", value); 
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
	
	/**
	 * Writes the entrust_bs column; setFuturesDirection writes a separate futures_direction
	 * column.
	 */
	public void setEntrustBs(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_bs", value); 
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
	
	public void setContractCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("contract_code", value); 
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
	
	public void setMobileCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code", value); 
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
	
	public void setHedgeType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("hedge_type");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("hedge_type", value); 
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
	
	public String getErrorInfo() {
		// Reads error_info from the dataset, returning an empty string instead of null when
		// mBizDataset is null.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	public String getEntrustNo() {
		// Reads entrust_no, which this class has no setter for, so it returns only what the
		// dataset already holds.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
}
