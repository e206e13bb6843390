/*
 * Builds the request and reads the reply for function 703, whose class comment names it a query of
 * how much can be sold short on borrowed securities. An instance is made either from received
 * bytes, which go to the parent before mFuncId is forced to 703, or empty through
 * super(FUNCTION_ID) for an outgoing request. Every setter follows the same steps on the inherited
 * mBizDataset: add the column, append a row if there are none, then write the string value. A null
 * dataset makes each setter a silent no-op and each getter return an empty string. Setters check
 * for a row themselves, so they can be called in any order.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 功能号：703
 * 融券卖出可卖数量查询
 */
public class MarginSloSellableQuery extends MarginTradePacket {
    /**
     * 功能号
     * 融券卖出可卖数量查询
     */
    public static final int FUNCTION_ID = 703;

    /**
     * 构造函数
     *
     * @param data tc发送过来的字节数组
     */
    public MarginSloSellableQuery(byte[] data) {
        // The parent receives the raw bytes first and the assignment below runs afterwards, so
        // mFuncId ends up 703 whatever value the parent set while taking the data.
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 构造函数
     * 融券卖出可卖数量查询
     */
    public MarginSloSellableQuery() {
        // Used for an outgoing request: no bytes are given, only the function number, and the
        // setters below then fill mBizDataset one field at a time.
        super(FUNCTION_ID);
    }

    /**
     * 请求协议版本号
     *
     * @param version 请求协议版本号
     */
    public void setVersion(String version) {
        // With no dataset the setter returns without writing anything and without raising an
        // error, so a value set at that point shows up only as a missing field.
        if (mBizDataset != null) {
            // The column is added before the write so updateString has a named column to target;
            // every setter repeats this step, so calling several setters in any order works.
            mBizDataset.addColumn("version");
            // A new row is appended only when the dataset has zero rows; for example, once
            // setVersion has appended one, setClientVer sees a non-zero count and writes without
            // appending.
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
        // Same three steps as setVersion; each setter in this class repeats the pattern and
        // differs only in the column key it writes.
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
     * 操作方式
     * 委托方式
     *
     * @param opEntrustWay 操作方式 委托方式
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
     * 营业部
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
     * 交易市场
     *
     * @param exchangeType 交易市场
     */
    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 股东
     * 证券账号
     *
     * @param stockAccount 股东
     */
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
     * 证券代码
     * 证券代码
     *
     * @param stockCode 证券代码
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
     * 申报价格
     *
     * @param entrustPrice 申报价格
     */
    public void setEntrustPrice(String entrustPrice) {
        // The price goes in as text, so a value such as "10.25" is written exactly as given;
        // nothing here parses, checks or rounds it.
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    /**
     * 资金账号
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
     * 委托属性
     *
     * @param entrustProp 委托属性
     */
    public void setEntrustProp(String entrustProp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_prop", entrustProp);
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
            // This key is spelled UserCode, and the next setters use SessionNo and UserParam1 to
            // UserParam3, unlike the lower-case underscore keys above; keep these spellings
            // exactly as written, because the column is addressed by that name.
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
     * 错误信息
     *
     * @return 错误信息
     */
    @Override
    public String getErrorInfo() {
        // Reads the error_info column of the reply; the no-dataset branch returns an empty string
        // rather than null.
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 可用资金
     *
     * @return 可用资金
     */
    public String getEnableBalance() {
        // The value comes back as a string, so an amount such as enable_balance has to be parsed
        // by the caller before any arithmetic.
        return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
    }

    /**
     * 卖空负债数量
     *
     * @return 卖空负债数量
     */
    public String getShortsellDebitAmount() {
        // Like the other getters, this reads a reply column and gives an empty string when the
        // dataset is missing; which row is read is left to the dataset.
        return mBizDataset != null ? mBizDataset.getString("shortsell_debit_amount") : "";
    }

    /**
     * 可用数量
     *
     * @return 可用数量
     */
    public String getEnableAmount() {
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 错误号
     *
     * @return 错误号
     */
    public String getErrorNo() {
        // error_no is returned as a string too, so a caller comparing it with a numeric code must
        // parse it first, and the "" returned for a missing dataset makes Integer.parseInt throw
        // NumberFormatException.
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
}
