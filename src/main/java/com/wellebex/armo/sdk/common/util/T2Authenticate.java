package com.wellebex.armo.sdk.common.util;

import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * The login handshake: a function 32 request whose reserved data carries the environment's safe
 * level, licence text, encryption name and identity name. The server answers with function 32,
 * return code 0 and error no "0" on success, and its markid in reserved data.
 */
public class T2Authenticate {
	private final NetworkService mService;

	public T2Authenticate(NetworkService service) {
		mService = service;
	}

	/**
	 * Sends the request at once and returns its event id.
	 */
	public int execute() {
		Environment env = mService.getEnvironment();
		INetworkEvent event = EventFactory.getEvent();
		event.setFunctionId(32);
		event.setSafeType(env.getSafeLevel());
		event.setResveredData("license", env.getLicenseStr());
		event.setResveredData("encrypt", env.getEncrypt());
		event.setResveredData("identityName", env.getIdentityName());
		mService.postEventForLogin(event);
		return event.getEventId();
	}
}
