/*
 * Supplies NetworkService instances. getStaticNetManager lazily builds one shared manager and
 * hands it DtkConfig's address list, while getNetManager returns a new instance on every call.
 */
package com.wellebex.armo.sdk.common.net;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;

public class NetworkFactory {
	static NetworkManager manager = null;
	public static NetworkManager getStaticNetManager(){
		// The shared manager is created on the first call only, and later calls return that same
		// object.
		if(manager == null){
			manager = new NetworkService();
			manager.setNetworkAddrList(DtkConfig.getInstance().getNetworkAddrs());
		}		
		return manager;
	}
	
	public static NetworkManager getNetManager(){
		// Unlike the shared manager, this one is not given DtkConfig's address list here.
		NetworkService netmanager = new NetworkService();
		return netmanager;
	}
}
