package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

import java.util.List;
import java.util.Vector;

/**
 * A channel to one server address. Frames sent while the link is down wait in resendQueue and go
 * out after the next connect.
 */
public abstract class NetworkConnection {
	protected String TAG = getClass().getSimpleName();
	protected volatile boolean isRunning = false;
	protected NetworkAddr mAddress;
	protected NetworkService mCallback;
	protected List<byte[]> resendQueue = new Vector<byte[]>();

	public NetworkConnection(NetworkService caller) {
		mCallback = caller;
	}

	/**
	 * Starts the channel's threads, which connect to addr.
	 */
	public void openConnection(NetworkAddr addr) {
		mAddress = addr;
		isRunning = true;
		startRecvThread();
	}

	public void setNetworkAddr(NetworkAddr addr) {
		mAddress = addr;
	}

	public void clearSendQueue() {
		resendQueue.clear();
	}

	public abstract boolean closeConnection();

	public abstract void shutdown();

	public abstract void reconnect();

	public abstract void startRecvThread();

	/**
	 * Sends a whole frame, header included.
	 */
	public abstract void send(byte[] data);

	/**
	 * Packs an event into a frame and sends it.
	 */
	public abstract void send(Object event);

	public abstract void sendImmediately(INetworkEvent event);
}
