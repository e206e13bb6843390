package com.wellebex.armo.sdk.interfaces.net;

import android.os.Handler;

import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;

import java.util.List;

/**
 * 
 * 网络管理器接口类。设置网络监听器。设置网络参数。订阅推送。设置网络监听器。设置网络状态监听器。
 *         
 */
public interface NetworkManager {
	/** http连接 */
	public final static int CONN_TYPE_HTTP = 0;
	/** tcp连接 */
	public final static int CONN_TYPE_TCP = 1;
	/** https连接 */
	public final static int CONN_TYPE_HTTPS = 2;

	/** ssl安全连接 */
	public final static int CONN_TYPE_SSL = 3;

	/**
	 * 设置网络监听器，网络请求结束后，监听器被调用。<br>
	 * networkListener不可为null！
	 * 
	 * @param networkListener
	 *            监听器实例
	 */
	public void setNetworkListener(NetworkListener networkListener);

	/**
	 * 为某个单独的请求设置一个监听器，由发送该请求的平台调用
	 * 
	 * @param networkListener
	 *            某个单独的请求的监听器
	 */
	public void setNetworkListener(NetworkListener networkListener, INetworkEvent networkEvent);

	/**
	 * 其他线程调用此方法设置环境
	 */
	public void setEnvironment(Environment environment);
	
	/**
	 * 获取当前的环境 
	 */
	public Environment getEnvironment();
	
	/**
	 * 发送网络请求，异步等待返回结果。发送前可先调用 {@link NetworkManager#establishConnection}
	 * 建立连接，否则默认配置地址发送(地址列表中第一个地址)。
	 * 
	 * @param networkEvent
	 *            网络请求事件类
	 */
	public void postEvent(INetworkEvent networkEvent);

	/**
	 * 发送网络请求，同步等待返回结果。
	 * 
	 * @param networkEvent
	 *            网络请求事件类
	 * @param handler
	 */
	public void postEvent(INetworkEvent networkEvent, Handler handler);

	/**
	 * 发送网络请求，异步等待返回结果。发送前可先调用 {@link NetworkManager#establishConnection}
	 * 建立连接，否则默认配置地址发送(地址列表中第一个地址)。
	 * 
	 * @param networkEvent
	 *            网络请求事件类
	 */
	public void postEvent(INetworkEvent networkEvent,
			NetworkListener networkListener);

	/**
	 * 与{@link #postEvent(INetworkEvent)}的区别，发送时会判断当前队列是否有和
	 * 当前event相同的event，有的话将该event的priority设置为upgradeQuarkId.
	 * 
	 * @param networkEvent
	 */
	public void postEventForLogin(INetworkEvent networkEvent);

	/**
	 * 自动根据轮询策略设定最优连接，连接失败时抛出异常。
	 * 
	 * @throws NetworkException
	 */
	public void establishConnection() throws NetworkException;

	/**
	 * 根据轮询策略设定最优连接，连接失败时抛出异常。
	 * 
	 * @param connectType
	 *            连接类型 NetworkManager.CONN_TYPE_HTTP , CONN_TYPE_TCP ,
	 *            CONN_TYPE_HTTPS , CONN_TYPE_SSL
	 * @throws NetworkException
	 */
	public void establishConnection(int connectType) throws NetworkException;

	/**
	 * 根据轮询策略设定最优连接，连接失败时抛出异常。
	 * 
	 * @param connectType
	 *            连接类型 NetworkManager.CONN_TYPE_HTTP , CONN_TYPE_TCP ,
	 *            CONN_TYPE_HTTPS , CONN_TYPE_SSL
	 * @param timeout
	 *            超时时间
	 * @throws NetworkException
	 */
	public void establishConnection(int connectType, int timeout)
			throws NetworkException;

	/**
	 * Running traffic total since the last resetFlux(). Read it before resetting if the total is
	 * still needed. A long gives room for totals past Integer.MAX_VALUE.
	 */
	public long getFlux();

	/**
	 * 重置流量统计
	 */
	public void resetFlux();
	
	/**
	 * 设置网络类型
	 * 
	 * @param connType
	 *            cmwap移动联通, cnet电信
	 * @throws NetworkException
	 */
	public void setNetworkType(int connType) throws NetworkException;

	/**
	 * 设置地址配置列表
	 * 
	 * @param list
	 *            地址列表
	 */
	public void setNetworkAddrList(List<NetworkAddr> list);

	/**
	 * 动态添加相应类型网络地址
	 * 
	 * @param addr
	 */
	public void addNetworkAddr(NetworkAddr addr);

	/**
	 * 取地址配置列表
	 * 
	 * @return 地址配置列表
	 */
	public List<NetworkAddr> getNetworkList();

	/**
	 * 切换当前网络地址
	 * 
	 * @param index
	 *            地址索引
	 * @throws NetworkException
	 */
	public void setAddrIndex(int index) throws NetworkException;

	/**
	 * 添加推送监听接口，推送进来后会调用所有已经添加的pushListener
	 * 
	 * @param mPushNetworkListener
	 *            推送监听
	 */
	public void addPushNetworkListener(NetworkListener mPushNetworkListener);

	/**
	 * 移除某个推送监听接口
	 * 
	 * @param mPushNetworkListener
	 *            推送监听
	 */
	public void removePushNetworkListener(
			NetworkListener mPushNetworkListener);

	/**
	 * 清除所有的推送监听接口
	 */
	public void clearPushNetworkListener();

	/**
	 * 资源释放
	 */
	public void  terminate();
	
	/**
	 * 设置网络状态监听器
	 * 
	 * @param listener
	 */
	public void setNetworkStatusListener(NetworkStatusListener listener);
	
	/**
	 * 获取当前地址名
	 * @return 地址名
	 */
	public String getCurrenNetAddrString();
}
