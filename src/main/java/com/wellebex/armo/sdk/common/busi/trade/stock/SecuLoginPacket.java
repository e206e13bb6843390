/*
 * Builds a login request with function id 200 and reads the fields of the reply, all through the
 * inherited business dataset mBizDataset. Each setter adds its named column, appends a first row
 * when the dataset is empty, and writes the string into that column. Only the first setter on an
 * empty dataset appends a row; later setters reuse the existing row rather than adding one per
 * field. Each getter reads one named column and falls back to an empty string when the dataset is
 * null, and setters do nothing in that case. Request keys such as password, client_ver and
 * op_station and reply keys such as client_id, fund_account and sys_status are separate columns in
 * the same dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 登录
 */
public class SecuLoginPacket extends TradePacket {

    /**
     * The no-argument constructor sends this value, and the byte constructor forces it onto
     * packets built from received data, so a packet built either way carries 200.
     */
    static public final int FUNCTION_ID = 200;

    /**
     * Builds a packet from a received buffer. The parent constructor runs on buff first, and then
     * mFuncId is overwritten with 200, so any function id the parent set is replaced.
     */
    public SecuLoginPacket(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Starts an outgoing login request by handing the function id to the parent constructor
     * instead of assigning it afterwards.
     */
    public SecuLoginPacket() {
        super(FUNCTION_ID);
    }

    /**
     * Every setter in this class follows the same steps. addColumn registers the key, the
     * row-count check appends a row only when the dataset is empty so that updateString has a row
     * to write to, and the whole step is skipped when mBizDataset is null. Example: calling
     * setClientVer and then setPassword on an empty dataset appends one row on the first call and
     * none on the second.
     */
    public void setClientVer(String sClientVer) {
        if (mBizDataset != null) {
            // addColumn runs on every call, even when the column was added by an earlier call,
            // before the value is written.
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_ver", sClientVer);
        }
    }

    public void setCommPwd(String sCommPwd) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("comm_pwd");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("comm_pwd", sCommPwd);
        }
    }

    /**
     * Writes the column commpassword, which is a separate key from comm_pwd written by setCommPwd,
     * so neither setter changes the other's column.
     */
    public void setCommpassWord(String sCommpassWord) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("commpassword");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("commpassword", sCommpassWord);
        }
    }

    public void setDynPwd(String sDynPwd) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("dyn_pwd");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("dyn_pwd", sDynPwd);
        }
    }

    public void setEntrustSafety(String sEntrustSafety) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_safety", sEntrustSafety);
        }
    }

    public void setImeiCode(String sImeiCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("imei_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("imei_code", sImeiCode);
        }
    }

    public void setInputContent(String sInputContent) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("input_content");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("input_content", sInputContent);
        }
    }

    /**
     * The argument is not checked, so a null string is passed straight to updateString like any
     * other value.
     */
    public void setInternalIp(String sInternalIp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("internal_ip", sInternalIp);
        }
    }

    public void setMacAddr(String sMacAddr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mac_addr", sMacAddr);
        }
    }

    /**
     * The column key is machinecode without an underscore, unlike the snake_case keys of most
     * setters here.
     */
    public void setMachineCode(String sMachineCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("machinecode");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("machinecode", sMachineCode);
        }
    }

    public void setMobCkCode(String sMobCkCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mob_ck_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mob_ck_code", sMobCkCode);
        }
    }

    public void setMobileUuid(String sMobileUuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mobile_uuid");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mobile_uuid", sMobileUuid);
        }
    }

    public void setOpEntrustWay(String sOpEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_entrust_way", sOpEntrustWay);
        }
    }

    public void setOpStation(String sOpStation) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_station", sOpStation);
        }
    }

    /**
     * Overrides the parent setter so that the password is written to the business dataset under
     * password, using the same add-column, append-row-if-empty and update steps as the other
     * setters.
     */
    @Override
    public void setPassword(String sPassword) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("password", sPassword);
        }
    }

    /**
     * Overrides the parent setter to write the version column, which is a different key from
     * client_ver written by setClientVer.
     */
    @Override
    public void setVersion(String sVersion) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("version", sVersion);
        }
    }

    /**
     * account_content, branch_no and content_type are the only columns in this class with both a
     * getter and a setter, so a value set on the request is read under the same key.
     */
    public String getAccountContent() {
        return mBizDataset != null ? mBizDataset.getString("account_content") : "";
    }

    public void setAccountContent(String sAccountContent) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("account_content");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("account_content", sAccountContent);
        }
    }

    public String getBranchNo() {
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    public void setBranchNo(String sBranchNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("branch_no", sBranchNo);
        }
    }

    public String getContentType() {
        return mBizDataset != null ? mBizDataset.getString("content_type") : "";
    }

    public void setContentType(String sContentType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("content_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("content_type", sContentType);
        }
    }

    /**
     * SessionNo, UserCode and UserParam1 to UserParam3 are read under mixed-case keys, unlike the
     * snake_case keys of every other column here, and the strings are passed to getString exactly
     * as written.
     */
    public String getSessionNo() {
        return mBizDataset != null ? mBizDataset.getString("SessionNo") : "";
    }

    public String getUserCode() {
        return mBizDataset != null ? mBizDataset.getString("UserCode") : "";
    }

    public String getUserParam1() {
        return mBizDataset != null ? mBizDataset.getString("UserParam1") : "";
    }

    public String getUserParam2() {
        return mBizDataset != null ? mBizDataset.getString("UserParam2") : "";
    }

    public String getUserParam3() {
        return mBizDataset != null ? mBizDataset.getString("UserParam3") : "";
    }

    public String getAlertInfo() {
        return mBizDataset != null ? mBizDataset.getString("alert_info") : "";
    }

    public String getBankNo() {
        return mBizDataset != null ? mBizDataset.getString("bank_no") : "";
    }

    public String getBankTransFlag() {
        return mBizDataset != null ? mBizDataset.getString("bank_trans_flag") : "";
    }

    public String getClientId() {
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    public String getClientName() {
        return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }

    public String getClientRights() {
        return mBizDataset != null ? mBizDataset.getString("client_rights") : "";
    }

    public String getCompanyName() {
        return mBizDataset != null ? mBizDataset.getString("company_name") : "";
    }

    public String getCorpClientGroup() {
        return mBizDataset != null ? mBizDataset.getString("corp_client_group") : "";
    }

    public String getCorpEndDate() {
        return mBizDataset != null ? mBizDataset.getString("corp_end_date") : "";
    }

    public String getCorpRiskLevel() {
        return mBizDataset != null ? mBizDataset.getString("corp_risk_level") : "";
    }

    public String getCorpRisklevelName() {
        return mBizDataset != null ? mBizDataset.getString("corp_risklevel_name") : "";
    }

    /**
     * Balances such as current_balance and enable_balance are returned as strings without numeric
     * parsing, so callers must convert them.
     */
    public String getCurrentBalance() {
        return mBizDataset != null ? mBizDataset.getString("current_balance") : "";
    }

    public String getEnableBalance() {
        return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
    }

    /**
     * Overrides the parent accessor to take error_info from the business dataset. The matching
     * error_no is read separately by getErrorNo and is also returned as a String rather than a
     * number.
     */
    @Override
    public String getErrorInfo() {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    public String getErrorNo() {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    public String getExchangeName() {
        return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
    }

    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    public String getFundAccount() {
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * fundaccount_count and money_count also come back as strings, so the caller must parse any
     * count.
     */
    public String getFundaccountCount() {
        return mBizDataset != null ? mBizDataset.getString("fundaccount_count") : "";
    }

    public String getInitDate() {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    public String getInitpasswdFlag() {
        return mBizDataset != null ? mBizDataset.getString("initpasswd_flag") : "";
    }

    /**
     * The last_ prefixed getters each read their own column from the same dataset and share the
     * same empty-string fallback.
     */
    public String getLastDate() {
        return mBizDataset != null ? mBizDataset.getString("last_date") : "";
    }

    public String getLastLoginRegion() {
        return mBizDataset != null ? mBizDataset.getString("last_login_region") : "";
    }

    public String getLastMacAddr() {
        return mBizDataset != null ? mBizDataset.getString("last_mac_addr") : "";
    }

    public String getLastOpEntrustWay() {
        return mBizDataset != null ? mBizDataset.getString("last_op_entrust_way") : "";
    }

    public String getLastOpIp() {
        return mBizDataset != null ? mBizDataset.getString("last_op_ip") : "";
    }

    public String getLastOpStation() {
        return mBizDataset != null ? mBizDataset.getString("last_op_station") : "";
    }

    public String getLoginDate() {
        return mBizDataset != null ? mBizDataset.getString("login_date") : "";
    }

    public String getLoginTime() {
        return mBizDataset != null ? mBizDataset.getString("login_time") : "";
    }

    public String getMessageFlag() {
        return mBizDataset != null ? mBizDataset.getString("message_flag") : "";
    }

    public String getMoneyCount() {
        return mBizDataset != null ? mBizDataset.getString("money_count") : "";
    }

    public String getMoneyType() {
        return mBizDataset != null ? mBizDataset.getString("money_type") : "";
    }

    public String getOnlineTime() {
        return mBizDataset != null ? mBizDataset.getString("online_time") : "";
    }

    public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }

    /**
     * Flags such as require_next_token, safety_device_bound and valid_flag are returned as raw
     * strings, and their codes are not interpreted here.
     */
    public String getRequireNextToken() {
        return mBizDataset != null ? mBizDataset.getString("require_next_token") : "";
    }

    public String getSafetyDeviceBound() {
        return mBizDataset != null ? mBizDataset.getString("safety_device_bound") : "";
    }

    public String getSafetyRestrictedAction() {
        return mBizDataset != null ? mBizDataset.getString("safety_restricted_action") : "";
    }

    public String getSafetyRestrictedInfo() {
        return mBizDataset != null ? mBizDataset.getString("safety_restricted_info") : "";
    }

    public String getSquareFlag() {
        return mBizDataset != null ? mBizDataset.getString("square_flag") : "";
    }

    public String getStockAccount() {
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    public String getSysStatus() {
        return mBizDataset != null ? mBizDataset.getString("sys_status") : "";
    }

    public String getSysStatusName() {
        return mBizDataset != null ? mBizDataset.getString("sys_status_name") : "";
    }

    public String getTabconfirmFlag() {
        return mBizDataset != null ? mBizDataset.getString("tabconfirm_flag") : "";
    }

    public String getUserReserveMesg() {
        return mBizDataset != null ? mBizDataset.getString("user_reserve_mesg") : "";
    }

    /**
     * Like every getter in this class, this returns an empty string rather than null when
     * mBizDataset is null. SellablePacket differs here, because a missing dataset there gives
     * null.
     */
    public String getValidFlag() {
        return mBizDataset != null ? mBizDataset.getString("valid_flag") : "";
    }
}
