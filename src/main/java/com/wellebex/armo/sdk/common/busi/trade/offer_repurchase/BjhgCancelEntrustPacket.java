/*
 * Builds and reads the business dataset of trade function 7703, which the class comment lists as
 * cancelling a quoted-repurchase entrust. Each setter adds its named column to the inherited
 * mBizDataset, appends a first row when the dataset has none, and writes the string into that
 * column. The getters read entrust_no, error_no and error_info back from the same dataset. Because
 * any setter creates the row when it is missing, setters can be called in any order. When
 * mBizDataset is null, every setter does nothing and every getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <li>Fid: 7703
 * <li>模块：报价回购
 * <li>名称：委托撤单
 */
public class BjhgCancelEntrustPacket extends TradePacket {
    /**
     * Both constructors use this id, so every instance of this class reports function 7703.
     */
    public static final int FUNCTION_ID = 7703;

    /**
     * Wraps received bytes: super(data) runs first, then mFuncId is set so the packet carries 7703
     * whatever value mFuncId held after the parent constructor.
     */
    public BjhgCancelEntrustPacket(byte[] data) {
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Creates an empty request packet; its fields are then filled through the setters below.
     */
    public BjhgCancelEntrustPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 委托方式
     * @param opEntrustWay
     */
    public void setOpEntrustWay(String opEntrustWay) {
        // With no dataset the setter returns silently instead of throwing, so a missing dataset
        // shows up only as absent fields.
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            // Worked case on a dataset with no rows: setOpEntrustWay sees getRowCount 0 and
            // appends, making the count 1. A following setBranchNo sees 1, skips the append and
            // writes into that same row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 营业部
     * @param branchNo
     */
    public void setBranchNo(String branchNo) {
        // Same add-column, ensure-row, write pattern as above, for branch_no.
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", branchNo);
        }
    }

    /**
     * @param fundAccount 资金账号
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // Overrides the parent setter so the fund account is stored as the fund_account column of
        // this packet's dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * 客户号
     *
     * @param clientId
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
     * Overrides the parent password setter; the value goes into the password column like any other
     * field.
     */
    @Override
    public void setPassword(String password) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * @param exchangeType 市场
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the parent setter to store the value as exchange_type in this packet's
        // dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * Overrides the parent version setter so the value lands in the version column here.
     */
    @Override
    public void setVersion(String version) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 客户端版本号
     * @param clientVer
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
     * @param opStation 站点信息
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
     * 设置内网Ip
     * @param internalIp
     */
    public void setInternalIp(String internalIp) {
        // The device fields from here to setDiskSerialId each write one string column; none of
        // them checks or reformats the value.
        if (mBizDataset != null) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", internalIp);
        }
    }

    /**
     * 设置委托安全校验码
     * @param entrustSafety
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
     * mac地址
     * @param macAddr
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
     * cpuid
     * @param cpuid
     */
    public void setCpuid(String cpuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid", cpuid);
        }
    }

    /**
     * 硬盘序列号
     * @param diskSerialId
     */
    public void setDiskSerialId(String diskSerialId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("disk_serial_id", diskSerialId);
        }
    }

    /**
     * Overrides the parent setter so safety_info is written into this packet's dataset.
     */
    @Override
    public void setSafetyInfo(String safetyInfo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", safetyInfo);
        }
    }

    /**
     * Column names from here to setUserParam3 are PascalCase, unlike the snake_case names above.
     * The name given to addColumn and updateString must match exactly, so keep each spelling as it
     * stands.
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

    public void setSessionNo(String sessionNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo", sessionNo);
        }
    }

    public void setUserParam1(String userParam1) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", userParam1);
        }
    }

    public void setUserParam2(String userParam2) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", userParam2);
        }
    }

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
     * Returns "" when the dataset is null, so an empty result alone does not show whether the
     * field was blank or the dataset missing.
     */
    public String getEntrustNo() {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     *
     * @param entrustNo 委托编号
     */
    public void setEntrustNo(String entrustNo) {
        // Writes the same entrust_no column that getEntrustNo reads.
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    /**
     * Only reads from the dataset; unlike the setters, it adds no column.
     */
    public String getErrorNo() {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    /**
     * Overrides the parent accessor to read error_info from this packet's dataset, with the same
     * empty-string fallback as the other getters.
     */
    @Override
    public String getErrorInfo() {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }
}
