/*
 * Keeps one client connection over a list of server addresses, sends request events on it and
 * routes each response back to the listener registered for that request. Posting an event appends
 * a NetEventKey to mLsnKeyList under the event's id. The channel delivers raw bytes to onResponse,
 * and onEventRes matches them to a key and removes it; events with event id 0 and sender id 0 go
 * to the push listeners instead. The enable field gates sending: 0 means usable, and any other
 * value is passed to listeners as an error code. Each onTimeOut call expires pending keys, sends
 * keepalives and starts reconnects, while onConnect and onClosed count failures against
 * reconnectCount and rotate addresses.
 */
package com.wellebex.armo.sdk.common.net;

import android.os.Handler;
import android.util.Log;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.CommonEvent_2;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.common.util.T2Authenticate;
import com.wellebex.armo.sdk.impl.net.HttpChannel;
import com.wellebex.armo.sdk.impl.net.HttpsChannel;
import com.wellebex.armo.sdk.impl.net.NetChannel;
import com.wellebex.armo.sdk.impl.net.SslChannel;
import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.INetworkService;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NetworkService implements INetworkService {
	public static final String TAG = "NetworkService";
	/**
	 * Fixed packets: onTimeOut sends KEEPALIVE_PACKET, and onEventRes sends
	 * KEEPALIVE_PACKET_ANSWER when a heartbeat of event type 2 arrives.
	 */
	private final static byte[] KEEPALIVE_PACKET = new byte[] { '\t', '\0',
			'\0', '\t', '5', '=', '3', '3', '\0', '3', '=', '2', '\0' };
	private final static byte[] KEEPALIVE_PACKET_ANSWER = new byte[] { '\t',
			'\0', '\0', '\t', '5', '=', '3', '3', '\0', '3', '=', '3', '\0' };
	/**
	 * These change only through addSendFlux, addRecieveFlux and resetFlux, so totalFlux stays
	 * equal to sendFlux plus recieveFlux.
	 */
	private long totalFlux;
	private long sendFlux;
	private long recieveFlux;

	/**
	 * The constructor overwrites this from DtkConfig. With 10, the eleventh consecutive failure in
	 * onConnect or onTimeOut stops reconnecting, since 11 <= 10 is false, and reports -105.
	 */
	public int reconnectCount = 10;

	@Override
	public void onResponse(byte[] data, int discard) {
		if (data != null) {
			try {
				INetworkEvent event = EventFactory.getEvent();
				IEvent.class.cast(event).unpack(data, 0);
				onEventRes(event);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Heartbeats refresh mLastReceviedTime, which onTimeOut uses to detect a silent link, and
	 * never touch mLsnKeyList. Other events refresh it only with returnCode 0, so error responses
	 * do not reset the heartbeat window.
	 */
	private void onEventRes(INetworkEvent event) {
		// 判断包是否为心跳包
		if (event.getFunctionId() == Integer.parseInt("33")) {
			// 心跳包无需处理订阅，只要做心跳处理即可
			mLastReceviedTime = System.currentTimeMillis();
			if (event.getEventType() == Integer.parseInt("2")) {
				mConnection.send(KEEPALIVE_PACKET_ANSWER);
			}
		} else {
			NetEventKey key = getEventKey(event.getEventId());
			if (event.getReturnCode() == 0) {
				mLastReceviedTime = System.currentTimeMillis();
			}
			// An unmatched event with event id and sender id both 0 goes to every push listener,
			// most recently added first, because addPushNetworkListener uses addFirst.
			if (key == null) {
				if (event.getEventId() == 0 && event.getSenderId() == 0) {
					for (NetworkListener item : mAutoLsnList) {
						item.onNetResponse(event);
					}
				} else {
					Log.e(TAG, "not exists listener");
				}
			} else {
				// getEventKey has already removed this key, so onTimeOut will not report it again.
				key.mBack = true;
				key.mListener.onNetResponse(event);
			}
		}
	}

	/**
	 * Record of one pending request. hashCode and equals use only mId, so keys with the same event
	 * id compare equal. regeistTime is where onTimeOut starts counting, and an mEventTimeOut of 0
	 * means DtkConfig's socket timeout applies.
	 */
	final private class NetEventKey {
		Integer mId;
		NetworkListener mListener;
		boolean mBack = false;
		long regeistTime = System.currentTimeMillis();
		int mEventTimeOut = 0;

		public NetEventKey() {
			regeistTime = System.currentTimeMillis();
		}

		@Override
		public int hashCode() {
			return mId;
		}

		@Override
		public boolean equals(Object o) {
			return o.hashCode() == mId;
		}

	}

	/**
	 * Finds the key by offset from the first key, which assumes the ids were registered
	 * consecutively. If the first id is 100 and id is 103, then t is 3 and index 3 is checked
	 * directly. A mismatch there, or t outside 1..size-1, falls back to a linear scan. Id 0
	 * outside that range returns null without scanning.
	 */
	private NetEventKey getEventKey(int id) {
		NetEventKey ret = null;
		// 优化检索次数
		out: {
			if (mLsnKeyList.size() == 0) {
				break out;
			}
			NetEventKey temp = mLsnKeyList.getFirst();

			// 按与第一个包的ID差值直接定位
			int t = id - temp.mId;
			// 既然ID是连续则直接取即可。
			// 考虑极端情况检测其中的ID是否有变化。
			if (mLsnKeyList.size() > t && t > 0) {
				NetEventKey temp1 = mLsnKeyList.get(t);
				if (temp1.mId == id) {
					ret = temp1;
				} else {
					for (NetEventKey key : mLsnKeyList) {
						if (key.mId == id) {
							ret = key;
							break out;
						}
					}
				}
			} else if (id == 0) {
				break out;
			} else {
				for (NetEventKey key : mLsnKeyList) {
					if (key.mId == id) {
						ret = key;
						break out;
					}
				}
			}
		}

		// Removing the key makes it single-use: a second response with the same nonzero id is only
		// logged.
		if (ret != null) {
			mLsnKeyList.remove(ret);
		}

		return ret;
	}

	@Override
	public void establishConnection() throws NetworkException {
		// Always restarts from the first address in the list.
		setAddrIndex(0);
		establish();
	}

	private synchronized void establish() throws NetworkException {
		// Does nothing while the connection is already enabled. Otherwise it builds the channel
		// for mConnType and opens it on the current address. If openConnection throws, enable
		// keeps its previous nonzero value.
		if (!enable()) {
			switch (mConnType) {
			case 0:
				mConnection = new HttpChannel(this);
				break;
			case 1:
				mConnection = new NetChannel(this);
				break;
			case 2:
				mConnection = new HttpsChannel(this);
				break;
			case 3:
				mConnection = new SslChannel(this);
				break;
			}

			mConnection.openConnection(mAddrs.get(mAddrIndex));
			enable = 0;
		}
	}

	private NetworkConnection mConnection = null;
	private int mConnType = 1;
	private LinkedList<NetworkListener> mAutoLsnList = null;
	private LinkedList<NetEventKey> mLsnKeyList = null;

	private List<NetworkAddr> mAddrs = new ArrayList<NetworkAddr>();
	private int mAddrIndex = 0;

	private int mCloseCount = 0;

	/**
	 * Starts at -101, the same value terminate sets, so nothing is sent before establish or a
	 * successful doLogin.
	 */
	private int enable = -101;

	public boolean enable() {
		return enable == 0;
	}

	protected NetworkListener mCurListener = null;

	protected NetworkStatusListener mNetWorkStatusListener = null;

	public NetworkService() {
		mAutoLsnList = new LinkedList<NetworkListener>();
		mLsnKeyList = new LinkedList<NetEventKey>();
		reconnectCount = DtkConfig.getInstance().getReconnectCount();
	}

	@Override
	public void establishConnection(int type) throws NetworkException {
		setNetworkType(type);
		setAddrIndex(0);
		establish();
	}

	@Override
	public void establishConnection(int type, int dx) throws NetworkException {
		setNetworkType(type);
		setAddrIndex(dx);
		establish();
	}

	@Override
	public void setNetworkType(int type) throws NetworkException {
		// Types 0 to 3 match the four channel classes chosen in establish.
		if (type < 0 || type > 3) {
			throw new NetworkException("not support this Connection type: "
					+ type);
		}
		mConnType = type;
	}

	@Override
	public void setAddrIndex(int dx) throws NetworkException {
		// With an empty address list every dx fails this check, so the establishConnection
		// overloads throw before opening anything.
		if (dx < 0 || dx >= mAddrs.size()) {
			throw new NetworkException("dx out of list size " + dx);
		}
		mAddrIndex = dx;
	}

	/**
	 * With no connection nothing is sent, and the key just registered by postEvent waits for
	 * onTimeOut. When the connection is disabled, a synthetic response is built with returnCode -1
	 * and the enable value as error code, then sent through onEventRes to the request's listener,
	 * and a reconnect is requested.
	 */
	private void sendEvent(INetworkEvent event) {
		if (mConnection != null) {
			if (!enable()) {
				INetworkEvent event1 = EventFactory.getEvent();
				event1.setSenderId(event.getSenderId());
				event1.setFunctionId(event.getBizPacket().getFunctionId());
				event1.setSubSystemNo(event.getSubSystemNo());
				IEvent te = IEvent.class.cast(event1);
				te.changeToresponse();
				te.setIntegerAttributeValue("11", event.getEventId());
				te.setReturnCode(-1);
				te.setErrorCode(String.valueOf(enable),
						ErrorUtils.getErrorInfoByNo(enable));
				onEventRes(event1);
				if (mConnection != null) {
					mConnection.reconnect();
				}
			} else {
				String markId = DtkConfig.getInstance().getMarkId();
				if (markId != null) {
					event.setResveredData("markid", markId);
				}
				// A successful hand-off resets the failure counter that onConnect and onTimeOut
				// compare with reconnectCount.
				mCloseCount = 0;
				mConnection.send(event);
			}
		}
	}

	/**
	 * Zero-length array used only as a monitor.
	 */
	private byte[] lock = new byte[0];

	@Override
	public void terminate() {
		// enable is reset first, so later sends report -101. Nulling mConnection makes onClosed,
		// onConnect and onTimeOut return without acting.
		enable = -101;
		synchronized (lock) {
			if (mConnection != null) {
				mConnection.closeConnection();
				mConnection = null;
			}
		}
	}

	@Override
	public void onClosed() {
		// Without network, queued sends are dropped and -104 is reported. With network, the status
		// listener hears first, and only a close while enabled counts as a failure and reports
		// -103.
		synchronized (lock) {
			if (mConnection != null) {
				if (!NetworkUtils.isNetworkAvailable()) {
					mConnection.clearSendQueue();
					onError(-104, ErrorUtils.getErrorInfoByNo(-104));
				} else {
					if (mNetWorkStatusListener != null) {
						mNetWorkStatusListener.onClose(this);
					}

					if (enable()) {
						mConnection.clearSendQueue();
						onError(-103, ErrorUtils.getErrorInfoByNo(-103));
						mCloseCount++;
					}
				}
			}
		}
	}

	@Override
	public void onConnect(boolean isSucc) {
		synchronized (lock) {
			if (mConnection != null) {
				if (!NetworkUtils.isNetworkAvailable()) {
					if (mConnection != null) {
						mConnection.clearSendQueue();
					}
					onError(-104, ErrorUtils.getErrorInfoByNo(-104));
				} else {
					if (mNetWorkStatusListener != null) {
						mNetWorkStatusListener.onConnect(this, isSucc);
					}
					// On failure the next address is set before retrying, so retries go
					// round-robin through mAddrs until mCloseCount passes reconnectCount.
					if (isSucc) {
						mCloseCount = 0;
					} else {
						// 连接失败,需要检测地址以备下次连接能切换
						mCloseCount++;
						mConnection.setNetworkAddr(this.getNextAddr());
						if (mCloseCount <= reconnectCount) {
							mConnection.reconnect();
						} else {
							mConnection.clearSendQueue();
							onError(-105, ErrorUtils.getErrorInfoByNo(-105));
						}
					}
				}
			}
		}
	}

	/**
	 * Sends the error, with return code 1, only to the oldest pending key's listener, then clears
	 * all pending keys without calling their listeners.
	 */
	private void onError(int code, String info) {
		int size = mLsnKeyList.size();
		if (size == 0) {
			return;
		} else {
			NetEventKey key = mLsnKeyList.get(0);

			INetworkEvent newEvent = EventFactory.getEvent();

			((CommonEvent_2) newEvent).setLongAttributeValue("11",
					key.mId.intValue());

			IEvent e = IEvent.class.cast(newEvent);

			e.setReturnCode(1);
			e.setErrorCode(code + "", info);

			if (key != null && key.mListener != null) {
				key.mListener.onNetResponse(newEvent);
			}

			mLsnKeyList.clear();
		}
	}

	private long mLastSendedTime = System.currentTimeMillis();
	/**
	 * Set at construction, so the first heartbeat window counts from when the service was created.
	 */
	private long mLastReceviedTime = System.currentTimeMillis();

	/**
	 * Advances and wraps: with 3 addresses and index 2 the next index is 0. An empty list returns
	 * null and leaves mAddrIndex unchanged.
	 */
	private NetworkAddr getNextAddr() {
		int r = mAddrs.size();
		NetworkAddr addr = null;
		if (r != 0) {
			mAddrIndex = (mAddrIndex + 1) % r;
			addr = mAddrs.get(mAddrIndex);
		}
		return addr;
	}

	@Override
	public List<NetworkAddr> getNetworkList() {
		// Returns the field itself, so changes made through it affect establish and getNextAddr.
		return this.mAddrs;
	}

	@Override
	public void postEvent(INetworkEvent event) {
		// The key is registered before sending, so a response that comes back at once already
		// finds its listener.
		this.setNetworkListener(mCurListener, event);
		sendEvent(event);
	}

	@Override
	public void postEvent(INetworkEvent event, Handler handler) {
		// Each call wraps the handler in a new NetworkListenerImpl.
		NetworkListenerImpl listener = new NetworkListenerImpl();
		listener.setHandler(handler);
		setNetworkListener(listener, event);
		sendEvent(event);
	}

	@Override
	public void postEvent(INetworkEvent event, NetworkListener listener) {
		this.setNetworkListener(listener, event);
		sendEvent(event);
	}

	@Override
	public void setNetworkListener(NetworkListener listener, INetworkEvent event) {
		// Keys are appended in posting order, which getEventKey's offset lookup and onTimeOut's
		// early break both depend on.
		NetEventKey key = new NetEventKey();
		key.mEventTimeOut = event.getEventTimeOut();
		key.mId = event.getEventId();
		key.mListener = listener;
		mLsnKeyList.add(key);
	}

	@Override
	public void addNetworkAddr(NetworkAddr addr) {
		this.mAddrs.add(addr);
	}

	@Override
	public void setNetworkAddrList(List<NetworkAddr> addrs) {
		// mAddrIndex keeps its current value when the list is replaced.
		this.mAddrs = addrs;
	}

	@Override
	public void onError(int eventId, int code, String info) {
		// Removing the key here means a later real response with the same id finds no listener.
		if (eventId != 0) {
			IEvent e = IEvent.class.cast(EventFactory.getEvent());
			e.setReturnCode(code);
			e.setIntegerAttributeValue("11", eventId);
			e.setErrorCode(code + "", info);
			NetEventKey key = getEventKey(eventId);
			if (key != null) {
				key.mBack = true;
				key.mListener.onNetResponse((INetworkEvent) e);
			}

		}
	}

	@Override
	public void setNetworkListener(NetworkListener listener) {
		this.mCurListener = listener;
	}

	@Override
	public void removePushNetworkListener(NetworkListener listener) {
		this.mAutoLsnList.remove(listener);
	}

	@Override
	public void addPushNetworkListener(NetworkListener listener) {
		// At capacity the oldest listener, at the tail, is evicted before the new one is added at
		// the head.
		if (mAutoLsnList.size() == DtkConfig.getInstance().getPushListenerSize()) {
			mAutoLsnList.removeLast();
		}
		this.mAutoLsnList.addFirst(listener);
	}

	@Override
	public void clearPushNetworkListener() {
		if (mAutoLsnList != null) {
			mAutoLsnList.clear();
		}
	}

	@Override
	public void onTimeOut() {

		if (mConnection == null) {
			return;
		}

		long curTime = System.currentTimeMillis();
		int size = mLsnKeyList.size();

		// Keys with their own timeout are each checked. The scan stops at the first
		// default-timeout key still within time, because later keys were posted later. The i-- and
		// size-- adjustments compensate for removing keys during the indexed loop.
		out: for (int i = 0; i < size; i++) {
			NetEventKey key = mLsnKeyList.get(i);
			if (key == null) {
				return;
			}
			long t = curTime - key.regeistTime;
			if (key.mEventTimeOut != 0) {
				if (t > key.mEventTimeOut) {
					// 超时了
					mLsnKeyList.remove(key);
					i--;
					size--;
					if (!key.mBack) {
						IEvent e = IEvent.class.cast(EventFactory.getEvent());
						e.setReturnCode(1);
						e.setIntegerAttributeValue("11", key.mId);
						e.setErrorCode("-102",
								ErrorUtils.getErrorInfoByNo(-102));
						if (key.mListener != null) {
							key.mListener.onNetResponse((INetworkEvent) e);
						}
					}
				}

			} else {
				if (t > DtkConfig.getInstance().getSoTimeOut()) {
					// 超时了
					mLsnKeyList.remove(key);
					i--;
					size--;
					if (!key.mBack) {
						IEvent e = IEvent.class.cast(EventFactory.getEvent());
						e.setReturnCode(1);
						e.setIntegerAttributeValue("11", key.mId);
						e.setErrorCode("-102",
								ErrorUtils.getErrorInfoByNo(-102));
						if (key.mListener != null) {
							key.mListener.onNetResponse((INetworkEvent) e);
						}
					}
				} else {
					break out;
				}
			}

		}
		// Example with heartbeat 30000 and soTimeOut 10000: after 35 s of silence a keepalive is
		// sent, at most once per 10 s; after 41 s the link counts as dead.
		long tmp = curTime - mLastReceviedTime;
		synchronized (lock) {
			if (tmp > DtkConfig.getInstance().getHeartBeatTime()
					&& tmp < (DtkConfig.getInstance().getHeartBeatTime() + DtkConfig
							.getInstance().getSoTimeOut())) {
				if (mConnection != null
						&& (curTime - mLastSendedTime) > DtkConfig
								.getInstance().getSoTimeOut()) {
					mConnection.send(KEEPALIVE_PACKET);
					mLastSendedTime = System.currentTimeMillis();
				}
			} else if (tmp > DtkConfig.getInstance().getHeartBeatTime()
					+ DtkConfig.getInstance().getSoTimeOut()) {
				// 心跳超时仍未收到回复，认为连接已断开
				if (authenticating) {
					// 登陆过程中，由登陆回调控制
					authenticateTimeout = true;
					// doLogin sees this flag only after its next receiveData returns a packet.
					return;
				}

				if (mConnection == null) {
					return;
				}

				// This shares the failure budget with onConnect, so reconnects from both paths
				// count toward reconnectCount.
				mCloseCount++;
				if (mCloseCount <= reconnectCount) {
					mConnection.reconnect();
				} else {
					mConnection.clearSendQueue();
					onError(-105, ErrorUtils.getErrorInfoByNo(-105));
				}
				// Resetting the receive time gives the new connection a full heartbeat window
				// before it is judged again.
				mLastReceviedTime = System.currentTimeMillis();
			}
		}

	}

	@Override
	public void setNetworkStatusListener(NetworkStatusListener listener) {
		mNetWorkStatusListener = listener;
	}

	@Override
	public long getFlux() {

		return totalFlux;
	}

	public long getSendFlux() {

		return sendFlux;
	}

	public long getRecieveFlux() {

		return recieveFlux;
	}

	@Override
	public void resetFlux() {

		totalFlux = 0;
		sendFlux = 0;
		recieveFlux = 0;
	}

	public void addSendFlux(long data) {
		sendFlux += data;
		totalFlux += data;
	}

	public void addRecieveFlux(long data) {
		recieveFlux += data;
		totalFlux += data;
	}

	public void setReconnectCount(int reconnectCount) {
		this.reconnectCount = reconnectCount;
	}

	private Environment mEnvironment = null;
	private boolean authenticating = false;

	@Override
	public void setEnvironment(Environment environment) {
		mEnvironment = environment;
	}

	@Override
	public Environment getEnvironment() {
		return mEnvironment;
	}

	T2Authenticate mAuth = null;
	private boolean authenticateTimeout = false;

	/**
	 * Marks authenticating so onTimeOut leaves a heartbeat timeout to this method. It then reads
	 * packets until one has the authentication event id or function id 32, or until the timeout
	 * flag is set. Without an environment it reports success at once. Success sets enable to 0;
	 * both exception paths return false.
	 */
	public boolean doLogin(NetChannel.RecvRunnable run) {
		authenticating = true;

		if (mEnvironment == null) {
			authenticating = false;
			return true;
		}

		try {
			mAuth = new T2Authenticate(this);
			int authenticateNum = mAuth.execute();
			INetworkEvent responseEvent = null;
			// 读取应答直到收到认证结果或认证超时
			while (true) {
				byte[] data = run.receiveData();
				responseEvent = EventFactory.getEvent();
				IEvent.class.cast(responseEvent).unpack(data, 0);

				if (responseEvent.getEventId() == authenticateNum
						|| responseEvent.getFunctionId() == Integer
								.parseInt("32") || authenticateTimeout) {
					break;
				}
			}

			System.out.println("ErrorNo: " + responseEvent.getErrorNo());

			if (authenticateTimeout) {
				authenticateTimeout = false;
				if (mNetWorkStatusListener != null) {
					mNetWorkStatusListener.onAuthenticate(-106);
				}

				// value stays -1 for empty or unparsable text, and enable then keeps its previous
				// value.
				String error = responseEvent.getErrorNo();
				int value = -1;
				if (error != null && error.length() != 0) {
					try {
						value = Integer.parseInt(error);
					} catch (NumberFormatException exception) {
						exception.printStackTrace();
					}
					if (value != -1) {
						enable = -106;
					}
				}
				authenticating = false;
				return false;
			} else if (responseEvent.getReturnCode() == 0
					&& responseEvent.getErrorNo().equals("0")) {
				enable = 0;
				// The server's markId is adopted only when none is set; sendEvent then attaches it
				// to every request.
				if (DtkConfig.getInstance().getMarkId() == null
						&& responseEvent.getMarkID() != null) {
					DtkConfig.getInstance().setMarkId(
							responseEvent.getMarkID());
				}
				if (mNetWorkStatusListener != null) {
					mNetWorkStatusListener.onAuthenticate(0);
				}
				authenticating = false;
				return true;
			} else {
				if (mNetWorkStatusListener != null) {
					mNetWorkStatusListener.onAuthenticate(-106);
				}

				String error = responseEvent.getErrorNo();
				int value = -1;
				if (error != null && error.length() != 0) {
					try {
						value = Integer.parseInt(error);
					} catch (NumberFormatException exception) {
						exception.printStackTrace();
					}
					if (value != -1) {
						enable = -106;
					}
				}
				authenticating = false;
				return false;
			}

		} catch (IOException e) {
			System.out.println("realClosed");
			enable = -1;
			onClosed();
			authenticating = false;
		} catch (Exception e) {
			enable = -106;
			if (mNetWorkStatusListener != null) {
				mNetWorkStatusListener.onAuthenticate(-106);
			}
			e.printStackTrace();
			authenticating = false;
		}

		return false;
	}

	@Override
	public String getCurrenNetAddrString() {

		// Lists addresses from the current one onward, then wraps around. With 3 addresses and
		// index 1 the order is 1, 2, 0. The result is comma-joined with the trailing comma cut,
		// and an empty list gives "".
		StringBuilder builder = new StringBuilder();
		for (int i = mAddrIndex; i < mAddrs.size(); i++) {
			builder.append(mAddrs.get(i).getCompleteAddr() + ",");
		}
		for (int i = 0; i < mAddrIndex; i++) {
			builder.append(mAddrs.get(i).getCompleteAddr() + ",");
		}

		return builder.length() == 0 ? "" : builder.substring(0,
				builder.length() - 1);

	}

	@Override
	public void postEventForLogin(INetworkEvent event) {

		this.setNetworkListener(mCurListener, event);

		if (mConnection != null) {
			if (!enable()) {
				INetworkEvent event1 = EventFactory.getEvent();
				event1.setSenderId(event.getSenderId());
				event1.setFunctionId(event.getBizPacket().getFunctionId());
				event1.setSubSystemNo(event.getSubSystemNo());
				IEvent te = IEvent.class.cast(event1);
				te.changeToresponse();
				te.setIntegerAttributeValue("11", event.getEventId());
				te.setReturnCode(-1);
				te.setErrorCode(String.valueOf(enable),
						ErrorUtils.getErrorInfoByNo(enable));
				onEventRes(event1);
			} else {
				String markId = DtkConfig.getInstance().getMarkId();
				if (markId != null) {
					event.setResveredData("markid", markId);
				}
				mConnection.sendImmediately(event);
			}

		}

	}
	
	/**
	 * Sets enable to 0 without building or opening a channel.
	 */
	public void setNetworkAvaliable(){
		enable = 0;
	}

}
