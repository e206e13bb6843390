/*
 * Builds the request for trade function 7424 and reads its reply, which carries client_risklevel
 * and client_risklevel_name together with valid_date, valid_flag and the error fields. Setters and
 * getters share the inherited mBizDataset. Each setter adds its column, appends a row only if none
 * exists, then writes the string; each getter reads one column by name. A null dataset turns
 * setters into no-ops and makes getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 客户风险等级查询
 */
public class FundCustomerRiskLevelQuery extends TradePacket {

    /**
     * Parses a received packet by passing the buffer to the superclass, then pins the function id.
     */
    public FundCustomerRiskLevelQuery(byte[] buffer) {
        super(buffer);
        // Set after the superclass constructor, so any id left by it is overwritten with 7424.
        mFuncId = FUNCTION_ID;
    }

    /**
     * Request form: the function id 7424 goes to the superclass at construction.
     */
    public FundCustomerRiskLevelQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 7424;

    /**
     * 参数[SessionNo]的接口
     */
    public void setSessionNo(String sessionNo) {
        // Without a dataset the session number is discarded with no error.
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            // Makes sure a row exists before the first write; later setters find a row count of 1
            // and append nothing more.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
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
     * 参数[fund_account]的接口
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // Overrides the TradePacket setter, writing fund_account into this packet's dataset with
        // the same steps as the setters that are not overridden.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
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
        // Writes the password column through the shared dataset like any other string field here;
        // no encoding is applied in this method.
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * 参数[version]的接口
     */
    @Override
    public void setVersion(String version) {
        // Overrides TradePacket's setter, so version is stored as a column in this packet's
        // dataset alongside the other request columns.
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 返回字段[client_risklevel]
     */
    public String getClientRisklevel() {
        // Returns the risk level code from the reply as text, or an empty string when there is no
        // dataset.
        return mBizDataset != null ? mBizDataset.getString("client_risklevel") : "";
    }

    /**
     * 返回字段[client_risklevel_name]
     */
    public String getClientRisklevelName() {
        // Readable name paired with the level code from getClientRisklevel; both are read from the
        // same dataset.
        return mBizDataset != null ? mBizDataset.getString("client_risklevel_name") : "";
    }

    /**
     * 返回字段[error_info]
     */
    @Override
    public String getErrorInfo() {
        // Overrides the TradePacket getter to read error_info from this dataset, falling back to
        // an empty string only when the dataset is null.
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 返回字段[error_no]
     */
    public String getErrorNo() {
        // Returns the error number as text from error_no; callers must parse it if they need a
        // number.
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    /**
     * 返回字段[valid_date]
     */
    public String getValidDate() {
        // Returns valid_date unformatted, exactly as getString yields it.
        return mBizDataset != null ? mBizDataset.getString("valid_date") : "";
    }

    /**
     * 返回字段[valid_flag]
     */
    public String getValidFlag() {
        // Returns valid_flag as raw text; interpreting its values is left to the caller.
        return mBizDataset != null ? mBizDataset.getString("valid_flag") : "";
    }
}
