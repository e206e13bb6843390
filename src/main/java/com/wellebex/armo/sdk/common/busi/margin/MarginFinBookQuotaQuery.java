/*
 * Builds the request for margin function 710 and reads its reply through one dataset, mBizDataset,
 * inherited from MarginTradePacket. Every setter follows the same three steps: add its named
 * column, append a row only if the dataset has none, then write the string value. Because a row is
 * appended only when the dataset is empty, any number of setter calls adds at most that one row.
 * Every getter reads a named column back as text from the same dataset and returns an empty string
 * when the dataset is null. Setters can be called in any order, since each one creates what it
 * needs on its own.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * [功能: 融资可预约额度查询]
 */
public class MarginFinBookQuotaQuery extends MarginTradePacket
{
    /**
     * Public and static, so the function number can be read without building a packet; both
     * constructors tie the instance to this value.
     */
    public static final int FUNCTION_ID = 710;

    /**
     * Constructor
     */
    public MarginFinBookQuotaQuery(byte[] buffer)
    {
        super(buffer);
        // The assignment runs after super(buffer) returns, so any function id the superclass set
        // while handling the buffer is overwritten and construction ends with mFuncId equal to
        // 710.
        mFuncId = FUNCTION_ID;
    }

    public MarginFinBookQuotaQuery() {
        // Unlike the buffer constructor, this one passes FUNCTION_ID to the superclass constructor
        // and does not assign mFuncId itself.
        super(FUNCTION_ID);
    }

    /**
     * 设置：可选，协议版本号
     * @param version String
     */
    public void setVersion(String version) {
        // A null dataset turns the setter into a silent no-op. The value is dropped and nothing
        // signals it to the caller, so a later getter or send will not see it.
        if (mBizDataset != null) {
            // The column is added before any row exists and before the update, so updateString
            // always has a version column to write into, even on a fresh dataset.
            mBizDataset.addColumn("version");
            // A row is appended only when the count is zero. The first setter call creates it and
            // later calls reuse it, so setting ten fields still leaves exactly one row, not ten.
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 设置：可选，客户端版本号
     * @param clientVer String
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
     * 设置：可选，操作站点
     * @param opStation String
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
     * 设置：可选，内网IP
     * @param internalIp String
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
     * 设置：可选，加密串
     * @param entrustSafety String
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
     * 设置：可选，MAC地址
     * @param macAddr String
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
     * 设置：可选，CPUID
     * @param cpuid String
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
     * 设置：可选，硬盘序列号
     * @param diskSerialId String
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
     * 设置：可选，安全信息
     * @param safetyInfo String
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
     * 设置：可选，委托方式
     * @param opEntrustWay String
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
     * 设置：可选，密码
     * @param password String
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
     * 设置：可选，营业部代码
     * @param branchNo String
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
     * 设置：可选，资金帐号
     * @param fundAccount String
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
     * 设置：可选，币种
     * @param moneyType String
     */
    public void setMoneyType(String moneyType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("money_type");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("money_type", moneyType);
        }
    }

    /**
     * 设置：必输，操作码
     * @param userCode String
     */
    public void setUserCode(String userCode) {
        // UserCode, SessionNo and UserParam1 to UserParam3 use mixed-case column names, while the
        // other setters use lower-case snake names. The exact spelling is the column key, so it
        // must stay as written.
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", userCode);
        }
    }

    /**
     * 设置：必输，令牌
     * @param sessionNo String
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
     * 设置：必输，透传字段
     * @param userParam1 String
     */
    public void setUserParam1(String userParam1) {
        // The three UserParam setters differ only in the column they fill. None fills another, so
        // each needed one has to be called separately.
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", userParam1);
        }
    }

    /**
     * 设置：必输，透传字段
     * @param userParam2 String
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
     * 设置：必输，透传字段
     * @param userParam3 String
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
     * 获取：返回码
     * @return String
     */
    public String getErrorNo() {

        // The fallback is an empty string, not null. A caller cannot tell a missing dataset from
        // an empty error code by this value alone.
        return (mBizDataset != null) ? mBizDataset.getString("error_no")
                : "";
    }

	/**
     * 获取：消息
     * @return String
     */
    @Override
    public String getErrorInfo() {

        // Overrides the superclass version so the message comes from this packet's own error_info
        // column, with the same empty-string fallback as getErrorNo.
        return (mBizDataset != null) ? mBizDataset.getString("error_info")
                : "";
    }

	/**
     * 获取：融资当前预约额度
     * @return String
     */
    public String getFinanceCurrentBookedQuota() {

        // The quota comes back as text, not a number, so the caller must parse it. An empty string
        // here means no dataset, not a zero quota.
        return (mBizDataset != null) ? mBizDataset.getString("finance_current_booked_quota")
                : "";
    }

	/**
     * 获取：当前可划拨余额
     * @return String
     */
    public String getEnableBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("enable_balance")
                : "";
    }

	/**
     * 获取：最新交收日期
     * @return String
     */
    public String getEndDate() {

        // This class has no setter for end_date. The value can only come from whatever filled the
        // dataset, not from this class's own setters.
        return (mBizDataset != null) ? mBizDataset.getString("end_date")
                : "";
    }

	/**
     * 获取：当前余额
     * @return String
     */
    public String getCurrentBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("current_balance")
                : "";
    }

}
