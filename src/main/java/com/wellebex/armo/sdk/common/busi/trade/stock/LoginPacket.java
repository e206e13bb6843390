/*
 * Builds login requests and reads login replies for function 200, and the class is marked
 * deprecated. Nearly every accessor goes through the inherited mBizDataset. Getters read one named
 * string field and return null when there is no dataset. Setters insert one named string and do
 * nothing when there is no dataset. The two password setters also record their value in the
 * inherited mNVMap, creating that map on first use, so mNVMap holds dyn_pwd and comm_pwd even when
 * mBizDataset is null. Use the no-argument or id constructors to send, or the byte[] constructor
 * to wrap received bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

import java.util.HashMap;

/**
 * 老柜台登录报文
 */
@Deprecated
public class LoginPacket extends TradeBasePacket {
    /**
     * Function id for this packet; both the no-argument and the byte[] constructors rely on it.
     */
    public static final int FUNCTION_ID = 200;

    public LoginPacket() {
        // Passes subsystem id 103 with FUNCTION_ID; every packet class in this package uses 103 in
        // its default constructor.
        super(103, FUNCTION_ID);
    }

    /**
     * Lets a caller send the same fields under another subsystem or function id; the getters and
     * setters are unaffected.
     */
    public LoginPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public LoginPacket(byte[] originBytes) {
        super(originBytes);
        // Runs after the base constructor, so any mFuncId the base left is replaced by 200, and a
        // packet built from bytes always reports this class's function id.
        mFuncId = FUNCTION_ID;
    }

    /************************************************************************/
    /* 返回信息查询方法 */
    /************************************************************************/
    public String getSysStatusName() {
        return mBizDataset != null ? mBizDataset.getString("sys_status_name") : null;
    }

    public String getSysStatus() {
        return mBizDataset != null ? mBizDataset.getString("sys_status") : null;
    }

    /**
     * This and getSessionNum override base methods, so callers holding a TradeBasePacket reference
     * get the login reply's user_data and session_no fields.
     */
    @Override
    public String getUserData() {
        return mBizDataset != null ? mBizDataset.getString("user_data")
                : null;
    }

    @Override
    public String getSessionNum() {
        return mBizDataset != null ? mBizDataset.getString("session_no")
                : null;
    }

    public String getLoginTime() {
        return mBizDataset != null ? mBizDataset
                .getString("login_time") : null;
    }

    public String getLoginDate() {
        return mBizDataset != null ? mBizDataset
                .getString("login_date") : null;
    }

    public String getLastOpStn() {
        return mBizDataset != null ? mBizDataset.getString("last_op_station")
                : null;
    }

    public String getLastOpEtstWay() {
        return mBizDataset != null ? mBizDataset.getString("last_op_entrust_way") : null;
    }

    public String getLastEtstWayName() {
        return mBizDataset != null ? mBizDataset.getString("last_op_entrust_way_name") : null;
    }


    public String getLastLoginInfo() {
        return mBizDataset != null ? mBizDataset.getString("last_login_info") : null;
    }


    public String getLastDate() {
        return mBizDataset != null ? mBizDataset.getString("last_date") : null;
    }

    public String getLastMacAddr() {
        return mBizDataset != null ? mBizDataset.getString("last_mac_addr") : null;
    }

    public String getBranchNum() {
        return mBizDataset != null ? mBizDataset.getString("branch_no") : null;
    }

    public String getInitPwdFlag() {
        return mBizDataset != null ? mBizDataset.getString("initpasswd_flag")
                : null;
    }

    public String getCltID() {
        return mBizDataset != null ? mBizDataset.getString("client_id")
                : null;
    }

    public String getCltName() {
        return mBizDataset != null ? mBizDataset.getString("client_name")
                : null;
    }

    public String getAlertInfo() {
        return mBizDataset != null ? mBizDataset.getString("alert_info")
                : null;
    }

    public String getCheckedInfo() {
        return mBizDataset != null ? mBizDataset.getString("checked_info")
                : null;
    }

    public String getSftDvsBnd() {
        return mBizDataset != null ? mBizDataset
                .getString("safety_device_bound") : null;
    }

    public String getNextToken() {
        return mBizDataset != null ? mBizDataset
                .getString("next_token") : null;
    }

    public String getCltRights() {
        return mBizDataset != null ? mBizDataset
                .getString("client_rights") : null;
    }

    public String getRemark() {
        return mBizDataset != null ? mBizDataset
                .getString("remark") : null;
    }

    public String getFundAccount() {
        return mBizDataset != null ? mBizDataset
                .getString("fund_account") : null;
    }

    /************************************************************************/
    /* 输入设置方法 */
    /************************************************************************/
    public void setLoginMethod(String loginMethod) {
        // As with every setter here, a call made while mBizDataset is null is dropped, not stored
        // for later, so the value is lost.
        if (mBizDataset != null)
            mBizDataset.insertString("input_content",
                    loginMethod);
    }

    public void setAccount(String account) {
        if (mBizDataset != null)
            mBizDataset.insertString("account_content", account);
    }

    public void setContentType(String contentType) {
        if (mBizDataset != null)
            mBizDataset.insertString("content_type", contentType);
    }

    /**
     * Writes to two places: the dataset insert is guarded, but the map write below is not tied to
     * it.
     */
    public void setDynPwd(String dynPwd) {
        if (mBizDataset != null)
            mBizDataset.insertString("dyn_pwd", dynPwd);

        // The map is filled whether or not mBizDataset exists, so the dynamic password reaches
        // mNVMap even when the dataset insert was skipped.
        if (mNVMap == null) {
            mNVMap = new HashMap<>();
        }
        if (mNVMap != null)
            mNVMap.put("dyn_pwd", dynPwd);
    }

    public void setComPwd(String comPwd) {
        if (mBizDataset != null)
            mBizDataset.insertString("comm_pwd", comPwd);

        // This uses the same lazy creation as setDynPwd, and both setters share one map. Calling
        // both leaves two entries. Calling one again replaces its earlier value under the same
        // key.
        if (mNVMap == null) {
            mNVMap = new HashMap<>();
        }
        if (mNVMap != null)
            mNVMap.put("comm_pwd", comPwd);
    }

    /**
     * The four certificate setters write only to mBizDataset, never to mNVMap.
     */
    public void setCertNum(String certNum) {
        if (mBizDataset != null)
            mBizDataset.insertString("certficate_no", certNum);
    }

    public void setCertIsscn(String certIsscn) {
        if (mBizDataset != null)
            mBizDataset.insertString("cert_isscn", certIsscn);
    }

    public void setCertCn(String certCn) {
        if (mBizDataset != null)
            mBizDataset.insertString("cert_cn", certCn);
    }

    public void setCertInfo(String certInfo) {
        if (mBizDataset != null)
            mBizDataset.insertString("cert_infor", certInfo);
    }
}
