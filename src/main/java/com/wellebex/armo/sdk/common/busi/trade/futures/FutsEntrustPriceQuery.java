/*
 * Prepares a request for function identifier 1003 and reads back the amounts it yields, all
 * through the inherited mBizDataset as named string columns. Setters share one pattern: add the
 * column, append a row only when there are none, then write the value. The first call creates the
 * single row, and later calls in any order write into the dataset without adding rows. Input
 * fields include contract_code, entrust_bs, futures_direction, hedge_type and futu_entrust_price,
 * alongside account, session and device fields. Results come from five getters reading error_no,
 * error_info, enable_amount, hold_drop_unit and max_entrust_amount, each returning an empty string
 * when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

public class FutsEntrustPriceQuery extends FuturesCommBiz {
	/**
	 * Passed to super by the no-argument constructor and assigned to mFuncId by the buffer
	 * constructor.
	 */
	public static final int FUNCTION_ID = 1003;
	
	public FutsEntrustPriceQuery(byte[] buf) {
		super(buf);
		// Runs after super(buf), so mFuncId is 1003 once construction finishes.
		this.mFuncId = FUNCTION_ID;
	}
	
	public FutsEntrustPriceQuery() {
		super(FUNCTION_ID);
	}
	
	public void setBranchNo(String value) {
		// With a null dataset, this setter and every other one silently drop the value.
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			// Zero rows is the only case that appends; a dataset that already has a row, for
			// example from an earlier setter, is left at that count.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", value); 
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
	
	public void setContractCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("contract_code", value); 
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
	
	/**
	 * The price goes in as text with no parsing, so its format is whatever the caller supplies.
	 */
	public void setFutuEntrustPrice(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futu_entrust_price");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futu_entrust_price", value); 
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
	
	public void setEntrustSafety(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety", value); 
		}
	}
	
	public void setFuturesAccount(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_account", value); 
		}
	}
	
	public void setEntrustBs(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_bs", value); 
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
	
	public void setFuturesDirection(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_direction");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futures_direction", value); 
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
	
	public void setMobileCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code", value); 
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
	
	public void setCpuid(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid", value); 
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
	
	public void setFutuExchType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futu_exch_type");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("futu_exch_type", value); 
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
	
	public void setMacAddr(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", value); 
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
	
	public String getErrorInfo() {
		// Error text and error number are separate columns, read by getErrorInfo and getErrorNo
		// respectively.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	public String getEnableAmount() {
		// Amounts come back as strings, not numbers; callers parse them and must expect an empty
		// string when mBizDataset is null.
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}
	
	public String getHoldDropUnit() {
		// Like the other getters, reads one column of the dataset with no conversion.
		return mBizDataset != null ? mBizDataset.getString("hold_drop_unit") : "";
	}
	
	public String getMaxEntrustAmount() {
		// Returns the max_entrust_amount column as stored; no setter here writes it, so it holds
		// only what the dataset already contained.
		return mBizDataset != null ? mBizDataset.getString("max_entrust_amount") : "";
	}
}
