/*
 * Stand-in for the broker's servers (quotes, MACS, info, customer and the trade counters):
 * one small server the app connects to on 127.0.0.1, plain TCP on netPort and TLS on sslPort.
 */
package com.wellebex.stub;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts the listeners and dispatches to the areas. Run alone with
 * {@code mvn -B -q test-compile exec:exec -Dexec.executable=java "-Dexec.args=-cp %classpath com.wellebex.stub.StubServer"}
 * (optional arguments after the class: netPort sslPort); tests start it in-process with
 * {@code new StubServer(State.seed()).start(NET_PORT, SSL_PORT)}.
 */
public class StubServer implements Closeable {

	/** The ports res/raw/winner_config gives for 127.0.0.1. */
	public static final int NET_PORT = 9101;
	public static final int SSL_PORT = 9102;

	/** Areas by class name in this package. */
	public static final String[] AREAS = { "Macs", "Info", "Customer", "Quote", "StockTrade", "Margin",
			"Fund", "Futures", "Bjhg", "ThirdMarket", "MultiBank" };

	/** The TLS listener's own key (a self-signed PKCS12 on the test class path). */
	private static final String TLS_KEYS = "/stub-tls.p12";
	private static final char[] TLS_PASSWORD = "stubtls".toCharArray();

	public final State state;
	public final Router router = new Router();
	final List<Connection> connections = new CopyOnWriteArrayList<>();
	private final List<ServerSocket> listeners = new CopyOnWriteArrayList<>();

	public StubServer(State state) {
		this.state = state;
		for (String name : AREAS) {
			try {
				Class<?> type = Class.forName(StubServer.class.getPackage().getName() + "." + name);
				((Area) type.getConstructor().newInstance()).register(router);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(name, e);
			}
		}
	}

	public StubServer start(int netPort, int sslPort) throws IOException {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		listen(new ServerSocket(), new InetSocketAddress(local, netPort));
		try {
			listen(tlsContext().getServerSocketFactory().createServerSocket(), new InetSocketAddress(local, sslPort));
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		log("listening on 127.0.0.1:" + netPort + " (tcp) and :" + sslPort + " (tls)");
		return this;
	}

	private void listen(ServerSocket listener, InetSocketAddress address) throws IOException {
		listener.setReuseAddress(true);
		listener.bind(address, 50);
		listeners.add(listener);
		Thread accept = new Thread(() -> {
			while (!listener.isClosed()) {
				try {
					Socket socket = listener.accept();
					Connection connection = new Connection(socket, this);
					connections.add(connection);
					Thread t = new Thread(connection, "stub-connection");
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "stub-accept-" + listener.getLocalPort());
		accept.setDaemon(true);
		accept.start();
	}

	private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = StubServer.class.getResourceAsStream(TLS_KEYS)) {
			keys.load(in, TLS_PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, TLS_PASSWORD);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	@Override
	public void close() {
		for (ServerSocket listener : listeners) {
			try {
				listener.close();
			} catch (IOException e) {
				// already closed
			}
		}
		for (Connection connection : connections) {
			connection.close();
		}
	}

	/** The stand-in's log (standard output). */
	public static void log(String line) {
		System.out.println("[stand-in] " + line);
	}

	public static void main(String[] args) throws Exception {
		int netPort = args.length > 0 ? Integer.parseInt(args[0]) : NET_PORT;
		int sslPort = args.length > 1 ? Integer.parseInt(args[1]) : SSL_PORT;
		new StubServer(State.seed()).start(netPort, sslPort);
		Thread.currentThread().join();
	}
}
