/*
 * Builds a function-210 request from an action code, device identifiers, client and protocol
 * version strings, password, customer, mobile number, certificate, remark and cipher key, and
 * reads notice and error fields from the reply. Every setter uses the same pattern on mBizDataset:
 * add the column, append a row only if there are none, then write the value. Calls in any order
 * therefore never create more than one row. Mobile number, certificate, remark and cipher key also
 * have getters over the same columns their setters write.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 用户注册/激活请求包
 * 
 */
public class MacsRegOrActivePacket extends MacsCommBiz {
	public final static int FUNCTION_ID = 210;

	/**
	 * Decodes a buffer and then sets mFuncId to 210.
	 */
	public MacsRegOrActivePacket(byte[] buf) {
		super(buf);
		mFuncId = 210;
	}

	public MacsRegOrActivePacket() {
		super(FUNCTION_ID);
	}
	
	/**
	 * l_action_in is the only numeric input and is written with updateLong; every other field goes
	 * through updateString.
	 */
	public void setActionIn(long action_in) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("l_action_in");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateLong("l_action_in", action_in);
		}
	}
	
	/**
	 * Stores the argument under vc_imsi. The method name and the column name are spelled
	 * differently, so search by the column when tracing this field.
	 */
	public void setIsmi(String isim) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_imsi");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_imsi", isim);
		}
	}
	
	public void setImei(String imei) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_imei");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_imei", imei);
		}
	}
	
	/**
	 * setClientVersion and setVersion write separate columns, vc_client_version and vc_version, so
	 * setting one does not fill the other.
	 */
	public void setClientVersion(String versionstr) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_client_version");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_client_version", versionstr);
		}
	}
	
	
	public void setVersion(String versionstr) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_version");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_version", versionstr);
		}
	}
	
	public void setPwd(String pwd) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_pwd");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_pwd", pwd);
		}
	}
	
	public void setCustomer(String customer) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("c_customer");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("c_customer", customer);
		}
	}
	
	/**
	 * Returns vc_mobile_tel, or "" when mBizDataset is null, so an empty result alone does not
	 * tell a missing dataset from an empty value.
	 */
	public String getMobileTel() {
		return (mBizDataset != null ? mBizDataset.getString("vc_mobile_tel") : "");
	}

	public void setMobileTel(String mobileTel) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_mobile_tel");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_mobile_tel", mobileTel);
		}
	}
	
	public String getCertificate() {
		return (mBizDataset != null ? mBizDataset.getString("vc_certificate") : "");
	}

	public void setCertificate(String certificate) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_certificate");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_certificate", certificate);
		}
	}
	
	public String getRemark() {
		return (mBizDataset != null ? mBizDataset.getString("vc_remark") : "");
	}

	public void setRemark(String remark) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_remark");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_remark", remark);
		}
	}
	
	public String getCipherkey() {
		return (mBizDataset != null ? mBizDataset.getString("vc_cipherkey") : "");
	}

	public void setCipherkey(String cipherkey) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("vc_cipherkey");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("vc_cipherkey", cipherkey);
		}
	}


	/**
	 * notice has no setter and is only read from a reply.
	 */
	public String getNotice() {
		return (mBizDataset != null ? mBizDataset.getString("notice") : "");
	}

	/**
	 * Returns 0 both when error_no holds 0 and when mBizDataset is null, so a 0 here does not by
	 * itself show that a reply was decoded.
	 */
	public long getErrorNo() {
		return (mBizDataset != null ? mBizDataset.getLong("error_no") : 0);
	}

	/**
	 * Overrides the inherited error text with the error_info column, or "" without a dataset.
	 */
	@Override
	public String getErrorInfo() {
		return (mBizDataset != null ? mBizDataset.getString("error_info") : "");
	}
}
