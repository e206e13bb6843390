/*
 * Builds function 28018 requests in subsystem 111. The four setters store old_password,
 * new_password, new_password_check and password_type. There are no getters here, so results come
 * through base-class methods such as getErrorNum.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货修改密码 功能号 28018
 */
public class FutsModifyClientPasswdPacket extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 28018;

	public FutsModifyClientPasswdPacket()
	{
		super(FUNCTION_ID);
	}

	public FutsModifyClientPasswdPacket(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public void setNewPassword(String value)
	{
		setInfoByParam("new_password", value);
	}

	public void setNewPasswordCheck(String value)
	{
		setInfoByParam("new_password_check", value);
	}

	public void setOldPassword(String value)
	{
		setInfoByParam("old_password", value);
	}

	public void setPasswordType(String value)
	{
		setInfoByParam("password_type", value);
	}
}
