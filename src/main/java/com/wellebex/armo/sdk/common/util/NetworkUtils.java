package com.wellebex.armo.sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class NetworkUtils {

	/**
	 * Whether the device has a connected network; true when no application context is set.
	 */
	public static boolean isNetworkAvailable() {
		Context context = DtkConfig.getInstance().getApplicationContext();
		if (context == null) {
			return true;
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * On a background thread, times a TCP connect to each address's netPort in turn and reports
	 * each result to the listener.
	 */
	public static void calNetworkSpeed(final ArrayList<NetworkAddr> addrs,
			final NetworkMeasureListener listener) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				for (NetworkAddr addr : addrs) {
					long start = System.currentTimeMillis();
					boolean isError = false;
					Socket socket = new Socket();
					try {
						socket.connect(new InetSocketAddress(addr.getIp(), addr.getNetPort()),
								addr.getConnectTimeOut());
					} catch (IOException e) {
						isError = true;
					} finally {
						try {
							socket.close();
						} catch (IOException e) {
						}
					}
					listener.onSpeed(addr, System.currentTimeMillis() - start, isError);
				}
			}
		}, "speed_test");
		thread.setDaemon(true);
		thread.start();
	}
}
