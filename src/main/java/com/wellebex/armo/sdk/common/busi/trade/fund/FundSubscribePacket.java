/*
 * Fills a TradePacket for function 7402 with string fields: amount (balance), fund code and
 * company, charge type, dividend and risk flags, and the same account and terminal columns. It
 * reads back error_no, error_info and serial_no. Each setter puts one value into the inherited
 * mBizDataset, adding the column and, if the dataset is still empty, a first row. Because that row
 * is created on demand, callers need not follow any set order. When mBizDataset is null, the
 * setters are no-ops and the three getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundSubscribePacket extends TradePacket {

    /**
     * Id sent with this packet type, used by both constructors.
     */
    public static final int FUNCTION_ID = 7402;

    public FundSubscribePacket(byte[] bs) {
        // The base class handles the received bytes first; the next line then forces mFuncId to
        // 7402 whatever value the base left there.
        super(bs);
        this.mFuncId = FUNCTION_ID;
    }

    /**
     * 基金认购
     */
    public FundSubscribePacket() {
        // Passes 7402 to the base; no business fields exist until a setter is called.
        super(FUNCTION_ID);
    }

    /**
     * Shared pattern for every setter below: check the dataset, add the column, make sure a row
     * exists, then write the value. Only the key string differs.
     */
    public void setSessionNo(String value) {
        // A null dataset makes the setter return without storing anything or reporting it.
        if (this.mBizDataset != null) {
            // The column has to exist before updateString can write under the SessionNo key.
            this.mBizDataset.addColumn("SessionNo");
            // Only the first setter on an empty dataset appends a row. For example, calling
            // setBalance and then setFundCode on a new packet yields one row holding both columns,
            // not two rows.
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

    /**
     * The amount is taken as a string and stored unparsed. Any number format, including an empty
     * string, reaches the dataset unchanged.
     */
    public void setBalance(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("balance");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("balance", value);
        }
    }

    public void setBranchNo(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("branch_no");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("branch_no", value);
        }
    }

    /**
     * charge_type, like the dividend and risk flags below, is stored verbatim, with no check of
     * allowed codes in this class.
     */
    public void setChargeType(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("charge_type");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("charge_type", value);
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

    public void setClientVer(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("client_ver");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("client_ver", value);
        }
    }

    /**
     * dividend_flag is written the same way; whether it is set at all is left to the caller, and
     * no default is filled in here.
     */
    public void setDividendFlag(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("dividend_flag");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("dividend_flag", value);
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

    /**
     * fund_code and the fund_company column that follows are independent columns. Setting one does
     * not fill or check the other.
     */
    public void setFundCode(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("fund_code");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("fund_code", value);
        }
    }

    public void setFundCompany(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("fund_company");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("fund_company", value);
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
            this.mBizDataset.addColumn("password");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("password", value);
        }
    }

    /**
     * risk_flag follows the same create-column, ensure-row, write sequence as every other setter,
     * with no validation of its value.
     */
    public void setRiskFlag(String value) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("risk_flag");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("risk_flag", value);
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
        // Returns error_info from the dataset, or an empty string when mBizDataset is null.
        if (this.mBizDataset != null) {
            return this.mBizDataset.getString("error_info");
        } else
            return "";
    }

    /**
     * Error NO. 错误号.
     */
    public String getErrorNo() {
        // error_no is returned as text. Callers that need a number must parse it themselves and
        // handle the empty-string case.
        if (this.mBizDataset != null) {
            return this.mBizDataset.getString("error_no");
        } else
            return "";
    }

    /**
     * Entrust_Serial_No.
     */
    public String getSerialNo() {
        // Reads the serial_no column, falling back to an empty string when there is no dataset, as
        // the error getters do.
        if (this.mBizDataset != null) {
            return this.mBizDataset.getString("serial_no");
        } else
            return "";
    }
}
