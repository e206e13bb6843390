/*
 * Sends each event as its own HTTP POST and reads the response as a stream of frames, so answers
 * arrive on the posting thread rather than on a separate reader. Queued sends run one at a time on
 * a single executor, in submit order, while sendImmediately posts on the caller's thread.
 * isRunning, set by openConnection and cleared by closeConnection, gates both queued sends and the
 * ticker. Any I/O failure during a post is reported as a closed link.
 */
package com.wellebex.armo.sdk.impl.net;

import android.util.Log;

import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP channel: each frame (header and body, as on TCP) is POSTed to http://ip:wapPort/ and the
 * response body holds the answer frames, read until its end. A ticker reports a read timeout
 * every second so that request timeouts and the heartbeat work as on TCP.
 */
public class HttpChannel extends NetworkConnection {
	/**
	 * A single thread, so queued posts, and the answers each one reads, are handled one after
	 * another in send order.
	 */
	private ExecutorService mSender;

	public HttpChannel(NetworkService caller) {
		super(caller);
	}

	protected URL getUrl() throws IOException {
		return new URL("http://" + mAddress.getIp() + ":" + mAddress.getWapPort() + "/");
	}

	@Override
	public void startRecvThread() {
		mSender = Executors.newSingleThreadExecutor();
		Thread ticker = new Thread(new Runnable() {
			@Override
			public void run() {
				// Stops within about a second after isRunning is cleared; each wake before then
				// reports one timeout.
				while (isRunning) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
					mCallback.onTimeOut();
				}
			}
		}, "http_timer");
		ticker.setDaemon(true);
		ticker.start();
		// No socket is held, so the channel reports itself connected as soon as its threads start.
		mCallback.onConnect(true);
	}

	@Override
	public void send(final byte[] data) {
		// Frames offered while the channel is not running are dropped here, not queued for resend.
		if (data != null && isRunning) {
			mSender.execute(new Runnable() {
				@Override
				public void run() {
					post(data);
				}
			});
		}
	}

	@Override
	public void send(Object obj) {
		if (obj instanceof INetworkEvent) {
			send(frame((INetworkEvent) obj));
		}
	}

	@Override
	public void sendImmediately(INetworkEvent event) {
		// The call blocks until the whole response has been read and dispatched.
		post(frame(event));
	}

	private byte[] frame(INetworkEvent event) {
		byte[] data = IEvent.class.cast(event).pack();
		// The frame is the 4-byte length header followed by the packed event, so a 9-byte event
		// becomes a 13-byte frame.
		byte[] tdata = new byte[4 + data.length];
		System.arraycopy(T2Protocol.encodeLength(data.length), 0, tdata, 0, 4);
		System.arraycopy(data, 0, tdata, 4, data.length);
		return tdata;
	}

	private void post(byte[] frame) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) getUrl().openConnection();
			conn.setConnectTimeout(mAddress.getConnectTimeOut());
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			OutputStream out = conn.getOutputStream();
			out.write(frame);
			out.close();
			mCallback.addSendFlux(frame.length);
			DataInputStream in = new DataInputStream(conn.getInputStream());
			byte[] header = new byte[4];
			while (true) {
				// An EOF while reading a header, whether at its start or part way through, ends
				// the response; an EOF inside a body is thrown as an IOException and closes the
				// link.
				try {
					in.readFully(header);
				} catch (EOFException e) {
					break;
				}
				int length = T2Protocol.checkT2Header(header);
				if (length < 0) {
					throw new IOException("invalid frame header");
				}
				byte[] body = new byte[length];
				in.readFully(body);
				// Received flux counts the 4 header bytes as well as the body.
				mCallback.addRecieveFlux(body.length + 4);
				mCallback.onResponse(body, 0);
			}
			in.close();
		} catch (IOException e) {
			Log.e(TAG, "发送失败！");
			mCallback.onClosed();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	public boolean closeConnection() {
		isRunning = false;
		// shutdown lets posts that are already queued finish, and send refuses new ones once
		// isRunning is false.
		shutdown();
		return true;
	}

	@Override
	public void shutdown() {
		if (mSender != null) {
			mSender.shutdown();
		}
	}

	/**
	 * Each request opens its own connection, so there is nothing to reopen.
	 */
	@Override
	public void reconnect() {
	}
}
