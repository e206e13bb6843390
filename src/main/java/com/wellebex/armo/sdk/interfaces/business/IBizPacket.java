package com.wellebex.armo.sdk.interfaces.business;

import java.util.Map;

/**
 * 
 *         业务数据包接口类，此接口可扩展游览器、自定义协议等任意协议
 *         
 */
public interface IBizPacket {
	//系统前缀定义
	
	public  final static int SYS_HS_INFO    = 100; //信息网系统前缀
	/**
	 * Prefix codes run 100 to 112 and must stay distinct so that one system number names one
	 * system. 110 is not assigned here.
	 */
	public  final static int SYS_HS_CUSTOMER= 101;//CFT系统前缀	
	public  final static int SYS_HS_TWIOO   = 102;//Twioo系统前缀
	public  final static int SYS_HS_TRADE_ADAPTER = 103; //工作站适配器系统前缀
	public  final static int SYS_HS_MACS    = 104; //MACS类系统前缀
	public  final static int SYS_HS_FUND123 = 105; //123资金系统前缀
	public  final static int SYS_HS_STOCK_HQ4 = 106;//新4.0行情
	public  final static int SYS_HS_FUTURES_HQ4 = 107;//期货4.0行情
	public  final static int SYS_HS_HKSTOCK_HQ4 = 108;//港股4.0行情
	public  final static int SYS_HS_QUOTE	= 109;//行情系统前缀
	public  final static int SYS_HS_TRADE_FUTURES = 111;//期货系统
	public  final static int SYS_HS_TRADE_MARGIN =112;//融资融券系统
	
	/**
	 * 取各系统前缀码
	 * 
	 * @return 系统前缀码
	 */
	public int getSystemNo();  
	
	/**
	 * These setters and getters match the ones on INetworkEvent, so a packet and an event carry
	 * the sub-system and function numbers under the same names.
	 */
	public void setSubSystemNo(int subSystemNo);
	
	public int getSubSystemNo();
	
	public void setFunctionId(int functionId);
	
	public int getFunctionId();

	/**
	 * 将业务类中的内容转换为byte数组，方便socket传输
	 * 
	 * @return 业务类的封包
	 */
	public byte[] pack();

	/**
	 * 将当前数据包写入对应业务对象，根据接口返回结果的不同选择返回码为错误号或者错误信息。
	 * 
	 * @param body 消息体数据
	 * @return 发生错误时，返回false
	 */
	public boolean unpack(byte[] body);
	/**
	 * 取错误信息，成功返回空字符串（非null）。
	 * 
	 * @return 错误信息
	 */
	public String getErrorInfo();
	
	/**
	 * 取原始数据 <br>
	 * 
	 * @return 消息体原始数据
	 */
	public byte[] getRawContent();
	
	public Map<String,String> getNVMap();

}
