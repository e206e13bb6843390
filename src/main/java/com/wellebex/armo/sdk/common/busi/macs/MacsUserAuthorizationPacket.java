/*
 * Builds the function 601 authorization request and reads its reply. Seven setters write terminal
 * type, version and number, MAC address, login way, login account and auth password into
 * mBizDataset. Five getters read login_result, client_resource_str, auth_id, error_no and
 * error_info. Each setter adds its column, appends a row only when the dataset has none and then
 * updates the value, so calls may come in any order. With no dataset, the setters do nothing and
 * the getters return an empty string or 0.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号601的功能对应的功能业务类.
 */
public class MacsUserAuthorizationPacket extends MacsCommBiz {
    public final static int FUNCTION_ID = 601;
    
    /**
     * For a received reply: the buffer goes to MacsCommBiz, and mFuncId is set to 601 afterwards.
     */
    public MacsUserAuthorizationPacket(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsUserAuthorizationPacket.FUNCTION_ID;
    }
    
    public MacsUserAuthorizationPacket() {
        super(MacsUserAuthorizationPacket.FUNCTION_ID);
    }
    
    /**
     * 设置请求字段，终端类型.
     * 
     * @param terminalType
     *            终端类型.
     */
    public void setTerminalType(String terminalType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("terminal_type");
            // The first setter on an empty dataset appends the row. Every later setter finds a row
            // count above zero and only updates, so no extra rows appear.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("terminal_type", terminalType);
        }
    }
    
    /**
     * 设置请求字段，终端版本号.
     * 
     * @param terminalVersion
     *            终端版本号.
     */
    public void setTerminalVersion(String terminalVersion) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("terminal_version");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("terminal_version", terminalVersion);
        }
    }
    
    /**
     * 设置请求字段，终端号.
     * 
     * @param terminalNo
     *            终端号.
     */
    public void setTerminalNo(String terminalNo) {
        if (mBizDataset != null) {
            // Writes terminal_no, the same column name MacsUserAuthenticatePacket fills through
            // setTerminalNum.
            mBizDataset.addColumn("terminal_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("terminal_no", terminalNo);
        }
    }
    
    /**
     * 设置请求字段，MAC.
     * 
     * @param macAddress
     *            MAC.
     */
    public void setMacAddress(String macAddress) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_address");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_address", macAddress);
        }
    }
    
    /**
     * 设置请求字段，登陆方式.
     * 
     * @param loginWay
     *            登陆方式.
     */
    public void setLoginWay(String loginWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("login_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("login_way", loginWay);
        }
    }
    
    /**
     * 设置请求字段，登陆账号.
     * 
     * @param loginAccount
     *            登陆账号.
     */
    public void setLoginAccount(String loginAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("login_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("login_account", loginAccount);
        }
    }
    
    /**
     * 设置请求字段，权限密码.
     * 
     * @param authPassword
     *            权限密码.
     */
    public void setAuthPassword(String authPassword) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("auth_password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // Last of the seven request fields; like the others it is a string written with
            // updateString after its column is added.
            mBizDataset.updateString("auth_password", authPassword);
        }
    }
    
    /**
     * 获取登录结果
     */
    public String getLoginResult() {
        // Returns an empty string rather than null when there is no dataset, unlike the getters of
        // MacsUserAuthenticatePacket.
        return (mBizDataset != null) ? mBizDataset.getString("login_result") : "";
    }
    
    /**
     * 获取客户端资源串
     */
    public String getClientResourceStr() {
        return (mBizDataset != null) ? mBizDataset.getString("client_resource_str") : "";
    }
    
    /**
     * 获取结果验证索引ID.
     * 
     * @return 登录结果验证索引ID.
     */
    public String getAuthId() {
        // Same auth_id column as MacsUserAuthenticatePacket.getAuthID, with the method name
        // spelled getAuthId.
        return (mBizDataset != null) ? mBizDataset.getString("auth_id") : "";
    }
    
    /**
     * 获取整型错误号.
     * 
     * @return 整型错误号.
     */
    public long getErrorNo() {
        // Returns 0 when the dataset is missing, the same value a reply with error_no 0 would
        // give.
        return (mBizDataset != null) ? mBizDataset.getLong("error_no") : 0;
    }
    
    /**
     * 获取字符串错误信息.
     * 
     * @return 字符串错误信息.
     */
    @Override
    public String getErrorInfo() {
        // Overrides the MacsCommBiz method to read error_info from this packet's own dataset.
        return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
    }
    
}
