package com.wellebex.armo.sdk.common.net;

import android.os.Handler;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

/**
 * Hands each reply to a Handler as a message whose obj is the INetworkEvent.
 */
public class NetworkListenerImpl extends NetworkListener {
	private Handler mHandler;

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	@Override
	public void onNetResponse(INetworkEvent event) {
		if (mHandler != null) {
			mHandler.sendMessage(mHandler.obtainMessage(0, event));
		}
	}
}
