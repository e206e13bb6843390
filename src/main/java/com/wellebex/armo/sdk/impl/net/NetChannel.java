/*
 * Runs a framed TCP connection with two worker threads: the receive thread connects, logs in
 * through the callback and reads length-prefixed frames, and the send thread drains a queue of
 * outgoing frames to the socket. The mBroken flag is shared state; while it is set, sends are held
 * in resendQueue and a reconnect is requested, and after a login succeeds those held frames are
 * sent again. startRecvThread must run before sends can reach the socket, and closeConnection
 * stops both loops by clearing isRunning and waking their waits.
 */
package com.wellebex.armo.sdk.impl.net;

import android.util.Log;

import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 普通非安全网络服务
 */
public class NetChannel extends NetworkConnection {

	private final static String RECIEVE_THREAD_NAME = "recieve_thread";
	private final static String SEND_THREAD_NAME = "send_thread";

	protected java.net.Socket mSocket = null;
	protected RecvRunnable mRecvRunnable = null;
	protected SendRunnable mSendRunnable = null;
	protected boolean mBroken = true;
	private byte[] mBrokenLocker = new byte[0];

	public NetChannel(NetworkService caller) {
		super(caller);
	}

	@Override
	public boolean closeConnection() {
		// Cleared first so both worker loops end once their waits are woken below.
		this.isRunning = false;
		if(mRecvRunnable!=null)
			mRecvRunnable.shutdown();
		if(mSendRunnable!=null)
			mSendRunnable.shutdown();
		// Only a connected socket is closed and nulled; a socket that never connected stays in
		// place.
		this.shutdown();
		return true;
	}

	@Override
	public void shutdown() {
		if (mSocket != null && mSocket.isConnected()) {
			try {
				mSocket.close();
				mSocket = null;
			} catch (IOException e) {
				Log.e(TAG, "关闭失败！");
			}
		}
	}

	@Override
	public void reconnect() {
		this.shutdown();
		// The receive thread runs the reconnect itself, because a notify from that thread would
		// reach no waiter; any other thread wakes the receive thread, which is waiting in run.
		if (mRecvRunnable != null) {
			if (RECIEVE_THREAD_NAME.equals(Thread.currentThread().getName()))
				mRecvRunnable.connectAndSend();
			else
				mRecvRunnable.doConnect();
		}
	}

	protected boolean connect() {
		// When the network is unavailable no socket is created and false is returned.
		if (NetworkUtils.isNetworkAvailable()) {
			mSocket = new java.net.Socket();
			SocketAddress address;
			try {
				address = new InetSocketAddress(mAddress.getIp(),mAddress.getNetPort());
				mSocket.connect(address, mAddress.getConnectTimeOut());
				// Reads time out after one second, which recvDataForLength turns into an onTimeOut
				// callback without failing the read.
				mSocket.setSoTimeout(1000);	// 设置超时时间
				if (mSocket.isConnected())
					return true;
			} catch (IOException e) {
				return false;
			}
		}
		return false;
	}

	@Override
	public void send(byte[] data) {
		if (data != null) {
			// The same lock is held by connectAndSend, so a frame either joins resendQueue before
			// a reconnect flushes it or goes straight to the send queue.
			synchronized (mBrokenLocker) {
				if (mBroken) {
					resendQueue.add(data);
					reconnect();
				} else {
					mSendRunnable.send(data);
				}
			}
		}
	}

	public int recv(byte[] data, int offset, int length) throws IOException {
		return mSocket == null ? -1 : mSocket.getInputStream().read(data,offset, length);
	}

	protected void recvDataForLength(byte[] data, int offset, int length) throws IOException {
		int ret, read = 0;
		
			// With a starting offset of 0, offset and read advance together, so length-offset is
			// the remaining count: for length 10 and a first read of 4 bytes, the next read asks
			// for 6 at offset 4.
			while (read != length)
			{
				if (mSocket != null) {
				InputStream input = mSocket.getInputStream();
				ret = 0;
				try{
					ret = input.read(data, offset, length-offset);
				}catch(SocketTimeoutException e){
					// ret stays 0 on a timeout, so the loop simply reads again.
					mCallback.onTimeOut();
				}
				offset += ret;
				read += ret;
				
				if (ret == -1)
					throw new IOException("连接已经关闭！");
				} else {
					throw new IOException("连接不存在！");
				}
			}
	}

	public class RecvRunnable implements Runnable {

		private Object lock = new Object();
		private boolean needConnect = false;

		/**
		 * Connects and logs in only while mBroken is set; after shutdown has cleared needConnect
		 * it instead keeps the channel broken and drops every held frame.
		 */
		private synchronized void connectAndSend() {
			synchronized (mBrokenLocker) {
				// 断线后先清空发送队列，防止受到信息之前在这里写数据
				if(!mBroken){
					return;
				}

				if (mSendRunnable != null) {
					// Emptied before connecting so frames queued for the old socket are not
					// written ahead of the login.
					mSendRunnable.cleanSendQueue();
				}

				boolean temp = mBroken;
				if (needConnect) {
					if (connect()) {
						mCallback.setNetworkAvaliable();
						if (mCallback.doLogin(this))
							temp = false;
						else
							temp = true;
					}
					mBroken = temp;
					mCallback.onConnect(!mBroken);
				} else {
					mBroken = true;
					while (resendQueue.size() > 0) {
						resendQueue.remove(0);
					}
				}
			}
			if (!mBroken) {
				// The count is taken first because send may put a frame back in resendQueue if the
				// link breaks again, which would otherwise loop forever.
				int size = resendQueue.size();
				for (int i = 0; i < size; i++) {
					byte[] item = resendQueue.remove(0);
					send(item);
				}
			}
		}

		@Override
		public void run() {
			this.connectAndSend();
			
			while (isRunning) {
				if (mBroken) {
					try {
						synchronized (lock) {
							// Sleeps until doConnect or shutdown notifies, then retries the
							// connection.
							lock.wait();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.connectAndSend();
				} else {
					try {
						this.receive();
					} catch (IOException e) {
						// A failed read marks the link broken, so the next pass waits for a
						// reconnect request.
						mBroken = true;
						mCallback.onClosed();
					} catch (java.lang.IllegalMonitorStateException e) {
						mBroken = true;
						mCallback.onClosed();
					}
				}
			}
		}

		public void doConnect() {
			synchronized (lock) {
				lock.notify();
			}
		}

		public void shutdown() {
			try {
				synchronized (lock) {
					lock.notifyAll();
				}
			} catch (IllegalThreadStateException e) {
				e.printStackTrace();
			}
			// Cleared so the connectAndSend run after this wake-up drops held frames instead of
			// reconnecting.
			needConnect = false;
		}

		public void shutdownAndReconnect() {
			mBroken = true;
		}

		/**
		 * Reads the 4-byte header, then a body of the length T2Protocol.checkT2Header reports: a
		 * header giving 120 reads a 120-byte body, more than 51200 closes the socket and throws, a
		 * negative value marks the link broken and 0 returns null.
		 */
		public byte[] receiveData() throws IOException {
			byte[] data = new byte[4];
			recvDataForLength(data, 0, 4);
			int length = T2Protocol.checkT2Header(data);

			if (length > 50 * 1024) // 大于50K肯定是复杂, 断掉
			{
				NetChannel.this.shutdown();
				throw new IOException("数据过长，连接已断开！");
			}

			if (length > 0) {
				data = new byte[length];
				recvDataForLength(data, 0, length);
			} else if (length < 0) {
				this.shutdownAndReconnect();
				data = null;
			} else {
				data = null;
			}
			return data;
		}

		public void receive() throws IOException {
			byte[] data = receiveData();

			if (mCallback != null && data != null) {
				// The flux counts the body plus its 4-byte header.
				mCallback.addRecieveFlux(data.length + 4);
				mCallback.onResponse(data, 0);
			}
		}
	}

	protected class SendRunnable implements Runnable {

		private Object lock = new Object();
		private ConcurrentLinkedQueue<byte[]> sendQueue = new ConcurrentLinkedQueue<byte[]>();
		private boolean stop = false;

		@Override
		public void run() {
			while (isRunning) {
				// Once stop is set, the loop does no work until isRunning is cleared.
				if (stop)
					continue;

				byte[] sendData = sendQueue.poll();
				if (sendData == null) {
					try {
						synchronized (lock) {
							// Emptiness is checked again under the lock that send notifies on, so
							// a frame added between poll and wait still wakes this thread.
							if (sendQueue.isEmpty())
								lock.wait();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					continue;
				}

				try {
					// Read once into a local, since shutdown may null mSocket between the check
					// and the write.
					java.net.Socket socket = mSocket;
					if (socket == null)
						throw new IOException("连接不存在！");
					socket.getOutputStream().write(sendData);
					mCallback.addSendFlux(sendData.length);
				} catch (IOException e) {
					if (!mBroken) {
						// The frame that failed is dropped rather than re-queued.
						mBroken = true;
					}
					Log.e(TAG, "发送失败！");
					e.printStackTrace();
				}
			}
		}

		public void send(byte[] data) {
			if(data != null) {
				sendQueue.add(data);
				try {
					synchronized (lock) {
						lock.notify();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		public void shutdown() {
			try {
				synchronized (lock) {
					lock.notifyAll();
				}
			} catch (IllegalThreadStateException e) {
				e.printStackTrace();
			}
			stop = true;
		}
		
		public void cleanSendQueue(){
			if(sendQueue!=null){
				sendQueue.clear();
			}
		}
	}

	@Override
	public void startRecvThread() {
		if (mRecvRunnable == null) {
			mRecvRunnable = new RecvRunnable();
			// Set before the thread starts so its first connectAndSend connects instead of
			// clearing state; each runnable is created only once.
			mRecvRunnable.needConnect = true;
			Thread reciThread = new Thread(mRecvRunnable);
			reciThread.setName(RECIEVE_THREAD_NAME);
			reciThread.start();
		}

		if (mSendRunnable == null) {
			mSendRunnable = new SendRunnable();
			Thread sendThread = new Thread(mSendRunnable);
			sendThread.setName(SEND_THREAD_NAME);
			sendThread.start();
		}
	}

	@Override
	public void send(Object obj) {
		// 实际上是向T2服务器发送命令
		if (obj instanceof INetworkEvent) {
			INetworkEvent ne = INetworkEvent.class.cast(obj);
			byte[] tdata = null;
			try {
				byte[] data = IEvent.class.cast(ne).pack();
				// Frame layout is a 4-byte encoded length then the packed body: a 10-byte body
				// gives a 14-byte frame.
				tdata = new byte[4 + data.length];
				System.arraycopy(data, 0, tdata, 4, data.length);
				System.arraycopy(T2Protocol.encodeLength(data.length), 0, tdata, 0, 4);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "发送失败！！");
			}
			// If packing failed, tdata is null and send ignores it.
			this.send(tdata);
		}
	}

	/**
	 * 立即发送
	 */
	@Override
	public void sendImmediately(INetworkEvent event) {
		// Builds the same frame as send(Object) but writes it on the caller's thread, bypassing
		// both queues and the resend logic.
		byte[] tdata = null;
		try {
			byte[] data = IEvent.class.cast(event).pack();
			tdata = new byte[4 + data.length];
			System.arraycopy(data, 0, tdata, 4, data.length);
			System.arraycopy(T2Protocol.encodeLength(data.length), 0, tdata, 0, 4);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "发送失败！！");
		}

		try {
			// Nothing is written when packing failed or the socket is absent or unconnected, and
			// nothing is queued for later.
			if (tdata != null && this.mSocket != null && this.mSocket.isConnected()) {
				this.mSocket.getOutputStream().write(tdata);
				this.mCallback.addSendFlux(tdata.length);
			}
		} catch (IOException e) {
			if (!mBroken) {
				mBroken = true;
			}
			e.printStackTrace();
		}
	}

}
