/*
 * Builds a TradePacket for function 7425 that carries client, account, terminal and risk-level
 * fields as named string columns, and reads back error_no and error_info. Each setter writes into
 * the inherited business dataset mBizDataset. It creates its column first and, only when the
 * dataset has no rows yet, a first row, so the setters can be called in any order. Every setter
 * and both getters check mBizDataset for null. Setters then do nothing, and getters return an
 * empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundRiskLevelPacket extends TradePacket {

    /**
     * Function id identifying this packet type. The no-argument constructor passes it to the base,
     * and the byte-array constructor assigns it to mFuncId after the base has run.
     */
    public static final int FUNCTION_ID = 7425;

    public FundRiskLevelPacket(byte[] bs) {
        // The base class receives the raw bytes here. Any mFuncId value it sets meanwhile is
        // overwritten unconditionally on the next line, so a packet built this way reports 7425.
        super(bs);
        this.mFuncId = FUNCTION_ID;
    }

    public FundRiskLevelPacket() {
        // Starts a packet for 7425 with no bytes to parse; its fields are then filled through the
        // setters.
        super(FUNCTION_ID);
    }

    /**
     * Stores SessionNo as a string column. Every setter in this class repeats the same three steps
     * below, with only the column key changing.
     */
    public void setSessionNo(String value) {
        // With no dataset the call returns silently, so a value set on a packet lacking
        // mBizDataset is dropped without any error.
        if (this.mBizDataset != null) {
            // The column is added before a row or value is written, so the updateString below has
            // a column named SessionNo to target.
            this.mBizDataset.addColumn("SessionNo");
            // A row is appended only when the dataset is empty. The first setter called on a fresh
            // packet creates it, and later setters reuse the existing row instead of each adding
            // one, so all fields land together.
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("SessionNo", value);
        }
    }

    public void setUserCode(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("UserCode");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("UserCode", value);
        }
    }

    public void setUserParam1(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("UserParam1");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("UserParam1", value);
        }
    }

    public void setUserParam2(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("UserParam2");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("UserParam2", value);
        }
    }

    public void setUserParam3(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("UserParam3");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("UserParam3", value);
        }
    }

    public void setBranchNo(String value) {
        if (this.mBizDataset != null) {
            // From here on the keys are lower snake_case, unlike the capitalized keys above. They
            // are passed to the dataset exactly as written, so a change in case or spelling
            // changes which column is written.
            this.mBizDataset.addColumn("branch_no");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("branch_no", value);
        }
    }

    public void setClientId(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("client_id");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("client_id", value);
        }
    }

    public void setClientRisklevel(String value) {
        if (this.mBizDataset != null) {
            // The risk level is stored as a plain string, with no range or format check in this
            // setter.
            this.mBizDataset.addColumn("client_risklevel");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("client_risklevel", value);
        }
    }

    public void setClientVer(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("client_ver");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("client_ver", value);
        }
    }

    public void setEntrustSafety(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("entrust_safety");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("entrust_safety", value);
        }
    }

    public void setFundAccount(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("fund_account");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("fund_account", value);
        }
    }

    public void setImeiCode(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("imei_code");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("imei_code", value);
        }
    }

    public void setInternalIp(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("internal_ip");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("internal_ip", value);
        }
    }

    public void setMacAddr(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("mac_addr");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("mac_addr", value);
        }
    }

    public void setMobileUuid(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("mobile_uuid");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("mobile_uuid", value);
        }
    }

    public void setOpEntrustWay(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("op_entrust_way");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("op_entrust_way", value);
        }
    }

    public void setOpStation(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("op_station");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("op_station", value);
        }
    }

    public void setPassword(String value) {
        if (this.mBizDataset != null) {
            // The value is written into the dataset as given; this setter does not transform it.
            this.mBizDataset.addColumn("password");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("password", value);
        }
    }

    public void setVersion(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("version");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("version", value);
        }
    }

    /**
     * Error Description. 返回给用户的错误信息.
     */
    public String getErrorInfo() {
        // error_info is read only when the dataset exists. Otherwise the method returns an empty
        // string rather than null, so callers need no null check for that case.
        if (this.mBizDataset != null) {
            return this.mBizDataset.getString("error_info");
        } else
            return "";
    }

    /**
     * Error NO. 错误号.
     */
    public String getErrorNo() {
        // The error number comes back as a string, not a number, with the same empty-string
        // fallback when mBizDataset is null.
        if (this.mBizDataset != null) {
            return this.mBizDataset.getString("error_no");
        } else
            return "";
    }
}
