/*
 * Builds and reads a margin packet with function id 702. Callers create it empty (or from received
 * bytes), call any of the string setters to fill request fields, and read result fields such as
 * amounts, balance and error data through the getters. Every value lives in the inherited
 * mBizDataset, keyed by column name. Each setter adds its column, makes sure a row exists and
 * writes the value, and each getter reads a column back. If mBizDataset is null, setters do
 * nothing and getters return an empty string instead of touching the dataset.
 */
package com.wellebex.armo.sdk.common.busi.margin;

public class MarginBuyableQuery extends MarginTradePacket {

	/**
	 * Identifies this request type to the superclass; both constructors leave mFuncId equal to
	 * 702, whichever path builds the packet.
	 */
	public static final int FUNCTION_ID = 702;

	public MarginBuyableQuery(byte[] buf) {
		super(buf);
		// Assigned after super(buf) returns, so whatever the superclass set from the buffer, this
		// packet ends up with function id 702.
		mFuncId = FUNCTION_ID;
	}

	public MarginBuyableQuery() {
		// Starts an outgoing packet; the superclass receives 702 as its function id, and the
		// setters fill whatever dataset the superclass leaves in mBizDataset.
		super(FUNCTION_ID);
	}

	//以下为上送字段
	public void setVersion(String data) {
		// A null dataset makes this setter a no-op: the value is dropped without any error. The
		// same guard wraps every setter below.
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			// A row is appended only when the dataset has none, so the first setter called creates
			// the row and later setters reuse it rather than appending another. This is why the
			// setters can be called in any order.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version", data);
		}
	}

	public void setClientVer(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver", data);
		}
	}	

	public void setOpStation(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", data);
		}
	}

	public void setInternalIp(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("internal_ip", data);
		}
	}

	public void setEntrustSafety(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety", data);
		}
	}

	public void setMacAddr(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", data);
		}
	}

	public void setCpuid(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid", data);
		}
	}

	public void setDiskSerialId(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("disk_serial_id", data);
		}
	}

	public void setSafetyInfo(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info", data);
		}
	}
	
	public void setOpEntrustWay(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way", data);
		}
	}
	
	public void setBranchNo(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", data);
		}
	}
	
	public void setExchangeType(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", data);
		}
	}
	
	public void setStockCode(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", data);
		}
	}
	
	public void setEntrustPrice(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Values are passed and stored as strings, including numeric fields such as
			// entrust_price, so the caller formats the number (for example "10.50") before
			// calling.
			mBizDataset.updateString("entrust_price", data);
		}
	}
	
	public void setStockAccount(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", data);
		}
	}

	public void setEntrustProp(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_prop", data);
		}
	}

	public void setEntrustType(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_type", data);
		}
	}
	
	public void setFundAccount(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", data);
		}
	}

	public void setPassword(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			// The password is written into the dataset exactly as given; nothing in this class
			// transforms it.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password", data);
		}
	}

	public void setClientId(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id", data);
		}
	}

	public void setUserCode(String data) {
		if (mBizDataset != null) {
			// Keys are used verbatim, so UserCode, SessionNo and the UserParam keys keep their
			// mixed-case spelling while the other keys are snake_case. Changing the case changes
			// the key passed to the dataset.
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserCode", data);
		}
	}

	public void setSessionNo(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("SessionNo", data);
		}
	}
	
	public void setUserParam1(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam1", data);
		}
	}
	
	public void setUserParam2(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam2", data);
		}
	}
	
	public void setUserParam3(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam3", data);
		}
	}

	//以下为下发字段
	public String getEnableAmount() {
		// Result fields are read from the same mBizDataset. With a null dataset each getter
		// returns an empty string, so callers get "" rather than null when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}
	
	public String getErrorNo() {
		// error_no comes back as the dataset's string, not a number, so checking it against a code
		// means comparing strings.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
	
	@Override
	public String getErrorInfo() {
		// Overrides the superclass version to take the message from this packet's error_info
		// column, with the same empty-string fallback.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	public String getEnableBalance() {
		return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
	}
	
	public String getShortsellDebitAmount() {
		// Read like the other result fields; the value is returned unparsed, as the dataset holds
		// it.
		return mBizDataset != null ? mBizDataset.getString("shortsell_debit_amount") : "";
	}
}
