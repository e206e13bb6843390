/*
 * Holds SDK-wide client settings in one process-wide object that the static initializer creates
 * before any caller can reach it through getInstance. The settings cover socket timeout, server
 * addresses, push listener count, reconnect count, heartbeat interval, a code-filter flag, client
 * identity strings and an authentication callback. All of them are plain fields with no locking.
 * NetworkFactory reads the address list when it first builds the shared network manager, so
 * addresses added before that call are available to it.
 */
package com.wellebex.armo.sdk.common.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DtkConfig {
	public static interface NetworkNotifyListener {
		public void afterAuthenticate();
	}
	private Context mContext;	
	/**
	 * Default socket timeout is 15000 ms, that is 15 seconds.
	 */
	private int soTimeOut = 1000 * 15;
	/**
	 * getNetworkAddrs returns this list object itself, so a caller that adds to or clears the
	 * returned list changes the configuration.
	 */
	private List<NetworkAddr> mAddrs = new ArrayList<NetworkAddr>();
	private static DtkConfig self = null;
	private int mPushListenerSize = 5;	
	private int mReconnectCount = 10;
	private long mHeartBeatTime = 10000;//心跳时间,默认是10秒
	private boolean openCodeFilter=false;
	private String clientVersion;
	private String clientType;
	private String clientUnique;
	private String markId;
	public static DtkConfig getInstance() {
		return self;
	}
	static{
		// Runs when the class loads, so getInstance returns this single instance rather than null.
		self = new DtkConfig();
	}
	public void setSoTimeOut(int timeout){
		soTimeOut = timeout;
	}
	public int getSoTimeOut(){
		return soTimeOut;
	}

	/**
	 * Set by callers and returned unchanged by the getter; it may still be null if no listener was
	 * ever set.
	 */
	private NetworkNotifyListener networkNotifyListener;
	
	public NetworkNotifyListener getNetworkNotifyListener() {
		return networkNotifyListener;
	}
	public void setNetworkNotifyListener(
			NetworkNotifyListener networkNotifyListener) {
		this.networkNotifyListener = networkNotifyListener;
	}

	public android.content.Context getApplicationContext() {
		return mContext;
	}
	public void setApplicationContext(android.content.Context mContext) {
		this.mContext = mContext;
	}
	
	public List<NetworkAddr> getNetworkAddrs(){
		return mAddrs;
	}
	/**
	 * No check is made for null or for duplicates, so the same address can be added twice.
	 */
	public void addNetworkAddr(NetworkAddr addr){
		mAddrs.add(addr);
	}
	
	public int getPushListenerSize() {
		return mPushListenerSize;
	}
	public void setPushListenerSize(int size) {
		mPushListenerSize = size;
	}
	public int getReconnectCount() {
		return mReconnectCount;
	}
	public void setReconnectCount(int count) {
		this.mReconnectCount = count;
	}

	public void setHeartBeatTime(long value) {
		mHeartBeatTime = value;		
	}
	public long getHeartBeatTime(){
		return mHeartBeatTime;
	}
	public boolean isOpenCodeFilter() {
		return openCodeFilter;
	}
	public void setOpenCodeFilter(boolean openCodeFilter) {
		this.openCodeFilter = openCodeFilter;
	}
	
	public String getClientVersion() {
		return clientVersion;
	}
	public String getClientType() {
		return clientType;
	}
	
	public String getClientUnique() {
		return clientUnique;
	}

	

	public String getMarkId() {
		return markId;
	}
	public void setMarkId(String markId) {
		this.markId = markId;
	}
	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	public void setClientUnique(String clientUnique) {
		this.clientUnique = clientUnique;
	}	
}
