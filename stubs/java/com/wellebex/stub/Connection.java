/*
 * Stand-in for the broker's servers: one client connection (plain TCP or TLS).
 */
package com.wellebex.stub;

import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Reads frames (T2Protocol header, then a CommonEvent_2), answers heartbeats (function 33) and
 * hands every other event to the function registered for its subsystem and function id. The
 * answer goes back as the same event turned into a response.
 */
public class Connection implements Runnable {

	private final Socket socket;
	private final StubServer server;
	private final OutputStream out;

	Connection(Socket socket, StubServer server) throws IOException {
		this.socket = socket;
		this.server = server;
		this.out = socket.getOutputStream();
	}

	@Override
	public void run() {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] header = new byte[4];
			while (true) {
				in.readFully(header);
				int length = T2Protocol.checkT2Header(header);
				if (length < 0) {
					StubServer.log("bad frame header, closing");
					break;
				}
				byte[] body = new byte[length];
				in.readFully(body);
				INetworkEvent event = EventFactory.getEvent();
				((IEvent) event).unpack(body, 0);
				answer(event);
			}
		} catch (EOFException e) {
			// the client closed the connection
		} catch (IOException e) {
			if (!socket.isClosed()) {
				StubServer.log("connection ended: " + e.getMessage());
			}
		} finally {
			close();
		}
	}

	private void answer(INetworkEvent event) throws IOException {
		IEvent reply = (IEvent) event;
		if (event.getFunctionId() == 33) {
			if (event.getEventType() == 2) {
				reply.changeToresponse();
				send(event);
			}
			return;
		}
		int subsystem = event.getSubSystemNo();
		int functionId = event.getFunctionId();
		Router.Function function = server.router.find(subsystem, functionId);
		int errorNo = 0;
		String errorInfo = "";
		byte[] body = null;
		if (function == null) {
			errorNo = -1;
			errorInfo = "stand-in has no function " + subsystem + "/" + functionId;
			StubServer.log(errorInfo);
		} else {
			try {
				synchronized (server.state) {
					body = function.answer(new Call(event, server.state, this));
				}
			} catch (StubException e) {
				errorNo = e.errorNo;
				errorInfo = e.getMessage();
			} catch (RuntimeException e) {
				e.printStackTrace();
				errorNo = -1;
				errorInfo = e.toString();
			}
		}
		if (errorNo != 0) {
			body = new Table(subsystem, functionId, "error_no", "error_info").row(errorNo, errorInfo).pack();
		}
		reply.changeToresponse();
		reply.setReturnCode(errorNo == 0 ? 0 : 1);
		reply.setErrorCode(String.valueOf(errorNo), errorInfo);
		event.setMsgBody(body);
		send(event);
	}

	/** Sends one event (an answer or a push) as a frame. */
	public synchronized void send(INetworkEvent event) throws IOException {
		byte[] body = ((IEvent) event).pack();
		out.write(T2Protocol.encodeLength(body.length));
		out.write(body);
		out.flush();
	}

	void close() {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
		server.connections.remove(this);
	}
}
