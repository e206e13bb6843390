/*
 * Carries a margin cancel-entrust request with function id 304, together with its reply. The
 * caller fills request fields through the string setters and reads the reply's entrust number,
 * status, init date and error fields through the getters. Every value is stored in the inherited
 * mBizDataset under its column name, and a row is appended only when the dataset is empty. When
 * mBizDataset is null, the setters do nothing and the getters return an empty string. Unlike the
 * other accessors in the reply section, entrust_no has both a setter and a getter.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 委托撤单包
 * 
 */
public class MarginCancelEntrustPacket extends MarginTradePacket {

	/**
	 * 流水号:304
	 */
	public static final int FUNCTION_ID = 304;

	public MarginCancelEntrustPacket(byte[] buf) {
		super(buf);

		// Set after super(buf), so the id is 304 no matter what the superclass derived from the
		// buffer.
		mFuncId = FUNCTION_ID;
	}

	public MarginCancelEntrustPacket() {
		// Outgoing-packet path: the superclass gets 304 directly as its function id.
		super(FUNCTION_ID);
	}

	//以下为上送字段
	public void setMacAddr(String macAddr) {
		// The whole setter body sits inside this null check, so a missing dataset drops the value
		// silently.
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");

			// Appending only on an empty dataset means the setters never add a second row
			// themselves. Later setters reuse the row the first one created, so call order does
			// not matter.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("mac_addr", macAddr);
		}

	}

	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	public void setDiskSerialId(String disk_serial_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("disk_serial_id", disk_serial_id);
		}
	}

	public void setSafetyInfo(String safetyinfo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info", safetyinfo);
		}
	}
	
	public void setUserCode(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserCode", str);
		}
	}

	public void setSessionNo(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("SessionNo", str);
		}
	}

	public void setUserParam1(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam1", str);
		}
	}

	public void setUserParam2(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam2", str);
		}
	}

	public void setUserParam3(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("UserParam3", str);
		}
	}

	public void setBranchNo(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", str);
		}
	}

	public void setFundAccount(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", str);
		}
	}

	public void setPassword(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Stored as the plain string given; no transformation happens in this class.
			mBizDataset.updateString("password", str);
		}
	}

	/**
	 * Like every field here, the flag is passed as a string; the class does not check its value.
	 */
	public void setBatchFlag(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_flag");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("batch_flag", str);
		}
	}

	public void setExchangeType(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", str);
		}
	}

	public void setStockAccount(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", str);
		}
	}

	public void setClientId(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id", str);
		}
	}

	public void setVersion(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version", str);
		}
	}

	public void setClientVer(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver", str);
		}
	}

	public void setOpEntrustWay(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way", str);
		}
	}

	public void setOpStation(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", str);
		}
	}

	public void setInternalIp(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("internal_ip", str);
		}
	}

	public void setEntrustSafety(String str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety", str);
		}
	}

	//以下为下发字段
	public String getEntrustNo() {
		// Reads entrust_no, the same column setEntrustNo below writes, and returns an empty string
		// when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	
	public void setEntrustNo(String str) {
		if (mBizDataset != null) {
			// Lets the entrust number be placed in the request as well, using the same add-column,
			// ensure-row, update sequence as the request setters above.
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", str);
		}
	}

	/**
	 * error_no is returned as the dataset's string, not parsed into a number.
	 */
	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

	@Override
	public String getErrorInfo() {
		// Overrides the superclass to read the message from this packet's error_info column,
		// falling back to an empty string on a null dataset.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}
	
	public String getInitDate() {
		// init_date is returned as a raw string; no date parsing happens here.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	public String getEntrustStatus() {
		// entrust_status is returned as stored; this class does not map status codes to meanings.
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}
	
}
