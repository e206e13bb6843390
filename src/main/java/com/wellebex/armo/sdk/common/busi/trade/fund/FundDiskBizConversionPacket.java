/*
 * Builds the request for trade function 7605 and reads back its reply. Alongside the common
 * session, device and account fields, the request carries stock_account, stock_code, exchange_type
 * and amount columns, and the reply exposes entrust_no. Each setter adds its column to the
 * inherited mBizDataset, appends a row only when the dataset is empty, and then writes the string;
 * getters read single columns. With a null dataset, setters do nothing and getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Packet bound to function id 7605; all request and reply values live in the inherited dataset
 * rather than in fields of this class.
 */
public class FundDiskBizConversionPacket extends TradePacket {

    /**
     * Reply path: the raw buffer is handed to the superclass before the function id is pinned.
     */
    public FundDiskBizConversionPacket(byte[] buffer) {
        super(buffer);
        // Overwrites, after super(buffer), any id the superclass set, so the object stays tagged
        // as 7605.
        mFuncId = FUNCTION_ID;
    }

    /**
     * Request path: passes 7605 to the superclass so the new packet starts tagged with this
     * function.
     */
    public FundDiskBizConversionPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 7605;

    /**
     * 参数[SessionNo]的接口
     */
    public void setSessionNo(String sessionNo) {
        // If mBizDataset is null the call is a silent no-op; the same guard opens every setter in
        // this class.
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            // Appends a row on the first setter call, whichever setter runs first; with three
            // setters called on an empty dataset, only the first appends a row.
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
     * 参数[amount]的接口
     */
    public void setAmount(String amount) {
        // The amount is text here: a value such as "100" is passed to updateString unchanged, with
        // no parsing or sign check.
        if (mBizDataset != null) {
            mBizDataset.addColumn("amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("amount", amount);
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
     * 参数[exchange_type]的接口
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket setter so exchange_type is written into this packet's dataset
        // using the add-column and ensure-row steps.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 参数[fund_account]的接口
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // The fund_account override follows the same steps, and callers holding a TradePacket
        // reference reach this version.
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
        // The password is written as given, with no change made in this method.
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * 参数[stock_account]的接口
     */
    public void setStockAccount(String stockAccount) {
        // stock_account and the stock_code below are separate columns, so setting one does not
        // fill the other.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 参数[stock_code]的接口
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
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
        // Overrides TradePacket's version setter, storing version as a column in the request
        // dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 返回字段[entrust_no]
     */
    public String getEntrustNo() {
        // Reads entrust_no from the reply, returning an empty string when there is no dataset and
        // otherwise whatever getString yields.
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 返回字段[error_info]
     */
    @Override
    public String getErrorInfo() {
        // Overridden getter for error_info, with the same null fallback as the other getters.
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 返回字段[error_no]
     */
    public String getErrorNo() {
        // Returns error_no as a string; compare or parse it at the call site.
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
}
