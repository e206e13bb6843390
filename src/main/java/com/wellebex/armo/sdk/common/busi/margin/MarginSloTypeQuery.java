/*
 * Builds the request and reads the reply for function 727, whose class comment names it a query of
 * securities that can be sold short. Construction works as in the other packets in this package:
 * bytes go to the parent and mFuncId is then forced to 727, or an empty request is started with
 * super(FUNCTION_ID). Each setter adds its column to the inherited mBizDataset, appends a row only
 * when there are none, and writes the string value; with no dataset it does nothing. The getters
 * read the reply columns, including stock_name, enable_amount, enable_amount2 and
 * shortsell_max_amount, and return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 功能号：727
 * 融券卖出标的查询
 */
public class MarginSloTypeQuery extends MarginTradePacket {
    /**
     * 功能号
     * 融券卖出标的查询
     */
    public static final int FUNCTION_ID = 727;

    /**
     * 构造函数
     *
     * @param data tc发送过来的字节数组
     */
    public MarginSloTypeQuery(byte[] data) {
        // The assignment after super(data) overrides any function number the parent set while
        // taking the bytes, leaving mFuncId at 727.
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 构造函数
     * 融券卖出标的查询
     */
    public MarginSloTypeQuery() {
        // Starts an outgoing request with only the function number; request fields are then added
        // through the setters.
        super(FUNCTION_ID);
    }

    /**
     * 请求协议版本号
     *
     * @param version 请求协议版本号
     */
    public void setVersion(String version) {
        // A null dataset turns the setter into a silent no-op, so a missing field in the sent
        // request can trace back to this check.
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            // Only the first setter to run on an empty dataset appends a row; once a row exists,
            // later setters skip the append and write their columns without adding rows.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 客户端版本号
     *
     * @param clientVer 客户端版本号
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
     * 操作站点
     *
     * @param opStation 操作站点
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
     * 内网IP地址
     *
     * @param internalIp 内网IP地址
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
     * 委托安全信息
     *
     * @param entrustSafety 委托安全信息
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
     * 客户端MAC地址
     *
     * @param macAddr 客户端MAC地址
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
     * 客户端CPUID
     *
     * @param cpuid 客户端CPUID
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
     * 客户端硬盘序列号
     *
     * @param diskSerialId 客户端硬盘序列号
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
     * 操作方式
     *
     * @param opEntrustWay 操作方式
     */
    public void setOpEntrustWay(String opEntrustWay) {
        // The setters appear in a different order than in MarginSloSellableQuery, but call order
        // does not matter, because each call adds its own column and appends a row only when none
        // exists.
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 安全信息
     *
     * @param safetyInfo 安全信息
     */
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
     * 资金账号
     *
     * @param fundAccount 资金账号
     */
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * 资金密码
     *
     * @param password 资金密码
     */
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
     * 查询请求个数
     * 查询请求个数
     *
     * @param requestNum 查询请求个数
     */
    public void setRequestNum(String requestNum) {
        // The count is taken as a String, so a caller wanting 50 entries passes "50"; this method
        // stores it as given, with no range check.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 保留位置串
     * 保留位置串
     *
     * @param positionStr 保留位置串
     */
    public void setPositionStr(String positionStr) {
        // position_str is written as an opaque string with no check on its content; unlike
        // MarginStockAccountQuery, this class has no getter for it.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 营业部
     *
     * @param branchNo 营业部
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
     * 客户号
     *
     * @param clientId 客户号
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
     * 用户代码
     *
     * @param userCode 用户代码
     */
    public void setUserCode(String userCode) {
        if (mBizDataset != null) {
            // The key is spelled UserCode, not in the lower-case underscore style of the keys
            // above, and SessionNo and UserParam1 to UserParam3 below follow the same style; the
            // column is addressed by this exact spelling.
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", userCode);
        }
    }

    /**
     * 交易节点号
     *
     * @param sessionNo 交易节点号
     */
    public void setSessionNo(String sessionNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo", sessionNo);
        }
    }

    /**
     * 用户自定义参数一
     *
     * @param userParam1 用户自定义参数一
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
     * 用户自定义参数二
     *
     * @param userParam2 用户自定义参数二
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
     * 用户自定义参数三
     *
     * @param userParam3 用户自定义参数三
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
     * 交易市场
     *
     * @return 交易市场
     */
    public String getExchangeType() {
        // getExchangeType and setExchangeType use the same exchange_type key, so one column
        // carries both the request value and the value read back.
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 交易市场
     *
     * @param exchangeType 交易市场
     */
    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            // The first of any setters to run on an empty dataset appends the row, so
            // setExchangeType can come before or after setFundAccount.
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 证券代码
     *
     * @return 证券代码
     */
    public String getStockCode() {
        // This class reads stock_code but has no setter for it, unlike MarginSloSellableQuery;
        // here the column is only read.
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 证券名称
     *
     * @return 证券名称
     */
    public String getStockName() {
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * 可卖数量
     *
     * @return 可卖数量
     */
    public String getEnableAmount() {
        // enable_amount and enable_amount2 are separate columns returned side by side; both come
        // back as strings and are not combined here.
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 可用数量2
     *
     * @return 可用数量2
     */
    public String getEnableAmount2() {
        return mBizDataset != null ? mBizDataset.getString("enable_amount2") : "";
    }

    /**
     * 累计可卖空
     * 累计可卖空
     *
     * @return 累计可卖空
     */
    public String getShortsellMaxAmount() {
        // shortsell_max_amount comes back as text; as with the other getters, a missing dataset
        // gives "" rather than null, so the caller must handle that case before parsing.
        return mBizDataset != null ? mBizDataset.getString("shortsell_max_amount") : "";
    }

}
