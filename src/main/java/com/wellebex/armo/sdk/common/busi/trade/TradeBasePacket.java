/*
 * Base for trade packets built on TablePacket, where every field is a named string in the
 * inherited mBizDataset. The constructor that builds an outgoing packet from a subsystem and
 * function id also applies the process-wide values held statically in TradeFixedInputParam. The
 * constructor that takes a byte array only parses and leaves those values out. Getters return null
 * and most setters do nothing when no dataset exists.
 */
package com.wellebex.armo.sdk.common.busi.trade;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 
 * 交易业务报文基类
 *
 */
public class TradeBasePacket extends TablePacket
{
	/**
	 * 构造
	 * @param subSysNo
	 * @param funcId
	 */
	public TradeBasePacket(int subSysNo, int funcId)
	{
		super(subSysNo, funcId);
		// Runs on every newly built packet, so TradeFixedInputParam must already be filled in
		// before any packet is constructed, or null values get inserted.
		setFixedInputParam();
		
	}

	/**
	 * 从报文data中构造包
	 * @param data
	 */
	public TradeBasePacket(byte[] data)
	{
		// No fixed input parameters are applied here; the packet holds only what was parsed from
		// data.
		super(data);
		
	}


	/**
	 * 取得错误号
	 * @return
	 */
	public String getErrorNum()
	{
		// A missing dataset yields null here, and the same holds for the other getters in this
		// class.
		if(mBizDataset != null)
		{
			return mBizDataset.getString("error_no");
		}
		return null;
	}
	
	/**
	 * 取得错误信息
	 * @return
	 */
	public String getErrorInfo()
	{
		if(mBizDataset != null)
		{
			return mBizDataset.getString("error_info");
		}
		return null;
	}
	
	/**
	 * 取得用户保留信息
	 * @return
	 */
	public String getUserData()
	{
		if(mBizDataset != null)
		{
			return mBizDataset.getString("user_data");
		}
		return null;
	}
	
	/**
	 * 取得会话号
	 * @return
	 */
	public String getSessionNum()
	{
		if(mBizDataset != null)
		{
			return mBizDataset.getString("session_no");
		}
		return null;
	}


	/**
	 * 设置版本号
	 * @param version
	 */
	public void setVersion(String version)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("version", version);
		}
	}
	
	/**
	 * 设置密码 
	 * @param password
	 */
	public void setPassword(String password)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("password", password);
		}
	}
	
	/**
	 * 设置委托方式
	 * @param entrustWay
	 */
	public void setEntrustWay(String entrustWay)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("op_entrust_way", entrustWay);
		}
	}

	/**
	 * 设置操作站点
	 * @param opStation
	 */
	public void setOPStation(String opStation)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("op_station", opStation);	
		}
	}
	
	/**
	 * 设置营业部号
	 * @param branchNum
	 */
	public void setBranchNum(String branchNum)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("branch_no", branchNum);
		}
	}
	
	/**
	 * 设置MAC地址
	 * @param macAddress
	 */
	public void setMacAddress(String macAddress)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("mac_addr", macAddress);
		}
	}
	
	/**
	 * 设置委托安全信息
	 * @param etstSafety
	 */
	public void setEtstSafety(String etstSafety)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("entrust_safety", etstSafety);
		}
	}
	
	
	/**
	 * 设置手机代码
	 */
	public void setMobileCode(String mobileCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("mobile_code", mobileCode);
		}
	}

	/**
	 * 设置客户端ID
	 */
	public void setClientID(String clientId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("client_id", clientId);
		}
	}

	/**
	 * 设置客户端CPU ID
	 * */
	public void setCPUID(String cpuid)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("cpuid", cpuid);
		}
	}

	/**
	 * 设置硬盘序列号
	 * */
	public void setDiskSerialID(String diskSerialId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("disk_serial_id", diskSerialId);
		}
	}

	/**
	 * 设置客户端版本号
	 * */
	public void setClientVersion(String clientVersion)
	{
		if(mBizDataset != null)
		{
			mBizDataset.insertString("client_ver", clientVersion);
		}
	}

	/**
	 * 设置外网IP
	 * 
	 */
	public void setSafetyInfo(String safetyInfo)
	{
		// Writes the "safety_info" key.
		if(mBizDataset != null) {
			mBizDataset.insertString("safety_info", safetyInfo);
		}
	}

	/**
	 * 设置用户保留信息
	 * @param userData
	 */
	public void setUserData(String userData) {
		if(mBizDataset != null) {
			mBizDataset.insertString("user_data", userData);			
		}
	}

	/**
	 * 设置会话号
	 * @param sessionNum
	 */
	public void setSessionNum(String sessionNum) {
		if(mBizDataset != null) {
			mBizDataset.insertString("session_no", sessionNum);			
		}
	}
	/**
	 * 设置资金账号
	 * @param fundAccount
	 */
	public void setFundAccount(String fundAccount) {
		if(mBizDataset != null) {
			mBizDataset.insertString("fund_account", fundAccount);			
		}
	}
	
	/**
	 * 添加固有入参
	 */
	public void setFixedInputParam()
	{
		// The static values are passed through as they are, including null when nothing was set.
		setBranchNum(TradeFixedInputParam.getBranchNum());
		setEtstSafety(TradeFixedInputParam.getEtstSafety());
		String strTemp = TradeFixedInputParam.getSystemNum();
		if (strTemp != null)
		{
			// Replaces the system number taken from the constructor; a numeric string such as
			// "0012" gives 12, and a non-numeric one throws NumberFormatException out of the
			// constructor.
			mSystemNo = Integer.valueOf(strTemp);
		}
	}
	
	public void setExchangeType(String type)
	{
		// There is no null check here, so this needs a non-null mBizDataset.
		mBizDataset.insertString("exchange_type", type);
	}
}
