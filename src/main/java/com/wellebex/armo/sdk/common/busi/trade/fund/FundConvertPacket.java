/*
 * Builds and reads the packet for trade function 7405. A caller creates an instance, fills request
 * fields through the setters, and later reads reply fields through the getters. Every setter and
 * getter works through the inherited mBizDataset, keyed by wire column names such as fund_code or
 * trans_amount. Setters add their column, append a row only when the dataset has none, and write
 * the string value; getters read one column back by name. When mBizDataset is null, setters change
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金转换
 */
public class FundConvertPacket extends TradePacket {

    /**
     * Wraps received bytes: the superclass is handed the raw buffer, and the function id is fixed
     * afterwards.
     */
    public FundConvertPacket(byte[] buffer) {
        super(buffer);
        // Assigned after super(buffer) so that any id set while the buffer was handled is replaced
        // by 7405, keeping the packet tagged with this function whatever its bytes hold.
        mFuncId = FUNCTION_ID;
    }

    /**
     * Outgoing request built around function id 7405; if the superclass leaves mBizDataset null,
     * every setter below becomes a no-op.
     */
    public FundConvertPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 7405;

    /**
     * 参数[SessionNo]的接口
     */
    public void setSessionNo(String sessionNo) {
        // Null guard shared by every setter: with no dataset the value is dropped silently, and
        // nothing signals it to the caller.
        if (mBizDataset != null) {
            // The column is declared before any write so updateString has a target; this runs on
            // every call, so setting the same key twice goes through addColumn again.
            mBizDataset.addColumn("SessionNo");
            // A row is appended only when the dataset is empty, so a sequence of setters appends
            // at most one row: after setSessionNo then setUserCode, the first call sees 0 rows and
            // appends one, and the second sees 1 and appends none.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // Stores the value as given under the SessionNo column, with no trimming or checking;
            // calling the setter again passes the new value to updateString for the same column.
            mBizDataset.updateString("SessionNo", sessionNo);
        }
    }

    /**
     * 参数[UserCode]的接口
     */
    public void setUserCode(String userCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", userCode);
        }
    }

    /**
     * 参数[UserParam1]的接口
     */
    public void setUserParam1(String userParam1) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", userParam1);
        }
    }

    /**
     * 参数[UserParam2]的接口
     */
    public void setUserParam2(String userParam2) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", userParam2);
        }
    }

    /**
     * 参数[UserParam3]的接口
     */
    public void setUserParam3(String userParam3) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3", userParam3);
        }
    }

    /**
     * 参数[allotdate]的接口
     */
    public void setAllotdate(String allotdate) {
        if (mBizDataset != null) {
            // The date is kept as a plain string, and no format is checked before it is written to
            // the allotdate column.
            mBizDataset.addColumn("allotdate");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("allotdate", allotdate);
        }
    }

    /**
     * 参数[allotno]的接口
     */
    public void setAllotno(String allotno) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("allotno");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("allotno", allotno);
        }
    }

    /**
     * 参数[branch_no]的接口
     */
    public void setBranchNo(String branchNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", branchNo);
        }
    }

    /**
     * 参数[charge_type]的接口
     */
    public void setChargeType(String chargeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("charge_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("charge_type", chargeType);
        }
    }

    /**
     * 参数[client_id]的接口
     */
    public void setClientId(String clientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    /**
     * 参数[client_ver]的接口
     */
    public void setClientVer(String clientVer) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver", clientVer);
        }
    }

    /**
     * 参数[entrust_safety]的接口
     */
    public void setEntrustSafety(String entrustSafety) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety", entrustSafety);
        }
    }

    /**
     * 参数[exceedflag]的接口
     */
    public void setExceedflag(String exceedflag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exceedflag");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exceedflag", exceedflag);
        }
    }

    /**
     * 参数[fund_account]的接口
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // Overrides the TradePacket setter so that fund_account is written by the same add-column,
        // ensure-row and update steps as the other fields in this class.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * 参数[fund_code]的接口
     */
    public void setFundCode(String fundCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_code", fundCode);
        }
    }

    /**
     * 参数[fund_company]的接口
     */
    public void setFundCompany(String fundCompany) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_company");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_company", fundCompany);
        }
    }

    /**
     * 参数[imei_code]的接口
     */
    public void setImeiCode(String imeiCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("imei_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("imei_code", imeiCode);
        }
    }

    /**
     * 参数[internal_ip]的接口
     */
    public void setInternalIp(String internalIp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", internalIp);
        }
    }

    /**
     * 参数[mac_addr]的接口
     */
    public void setMacAddr(String macAddr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_addr", macAddr);
        }
    }

    /**
     * 参数[mobile_uuid]的接口
     */
    public void setMobileUuid(String mobileUuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mobile_uuid");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mobile_uuid", mobileUuid);
        }
    }

    /**
     * 参数[op_entrust_way]的接口
     */
    public void setOpEntrustWay(String opEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 参数[op_station]的接口
     */
    public void setOpStation(String opStation) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_station", opStation);
        }
    }

    /**
     * 参数[password]的接口
     */
    @Override
    public void setPassword(String password) {
        // The password column is filled exactly like the other string fields; this method applies
        // no transformation of its own before handing the value to updateString.
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * 参数[risk_flag]的接口
     */
    public void setRiskFlag(String riskFlag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("risk_flag");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("risk_flag", riskFlag);
        }
    }

    /**
     * 参数[trans_amount]的接口
     */
    public void setTransAmount(String transAmount) {
        // The amount travels as text with no number parsing or range check, so a value such as
        // "1000.00" is written unchanged to trans_amount.
        if (mBizDataset != null) {
            mBizDataset.addColumn("trans_amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("trans_amount", transAmount);
        }
    }

    /**
     * 参数[trans_code]的接口
     */
    public void setTransCode(String transCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("trans_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("trans_code", transCode);
        }
    }

    /**
     * 参数[version]的接口
     */
    @Override
    public void setVersion(String version) {
        // Writes the version column through the dataset in the same way as the other overridden
        // setters, replacing the TradePacket behaviour for this packet.
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 返回字段[error_info]
     */
    @Override
    public String getErrorInfo() {
        // Reads error_info from the reply dataset. The empty string is used only when mBizDataset
        // is null; otherwise the result is whatever getString returns for that column.
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 返回字段[error_no]
     */
    public String getErrorNo() {
        // Same pattern for error_no, which is returned as a string rather than a number, so
        // callers compare or parse it themselves.
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    /**
     * 返回字段[serial_no]
     */
    public String getSerialNo() {
        // Returns serial_no from the reply dataset, or an empty string when there is no dataset to
        // read.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
}
