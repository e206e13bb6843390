/*
 * Request packet for changing a password, function 201. The caller fills password_type,
 * old_password, new_password and new_password_check into the inherited mBizDataset through its
 * setters. Each setter does nothing when no dataset exists, and the class has no reply getters of
 * its own.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 修改密码的请求报文
 *
 */
public class ModifyPacket extends TradeBasePacket {
 	public static final int FUNCTION_ID =201;

    public ModifyPacket() {
        super(103, FUNCTION_ID);
    }

    public ModifyPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public ModifyPacket(byte[] originBytes){
        super(originBytes);
        // Replaces whatever function id the base set from the bytes with 201.
        mFuncId = FUNCTION_ID;
    }
    public void setPwdType(String pwdType){
        if(mBizDataset != null)
            mBizDataset.insertString("password_type" , pwdType);
    }
    public void setOldPwd(String oldPwd) {
        if(mBizDataset != null)
            mBizDataset.insertString("old_password" , oldPwd);
    }
    public void setNewPwd(String newPwd) {
        if(mBizDataset != null)
            mBizDataset.insertString("new_password" , newPwd);
    }
    public void setNewPwdCheck(String newPwdCheck) {
        if(mBizDataset != null)
            mBizDataset.insertString("new_password_check" , newPwdCheck);
    }
}
