/*
 * Maps an ErrorConstant code to a fixed Chinese message for display; any code not listed in the
 * switch gets the generic unknown-error text.
 */
package com.wellebex.armo.sdk.interfaces.error;

/**
 * The text of each ErrorConstant code.
 */
public class ErrorUtils {

	public static String getErrorInfoByNo(int errorNo) {
		switch (errorNo) {
		case ErrorConstant.CONNECT_OK:
			return "连接成功";
		case ErrorConstant.CONNECT_CLOSED:
			return "连接关闭，或者连接超时";
		case ErrorConstant.NETWORK_NOT_ENABLE:
			return "连接断开";
		case ErrorConstant.CONNECT_TIME_OUT:
			return "网络连接超时";
		case ErrorConstant.DISCONNECTED:
			return "网络断开";
		case ErrorConstant.MOBILE_NETWORK_DISABLE:
			return "手机无网络连接";
		case ErrorConstant.SERVER_NETWORK_DISABLE:
			return "服务器网络连接失败";
		case ErrorConstant.AUTHENTICATE_FAILED:
			return "认证失败";
		default:
			return "未知错误";
		}
	}
}
