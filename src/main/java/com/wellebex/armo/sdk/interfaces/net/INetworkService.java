package com.wellebex.armo.sdk.interfaces.net;

/**
 * A network manager as its channel sees it: the channel reports frames, connects, closes, errors
 * and read timeouts through these callbacks.
 */
public interface INetworkService extends NetworkManager {

	/**
	 * A frame body arrived.
	 */
	public void onResponse(byte[] data, int discard);

	public void onConnect(boolean isSucc);

	public void onClosed();

	public void onError(int eventId, int code, String info);

	/**
	 * The socket read timed out; called about once per read timeout while the link is idle.
	 */
	public void onTimeOut();
}
