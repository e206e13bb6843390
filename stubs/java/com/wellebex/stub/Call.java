/*
 * Stand-in for the broker's servers: one request being answered.
 */
package com.wellebex.stub;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * The request event, its body, the shared state and the connection it came on (for pushes).
 */
public class Call {

	public final INetworkEvent event;
	public final State state;
	public final Connection connection;
	private TablePacket table;

	Call(INetworkEvent event, State state, Connection connection) {
		this.event = event;
		this.state = state;
		this.connection = connection;
	}

	public int subsystem() {
		return event.getSubSystemNo();
	}

	public int functionId() {
		return event.getFunctionId();
	}

	public byte[] body() {
		return event.getMessageBody();
	}

	/** The body read as a dataset packet, positioned on its first row. */
	public TablePacket table() {
		if (table == null) {
			table = new TablePacket(body() == null ? new byte[0] : body());
			table.beforeFirst();
		}
		return table;
	}

	/** A column of the request's first row as text; "" when the request lacks it. */
	public String in(String column) {
		TablePacket t = table();
		if (t.getRowCount() == 0 || t.getDataset().findColumn(column) == 0) {
			return "";
		}
		String v = t.getInfoByParam(column);
		return v == null ? "" : v.trim();
	}

	/** A numeric column of the request; def when missing or not a number. */
	public long in(String column, long def) {
		try {
			return Long.parseLong(in(column));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** A reply dataset for this request's subsystem and function. */
	public Table reply(String... columns) {
		return new Table(subsystem(), functionId(), columns);
	}
}
