package com.wellebex.armo.sdk.interfaces.error;

/**
 * 
 *  	错误代码定义
 *         
 */
public interface ErrorConstant {
	/** 连接成功 **/
	public final static int CONNECT_OK = 0;

	/** 连接关闭，或者连接超时 **/
	public final static int CONNECT_CLOSED = -1;

	/** 连接断开 **/
	public final static int NETWORK_NOT_ENABLE = -101;
	
	/** 网络连接超时 **/
	public final static int CONNECT_TIME_OUT = -102;
	
	/** 网络断开 **/
	public final static int DISCONNECTED = -103;
	
	/** 手机无网络连接 **/
	public final static int MOBILE_NETWORK_DISABLE = -104;
	
	/** 服务器网络连接失败 **/
	public final static int SERVER_NETWORK_DISABLE = -105;
	
	/** 认证失败 **/
	public final static int AUTHENTICATE_FAILED = -106;
	
	/** 认证成功 **/
	public final static int AUTHENTICATE_OK = 0;
}
