package com.wellebex.armo.sdk.common.busi.trade;

/**
 *  交易固有入参
 *
 */
public abstract class TradeFixedInputParam
{
	/**
	 * These are process-wide statics shared by every TradeBasePacket built afterwards. Because the
	 * class is abstract, it cannot be instantiated directly.
	 */
	private static String	version;
	/**
	 * These plain statics have no synchronization. Set them before other threads build packets.
	 */
	private static String	entrustWay;	
	private static String	opStation;	
	/**
	 * TradeBasePacket.setFixedInputParam reads branchNum, etstSafety and systemNum. The other
	 * fields here are not copied by it.
	 */
	private static String	branchNum;	
	private static String	etstSafety;	
	private static String	mobileCode;
	private static String  clientVersion;
	private static String	systemNum;
	/**
	 * 获得版本号 
	 *
	 * @return String
	 */
	public static String getVersion()
	{
		return version;
	}
	/**
	 * 设置版本号
	 * @param version
	 */
	public static void setVersion(String version)
	{
		TradeFixedInputParam.version = version;
	}
	/**
	 * 获得委托方式
	 *
	 * @return String
	 */
	public static String getEntrustWay()
	{
		return entrustWay;
	}
	/**
	 * 设置委托方式
	 *
	 * @param entrustWay The entrustWay to set
	 * @description entrustWay.
	 */
	public static void setEntrustWay(String entrustWay)
	{
		TradeFixedInputParam.entrustWay = entrustWay;
	}
	
	/**
	 * 获得操作站点
	 *
	 * @return String
	 */
	public static String getOPStation()
	{
		return opStation;
	}
	/**
	 * 设置操作站点
	 *
	 * @param opStation The opStation to set
	 * @description opStation.
	 */
	public static void setOPStation(String opStation)
	{
		TradeFixedInputParam.opStation = opStation;
	}
	/**
	 * 获得营业部号
	 *
	 * @return String
	 */
	public static String getBranchNum()
	{
		return branchNum;
	}
	/**
	 * 设置营业部号
	 *
	 * @param branchNum The branchNum to set
	 * @description branchNum.
	 */
	public static void setBranchNum(String branchNum)
	{
		TradeFixedInputParam.branchNum = branchNum;
	}
	/**
	 * 获得委托安全信息
	 *
	 * @return String
	 */
	public static String getEtstSafety()
	{
		return etstSafety;
	}
	/**
	 * 设置委托安全信息
	 *
	 * @param etstSafety The etstSafety to set
	 * @description etstSafety.
	 */
	public static void setEtstSafety(String etstSafety)
	{
		TradeFixedInputParam.etstSafety = etstSafety;
	}
	/**
	 * 获得手机代码
	 *
	 * @return String
	 */
	public static String getMobileCode()
	{
		return mobileCode;
	}
	/**
	 * 设置手机代码
	 *
	 * @param mobileCode The mobileCode to set
	 * @description mobileCode.
	 */
	public static void setMobileCode(String mobileCode)
	{
		TradeFixedInputParam.mobileCode = mobileCode;
	}
	/**
	 * 获得clientVersion
	 *
	 * @return String
	 */
	public static String getClientVersion()
	{
		return clientVersion;
	}
	/**
	 * 设置clientVersion
	 *
	 * @param clientVersion The clientVersion to set
	 * @description clientVersion.
	 */
	public static void setClientVersion(String clientVersion)
	{
		TradeFixedInputParam.clientVersion = clientVersion;
	}
	
	/**
	 * 设置systemNum
	 *
	 * @param GetSystemNum The systemNum to set
	 * @description systemNum.
	 */
	public static void setSystemNum(String GetSystemNum)
	{
		// Must be null or a decimal integer string, because setFixedInputParam parses it with
		// Integer.valueOf into mSystemNo.
		TradeFixedInputParam.systemNum = GetSystemNum;
	}
	/**
	 * 获取systemNum
	 *
	 * @return String
	 */
	public static String getSystemNum()
	{
		return systemNum;
	}
	
}
