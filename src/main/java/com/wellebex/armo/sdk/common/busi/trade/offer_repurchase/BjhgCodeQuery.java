/*
 * Builds and reads the business dataset of trade function 7700, which the class comment lists as a
 * quoted-repurchase code configuration query. The setters cover entrust way, account, password,
 * station, device and request-position inputs such as request_num and position_str. Each setter
 * adds its column to the inherited mBizDataset, appends a first row when none exists, and writes
 * the string there. The getters read reply fields such as name, rates, term, balance limits,
 * quotas and flags from the same dataset, all as strings. With a null dataset, setters do nothing
 * and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <li>Fid: 7700
 * <li>模块：报价回购
 * <li>名称：代码配置查询
 */
public class BjhgCodeQuery extends TradePacket {
    /**
     * Both constructors use this id, so every instance of this class reports function 7700.
     */
    public static final int FUNCTION_ID = 7700;

    /**
     * super(data) runs first; mFuncId is then set so the packet carries 7700 whatever value
     * mFuncId held after the parent constructor.
     */
    public BjhgCodeQuery(byte[] data) {
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Creates an empty request packet whose fields are filled through the setters.
     */
    public BjhgCodeQuery() {
        super(FUNCTION_ID);
    }

    /**
     * @param opEntrustWay 委托方式
     */
    public void setOpEntrustWay(String opEntrustWay) {
        // With no dataset the setter is a silent no-op, so callers get no sign that the value was
        // dropped.
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            // Only a setter that finds zero rows appends one. For example, setOpEntrustWay on a
            // new empty dataset appends row 1, and every later setter sees a count of 1 and writes
            // into that row.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * @param requestNum 请求行数
     */
    public void setRequestNum(String requestNum) {
        // request_num is taken as a String like every field here, so a row count must be formatted
        // by the caller before it is set.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * @param branchNo 机构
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
     * @param fundAccount 资金账号
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // Overrides the parent setter so the fund account is stored as the fund_account column of
        // this dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * @param password 交易密码
     */
    @Override
    public void setPassword(String password) {
        // Overrides the parent password setter; the value is written like any other column.
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    @Override
    public void setVersion(String version) {
        // Same add-column, ensure-row, write pattern as above, for the version field that
        // overrides the parent setter.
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
        // The device fields from here to setDiskSerialId each write one string column with no
        // checking or reformatting.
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
     * @param safetyInfo 安全信息
     */
    @Override
    public void setSafetyInfo(String safetyInfo) {
        // Overrides the parent setter so safety_info goes into this packet's dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", safetyInfo);
        }
    }

    /**
     * Column names from here to setUserParam3 are PascalCase, unlike the snake_case names
     * elsewhere. The spelling passed to addColumn and updateString must match exactly, so keep it
     * as it stands.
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
     * exchange_type, stock_code and position_str each have both a getter and a setter. The getter
     * reads the same column name the setter writes, so both sides must keep the spelling in step.
     */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * @param exchangeType 交易市场
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the parent setter to write exchange_type into this packet's dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * Returns "" when the dataset is null, so an empty result alone does not show whether the code
     * was blank or the dataset missing.
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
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
     * Reads the position_str column, the same name that setPositionStr writes.
     */
    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * @param positionStr 请求位置串
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * Getters from here to the end only read; none of them adds a column, and every one falls back
     * to "" when mBizDataset is null.
     */
    public String getCodePostponeFlag() {
        return mBizDataset != null ? mBizDataset.getString("code_postpone_flag") : "";
    }

    public String getApptermDateFlag() {
        return mBizDataset != null ? mBizDataset.getString("appterm_date_flag") : "";
    }

    public String getEndDateFlag() {
        return mBizDataset != null ? mBizDataset.getString("end_date_flag") : "";
    }

    public String getBuyFlag() {
        return mBizDataset != null ? mBizDataset.getString("buy_flag") : "";
    }

    public String getApptermDay() {
        return mBizDataset != null ? mBizDataset.getString("appterm_day") : "";
    }

    public String getStockName() {
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * The rate getters return the raw string from the dataset, so any arithmetic on them needs
     * parsing by the caller.
     */
    public String getExpireYearRate() {
        return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    public String getPreendYearRate() {
        return mBizDataset != null ? mBizDataset.getString("preend_year_rate") : "";
    }

    public String getBondTerm() {
        return mBizDataset != null ? mBizDataset.getString("bond_term") : "";
    }

    public String getInitDate() {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    /**
     * The low and high balance limits are also plain strings, so comparing them as numbers
     * requires the caller to convert them first.
     */
    public String getLowBalance() {
        return mBizDataset != null ? mBizDataset.getString("low_balance") : "";
    }

    public String getHighBalance() {
        return mBizDataset != null ? mBizDataset.getString("high_balance") : "";
    }

    public String getBuyUnit() {
        return mBizDataset != null ? mBizDataset.getString("buy_unit") : "";
    }

    public String getPostponeName() {
        return mBizDataset != null ? mBizDataset.getString("postpone_name") : "";
    }

    /**
     * The enable, used and max quota getters each read one separate column. No relation between
     * the three values is computed or checked here.
     */
    public String getEnableQuota() {
        return mBizDataset != null ? mBizDataset.getString("enable_quota") : "";
    }

    public String getUsedQuota() {
        return mBizDataset != null ? mBizDataset.getString("used_quota") : "";
    }

    public String getMaxQuota() {
        return mBizDataset != null ? mBizDataset.getString("max_quota") : "";
    }

    /**
     * The bond amount fields from here through getBondDayAmt follow the same read-only pattern
     * with an empty-string fallback.
     */
    public String getBondAvlAmt() {
        return mBizDataset != null ? mBizDataset.getString("bond_avl_amt") : "";
    }

    public String getLastContract() {
        return mBizDataset != null ? mBizDataset.getString("last_contract") : "";
    }

    public String getBondBrkUnfrz() {
        return mBizDataset != null ? mBizDataset.getString("bond_brk_unfrz") : "";
    }

    public String getBondDayAmt() {
        return mBizDataset != null ? mBizDataset.getString("bond_day_amt") : "";
    }

    /**
     * The last reply getter reads remark; like the rest, it cannot tell an absent column from a
     * null dataset by its return value.
     */
    public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }
}
