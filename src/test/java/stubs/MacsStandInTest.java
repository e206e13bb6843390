/*
 * Talks to the test server directly on its TCP port with the app's own MACS packets, with no
 * Android screen involved. One server is seeded and started for the class and closed after it.
 * send frames each packet as a length header plus the packed event on a new socket, and reads one
 * framed answer back. The tests register a phone with action 1, activate with the verify code the
 * server recorded (action 2) and start with the returned certificate (action 3). The last test
 * uploads my-stock codes and downloads them again.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MyStockCovertUtils;
import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsUploadMyStockPacket;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.stub.State;
import com.wellebex.stub.StubServer;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Registration, the start's certificate check and my-stock sync against the stand-in, with the
 * app's MACS packets on the wire.
 */
public class MacsStandInTest {

	private static final String PHONE = "13912345678";
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// State is seeded once for the class, so the tests share it; each registration test sends
		// action 1 before it uses a verify code.
		server = new StubServer(State.seed()).start(StubServer.NET_PORT, StubServer.SSL_PORT);
	}

	@AfterClass
	public static void stopServer() {
		server.close();
	}

	/** Sends one packet over the TCP port and returns the answer event. */
	static INetworkEvent send(IBizPacket packet) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", StubServer.NET_PORT)) {
			INetworkEvent request = EventFactory.getEvent();
			request.setBizPacket(packet);
			byte[] body = ((IEvent) request).pack();
			OutputStream out = socket.getOutputStream();
			// The body is packed first because its length goes into the header written ahead of
			// it.
			out.write(T2Protocol.encodeLength(body.length));
			out.write(body);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] header = new byte[4];
			in.readFully(header);
			// checkT2Header turns the four header bytes into the answer's length; readFully blocks
			// until all bytes arrive, or throws EOFException if the socket closes first.
			byte[] answer = new byte[T2Protocol.checkT2Header(header)];
			in.readFully(answer);
			// A new event is filled from the answer bytes starting at offset 0.
			INetworkEvent reply = EventFactory.getEvent();
			((IEvent) reply).unpack(answer, 0);
			return reply;
		}
	}

	private static MacsRegOrActivePacket regOrActive(long action, String pwd, String certificate) {
		MacsRegOrActivePacket packet = new MacsRegOrActivePacket();
		packet.setMobileTel(PHONE);
		packet.setActionIn(action);
		// A null leaves its field unset, so action 1 carries only the phone and the action.
		if (pwd != null) {
			packet.setPwd(pwd);
		}
		if (certificate != null) {
			packet.setCertificate(certificate);
		}
		return packet;
	}

	private static String verifyCodeSent() {
		// The code issued by action 1 sits in the phone's registrations row, and action 2 sends it
		// back as pwd.
		return server.state.row("registrations", "phone", PHONE).get("verify_code");
	}

	@Test
	public void activationGivesCertificateThatStartAccepts() throws Exception {
		assertEquals(0, send(regOrActive(1, null, null)).getReturnCode());
		INetworkEvent activated = send(regOrActive(2, verifyCodeSent(), null));
		String certificate = new MacsRegOrActivePacket(activated.getMessageBody()).getCertificate();
		// Activation must return a non-empty certificate for the start to use.
		assertFalse(certificate.isEmpty());

		INetworkEvent start = send(regOrActive(3, null, certificate));
		assertEquals(0, start.getReturnCode());
		// The start passes only if both the event's return code and the packet's error number are
		// zero.
		assertEquals(0, new MacsRegOrActivePacket(start.getMessageBody()).getErrorNo());
	}

	@Test
	public void wrongVerifyCodeIsRefused() throws Exception {
		send(regOrActive(1, null, null));
		// Picks whichever of two fixed codes differs from the issued one, so the wrong code can
		// never be the right one by chance.
		String wrong = verifyCodeSent().equals("000000") ? "111111" : "000000";
		INetworkEvent reply = send(regOrActive(2, wrong, null));
		assertNotEquals(0, reply.getReturnCode());
		// A refusal shows in both places: a nonzero return code and a nonzero error number.
		assertNotEquals(0, new MacsRegOrActivePacket(reply.getMessageBody()).getErrorNo());
	}

	@Test
	public void downloadReturnsTheUploadedStocks() throws Exception {
		MacsUploadMyStockPacket upload = new MacsUploadMyStockPacket();
		upload.setCustomerNo(PHONE);
		// The codes and their exchange types go up as one string built by the app's converter.
		upload.setCode(MyStockCovertUtils.getMyStockCodeStrs(Arrays.asList(
				new CodeInfo("600519", (short) 4353), new CodeInfo("000002", (short) 4609))));
		// The upload's error number is compared as the string "0".
		assertEquals("0", send(upload).getErrorNo());

		MacsDownloadMyStockPacket download = new MacsDownloadMyStockPacket();
		download.setCustomerNo(PHONE);
		MacsDownloadMyStockPacket stocks = new MacsDownloadMyStockPacket(send(download).getMessageBody());
		StringBuilder codes = new StringBuilder();
		// beforeFirst puts the cursor ahead of the first row so nextRow visits each row, giving
		// "4353-600519,4609-000002," in upload order.
		stocks.beforeFirst();
		while (stocks.nextRow()) {
			codes.append(stocks.getExchangeType()).append('-').append(stocks.getCode()).append(',');
		}
		assertEquals("4353-600519,4609-000002,", codes.toString());
	}
}
