/*
 * Drives NetworkService against an in-process server on a loopback port, over plain TCP or over
 * TLS, and checks what reaches the client's listeners. connect binds the server socket, starts the
 * serve thread, then waits for both the service's successful connect callback and the accepted
 * socket. request posts a table packet and blocks on the replies queue. serve reads
 * length-prefixed frames on its own thread, and events the client sends unasked end up in kept.
 * peer is shared by both threads, which is why write is synchronized.
 */
package com.wellebex.armo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * NetworkService over NetChannel and SslChannel against a tiny server made of the SDK's own
 * classes: it answers function 403 with one row per code of the request's stock_code and keeps
 * every other event it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkServiceTest {
	private ServerSocket serverSocket;
	/**
	 * Set by the serve thread once accept returns; volatile so that the polling loop in connect,
	 * and later writes from the test thread, see it.
	 */
	private volatile Socket peer;
	/**
	 * Events that serve received other than function 403, in arrival order. The heartbeat test
	 * reads the client's answer from here, and the timeout test's 999 request lands here
	 * unanswered.
	 */
	private final LinkedBlockingQueue<INetworkEvent> kept = new LinkedBlockingQueue<>();
	/**
	 * Filled from the service's side by the listener in request; the test thread only takes from
	 * it with a bounded poll.
	 */
	private final LinkedBlockingQueue<INetworkEvent> replies = new LinkedBlockingQueue<>();
	private NetworkService service;

	@Before
	public void setUp() {
		// Gives the SDK config the Robolectric application before connect builds any
		// NetworkService.
		DtkConfig.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws IOException {
		// The client is terminated first; closing the server socket then makes a blocked accept in
		// serve throw, which ends that thread through its IOException catch.
		service.terminate();
		serverSocket.close();
	}

	@Test
	public void tablePacketOverTcpReachesListenerWithRows() throws Exception {
		connect(false);
		assertRows(request(403, 5000));
	}

	@Test
	public void tablePacketOverSslReachesListenerWithRows() throws Exception {
		connect(true);
		assertRows(request(403, 5000));
	}

	@Test
	public void tablePacketOverTcpReachesListenerOnPortAbove32767() throws Exception {
		// A first port of 40000 plus a random offset below 10000 puts every port tried above
		// 32767, the largest signed 16-bit value.
		connect(false, 40000);
		assertRows(request(403, 5000));
	}

	@Test
	public void heartbeatRequestIsAnswered() throws Exception {
		connect(false);
		// The server side sends function 33 to the client unasked. The client's answer is not
		// function 403, so serve puts it on kept, and it must come back as event type 3.
		INetworkEvent ping = EventFactory.getEvent();
		ping.setFunctionId(33);
		write(ping);
		INetworkEvent answer = kept.poll(5, TimeUnit.SECONDS);
		assertEquals(33, answer.getFunctionId());
		assertEquals(3, answer.getEventType());
	}

	@Test
	public void requestWithoutAnswerTimesOut() throws Exception {
		connect(false);
		// Function 999 is never answered by serve, so only the 300 event timeout can produce the
		// listener call, well inside the 10 s poll in request.
		INetworkEvent reply = request(999, 300);
		assertEquals(1, reply.getReturnCode());
		assertEquals("-102", reply.getErrorNo());
	}

	private void assertRows(INetworkEvent reply) {
		assertEquals(0, reply.getReturnCode());
		// The reply body parses as a TablePacket whose rows come back in the order of the codes in
		// the request string.
		TablePacket packet = new TablePacket(reply.getMessageBody());
		assertNotNull(packet.getAnsDataObj());
		assertEquals(2, packet.getRowCount());
		assertTrue(packet.nextRow());
		assertEquals("600000", packet.getInfoByParam("stock_code"));
		assertTrue(packet.nextRow());
		assertEquals("000001", packet.getInfoByParam("stock_code"));
		assertFalse(packet.nextRow());
	}

	private INetworkEvent request(int functionId, int timeOut) throws InterruptedException {
		TablePacket packet = new TablePacket(103, functionId);
		// Every request sends these same two codes, so a 403 answer always has two rows.
		packet.setInfoByParam("stock_code", "600000,000001");
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		// Per-event timeout handed to the service; whatever the outcome, a reply still has to
		// reach replies within the 10 s poll below, or assertNotNull fails.
		event.setEventTimeOut(timeOut);
		service.postEvent(event, new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent e) {
				replies.add(e);
			}
		});
		INetworkEvent reply = replies.poll(10, TimeUnit.SECONDS);
		assertNotNull(reply);
		return reply;
	}

	private void connect(boolean ssl) throws Exception {
		connect(ssl, 20000);
	}

	private void connect(boolean ssl, int firstPort) throws Exception {
		serverSocket = ssl ? sslContext().getServerSocketFactory().createServerSocket() : new ServerSocket();
		// Starts at a random port in [firstPort, firstPort + 10000) and steps up by one after each
		// failed bind. For example, firstPort 20000 starts somewhere in 20000 to 29999.
		for (int port = firstPort + (int) (Math.random() * 10000); !serverSocket.isBound(); port++) {
			try {
				serverSocket.bind(new java.net.InetSocketAddress("127.0.0.1", port));
			} catch (IOException e) {
				// taken, try the next
			}
		}
		new Thread(this::serve).start();
		int port = serverSocket.getLocalPort();
		service = new NetworkService();
		service.addNetworkAddr(new NetworkAddr("127.0.0.1:1:" + port + ":1:" + port));
		final CountDownLatch connected = new CountDownLatch(1);
		service.setNetworkStatusListener(new NetworkStatusListener() {
			@Override
			public void onConnect(NetworkService s, boolean isSucc) {
				if (isSucc) {
					connected.countDown();
				}
			}

			@Override
			public void onClose(NetworkService s) {
			}

			@Override
			public void onAuthenticate(int code) {
			}
		});
		service.establishConnection(ssl ? NetworkManager.CONN_TYPE_SSL : NetworkManager.CONN_TYPE_TCP);
		// Only a successful onConnect counts down, so a failed attempt lets the await run out
		// after 15 s and the assert fails.
		assertTrue(connected.await(15, TimeUnit.SECONDS));
		// onConnect can fire before serve has stored the accepted socket, so this spins until peer
		// is set; write depends on it.
		while (peer == null) {
			Thread.sleep(10);
		}
	}

	/**
	 * Server-side TLS context from the PKCS12 key store on the test class path. Only key managers
	 * are set because the server just presents its certificate; the null trust managers and random
	 * take the platform defaults.
	 */
	private static SSLContext sslContext() throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(NetworkServiceTest.class.getResourceAsStream("server.p12"), "test-server".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, "test-server".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	private void serve() {
		try {
			peer = serverSocket.accept();
			DataInputStream in = new DataInputStream(peer.getInputStream());
			byte[] header = new byte[4];
			while (true) {
				in.readFully(header);
				// checkT2Header turns the 4-byte frame header into the body length, so exactly one
				// event is read per frame.
				byte[] body = new byte[T2Protocol.checkT2Header(header)];
				in.readFully(body);
				INetworkEvent event = EventFactory.getEvent();
				((IEvent) event).unpack(body, 0);
				if (event.getFunctionId() != 403) {
					kept.add(event);
					continue;
				}
				TablePacket answer = new TablePacket(103, 403);
				IDataset rows = answer.getDataset();
				rows.addColumn("stock_code");
				// One row per comma-separated code: the request's 600000,000001 yields two rows,
				// in that order.
				for (String code : new TablePacket(event.getMessageBody()).getInfoByParam("stock_code").split(",")) {
					rows.appendRow();
					rows.updateString("stock_code", code);
				}
				((IEvent) event).changeToresponse();
				event.setMsgBody(answer.pack());
				write(event);
			}
		} catch (IOException e) {
			// closed by tearDown
		}
	}

	/**
	 * Frames an event as the 4-byte header from encodeLength followed by the packed body. It is
	 * synchronized because serve and the test thread both write to peer and must not interleave
	 * their bytes.
	 */
	private synchronized void write(INetworkEvent event) throws IOException {
		byte[] body = ((IEvent) event).pack();
		OutputStream out = peer.getOutputStream();
		out.write(T2Protocol.encodeLength(body.length));
		out.write(body);
		out.flush();
	}
}
