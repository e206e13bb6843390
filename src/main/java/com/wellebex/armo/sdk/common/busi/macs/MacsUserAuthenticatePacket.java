/*
 * Builds the function 600 authentication request and reads its reply. Seven setters store
 * terminal, login and password fields in mBizDataset, and four getters read login_result,
 * en_resource_no, en_resource_str and auth_id. Unlike the other packet classes shown, each setter
 * here makes a single insertString call rather than the addColumn, appendRow and updateString
 * steps. Every method does nothing, or returns null, when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号600的功能对应的功能业务类.
 */
public class MacsUserAuthenticatePacket extends MacsCommBiz {
    public final static int FUNCTION_ID = 600;
    
    /**
     * Builds an empty request with function number 600. The buffer constructor below sets mFuncId
     * itself after handing abBuff to MacsCommBiz.
     */
    public MacsUserAuthenticatePacket() {
        super(MacsUserAuthenticatePacket.FUNCTION_ID);
    }
    
    public MacsUserAuthenticatePacket(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsUserAuthenticatePacket.FUNCTION_ID;
    }
    
    /**
     * 设置请求字段——终端类型.
     * 
     * @param terminalType
     *            终端类型.
     */
    public void setTerminalType(String terminalType) {
        if (mBizDataset != null) {
            // One call per field: insertString receives both the column name and the value, and no
            // row count check is made here.
            mBizDataset.insertString("terminal_type", terminalType);
        }
    }
    
    /**
     * 设置请求字段——终端版本号.
     * 
     * @param terminalVersion
     *            终端版本号.
     */
    public void setTerminalVersion(String terminalVersion) {
        if (mBizDataset != null) {
            mBizDataset.insertString("terminal_version", terminalVersion);
        }
    }
    
    /**
     * 设置请求字段——终端编号.
     * 
     * @param terminalNum
     *            终端编号.
     */
    public void setTerminalNum(String terminalNum) {
        if (mBizDataset != null) {
            // The method is named for terminalNum but writes the column terminal_no, the same
            // column MacsUserAuthorizationPacket writes through setTerminalNo.
            mBizDataset.insertString("terminal_no", terminalNum);
        }
    }
    
    /**
     * 设置请求字段——MAC地址.
     * 
     * @param macAddress
     *            MAC地址.
     */
    public void setMacAddress(String macAddress) {
        if (mBizDataset != null) {
            mBizDataset.insertString("mac_address", macAddress);
        }
    }
    
    /**
     * 设置请求字段——登陆方式.
     * 
     * @param loginWay
     *            登陆方式.
     */
    public void setLoginWay(String loginWay) {
        if (mBizDataset != null) {
            mBizDataset.insertString("login_way", loginWay);
        }
    }
    
    /**
     * 设置请求字段——登陆账号.
     * 
     * @param loginAccount
     *            登陆账号.
     */
    public void setLoginAccount(String loginAccount) {
        if (mBizDataset != null) {
            mBizDataset.insertString("login_account", loginAccount);
        }
    }
    
    /**
     * 设置请求字段——权限密码.
     * 
     * @param authPassword
     *            权限密码.
     */
    public void setAuthPassword(String authPassword) {
        if (mBizDataset != null) {
            mBizDataset.insertString("auth_password", authPassword);
        }
    }
    
    /**
     * 获取登陆结果.
     * 
     * @return 登陆结果.
     */
    public String getLoginResult() {
        // Returns null, not an empty string, when there is no dataset, so callers must check for
        // null before using the result.
        return (mBizDataset != null) ? mBizDataset.getString("login_result") : null;
    }
    
    /**
     * 获取加密资源编号.
     * 
     * @return 加密资源编号.
     */
    public String getEnResourceNum() {
        // The method name says EnResourceNum while the column read is en_resource_no.
        return (mBizDataset != null) ? mBizDataset.getString("en_resource_no") : null;
    }
    
    /**
     * 获取加密资源串.
     * 
     * @return 加密资源串.
     */
    public String getEnResourceStr() {
        return (mBizDataset != null) ? mBizDataset.getString("en_resource_str") : null;
    }
    
    /**
     * 获取认证ID.
     * 
     * @return 认证ID.
     */
    public String getAuthID() {
        // Reads the same auth_id column that MacsUserAuthorizationPacket.getAuthId reads, but
        // returns null instead of an empty string when the dataset is missing.
        return (mBizDataset != null) ? mBizDataset.getString("auth_id") : null;
    }
}
