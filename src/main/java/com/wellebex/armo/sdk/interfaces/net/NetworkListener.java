package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Receives the reply (or the locally made error event) of a request, or a push.
 */
public abstract class NetworkListener {

	public abstract void onNetResponse(INetworkEvent event);
}
