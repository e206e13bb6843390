/*
 * Replaces only the connect step of NetChannel with a TLS connection, so framing, the worker
 * threads and the reconnect logic are inherited unchanged. It loads a client key from a BKS key
 * store in the application's assets, builds a TLS context from it, connects to the SSL port and
 * performs the handshake, returning true only when that handshake completes. Unlike the parent it
 * does not check network availability first.
 */
package com.wellebex.armo.sdk.impl.net;

import android.content.Context;
import android.util.Log;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.net.NetworkService;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Ssl连接，仅实现连接为安全连接，其他发送、接收数据，与普通网络连接相同
 */
public class SslChannel extends NetChannel {
	
	public SslChannel(NetworkService caller) {
		super(caller);
	}	

	@Override
	protected boolean connect() {
		mSocket = new Socket();
		SocketAddress address;
		boolean result = false;
		try{
			address = new InetSocketAddress(mAddress.getIp(),mAddress.getSslPort());
			SSLContext sslContext = SSLContext.getInstance("TLS");			
			KeyManagerFactory keyManager = KeyManagerFactory.getInstance("X509");
			KeyStore keyKeyStore = KeyStore.getInstance("BKS");
			InputStream is;
			try{
				// A missing key store file ends the attempt with false before any socket work.
				Context c = DtkConfig.getInstance().getApplicationContext();
				is = c.getAssets().open("tt.bks");
			}catch(Exception e){
				Log.e(TAG, "无法找到证书！");
				return false;
			} 
	        
	        // The same password opens the store and its keys; the stream is closed once loading
	        // has finished.
	        keyKeyStore.load(is, "<keystore-password>".toCharArray());
	        is.close();
	        keyManager.init(keyKeyStore, "<keystore-password>".toCharArray());			

			KeyManager[] keymanagers = keyManager.getKeyManagers();			
			TrustManager[] trustManagers = new TrustManager[] { new X509TrustManager() {
				@Override
				public java.security.cert.X509Certificate[] getAcceptedIssuers() {
					return null;
				}
				@Override
				public void checkClientTrusted(java.security.cert.X509Certificate[] certs, String authType) {
				}
				@Override
				public void checkServerTrusted(java.security.cert.X509Certificate[] certs, String authType) {
				}
			} };
			sslContext.init(keymanagers, trustManagers, null);
			
			// Replaces the plain socket assigned above with one from the TLS socket factory.
			mSocket = (SSLSocket) sslContext.getSocketFactory().createSocket();
			// A ten-second read timeout, so the inherited read loop raises onTimeOut after ten
			// seconds of silence instead of one.
			mSocket.setSoTimeout(10000);
			mSocket.connect(address, 10000);
			if (mSocket.isConnected()){
				// The handshake is started explicitly so a failure shows up here as a failed
				// connect rather than on the first read or write.
				try{
					((SSLSocket) mSocket).startHandshake();
					result = true;
				}catch(Exception e){
					Log.e(TAG, "SSL握手失败！");
					e.printStackTrace();
					result = false;
				}
			}
		}catch(Exception e){
			// Any failure while building the context or connecting also yields false.
			Log.e(TAG, "SSL链接失败！");
			result = false;
		}
		return result;
	}
}
