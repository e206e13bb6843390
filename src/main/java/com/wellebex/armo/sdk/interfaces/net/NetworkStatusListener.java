/*
 * Callbacks for the connect result and the close of a NetworkService, plus the login outcome code.
 */
package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.common.net.NetworkService;

public interface NetworkStatusListener {

	public void onConnect(NetworkService service, boolean isSucc);

	public void onClose(NetworkService service);

	/**
	 * @param code 0 on success, else ErrorConstant.AUTHENTICATE_FAILED
	 */
	public void onAuthenticate(int code);
}
