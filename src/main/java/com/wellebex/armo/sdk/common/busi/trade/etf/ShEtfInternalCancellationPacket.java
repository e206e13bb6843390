/*
 * Builds a trade request packet with function id 7711 that carries an entrust number plus branch,
 * account, password, exchange type and client-environment fields, each kept as a named column in
 * the inherited mBizDataset. Each setter adds its column, appends a row only if the dataset has
 * none, and writes the string. Each does nothing when mBizDataset is null. Getters read back
 * entrust_no and the error_no and error_info columns, returning an empty string without a dataset.
 * No method here writes the two error columns.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 上海ETF内部撤单
 * ETF内部撤单
 */
public class ShEtfInternalCancellationPacket extends TradePacket {

	/**
	 * 功能编号
	 */
	public final static int FUNCTION_ID = 7711;

	/**
	 * 构造函数
	 */
	public ShEtfInternalCancellationPacket(){
		// Gives TradePacket the 7711 function id for a packet built from scratch.
		super(FUNCTION_ID);
	}

	/**
	 * 构造函数
	 */
	public ShEtfInternalCancellationPacket(byte[] buff) {
		// Lets the parent decode the received bytes first.
		super(buff);
		// Set after decoding so mFuncId is always 7711 for packets built from bytes.
		mFuncId = FUNCTION_ID;
	}


	/**
	 * Every setter in this class uses this same guard, column, row and write sequence.
	 */
	public void setBranchNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("branch_no");
			// A row is appended only on the first write, so all fields set through these setters
			// share the single row this call creates.
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("branch_no", value);
		}
	}

	public void setFundAccount(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("fund_account");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("fund_account", value);
		}
	}

	/**
	 * The password is stored as a plain string column like any other field; no transformation is
	 * applied here.
	 */
	public void setPassword(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("password");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("password", value);
		}
	}

	public void setExchangeType(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", value);
		}
	}

	public void setVersion(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("version");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("version", value);
		}
	}

	public void setClientVer(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("client_ver");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("client_ver", value);
		}
	}

	public void setOpEntrustWay(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_entrust_way");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_entrust_way", value);
		}
	}

	public void setOpStation(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_station");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_station", value);
		}
	}

	public void setInternalIp(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("internal_ip");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("internal_ip", value);
		}
	}

	public void setEntrustSafety(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("entrust_safety");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_safety", value);
		}
	}

	public void setMacAddr(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("mac_addr");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("mac_addr", value);
		}
	}

	public void setCpuid(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("cpuid");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("cpuid", value);
		}
	}

	public void setDiskSerialId(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("disk_serial_id");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("disk_serial_id", value);
		}
	}

	public void setSafetyInfo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("safety_info");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("safety_info", value);
		}
	}

	/**
	 * Mixed-case column names here and in SessionNo and the UserParam setters must be matched
	 * exactly by anything reading them.
	 */
	public void setUserCode(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserCode");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserCode", value);
		}
	}

	public void setSessionNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("SessionNo");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("SessionNo", value);
		}
	}

	public void setUserParam1(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam1");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam1", value);
		}
	}

	public void setUserParam2(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam2");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam2", value);
		}
	}

	public void setUserParam3(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("UserParam3");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("UserParam3", value);
		}
	}

	/**
	 * Reads entrust_no, the same column setEntrustNo writes, and returns "" when there is no
	 * dataset.
	 */
	public String getEntrustNo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_no"));
	}

	/**
	 * entrust_no is passed as text with no check that it is numeric or non-empty.
	 */
	public void setEntrustNo(String value) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("entrust_no");
			if(this.mBizDataset.getRowCount()==0){
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("entrust_no", value);
		}
	}

	/**
	 * error_no is only read, never written here, so it has a value only if the dataset already
	 * holds that column.
	 */
	public String getErrorNo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("error_no"));
	}

	/**
	 * Like getErrorNo, this yields "" both when no dataset exists and when the column has no
	 * value.
	 */
	public String getErrorInfo() {
		return (this.mBizDataset == null ? "" : this.mBizDataset.getString("error_info"));
	}

}
