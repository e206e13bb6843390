package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.common.config.NetworkAddr;

public interface NetworkMeasureListener {

	/**
	 * @param time connect time in ms
	 * @param isError true when the connect failed
	 */
	public void onSpeed(NetworkAddr addr, long time, boolean isError);
}
