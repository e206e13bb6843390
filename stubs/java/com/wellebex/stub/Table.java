/*
 * Stand-in for the broker's servers: builds a dataset reply with the project's TablePacket.
 */
package com.wellebex.stub;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.util.List;
import java.util.Map;

/**
 * A reply of text columns, one {@link #row} call per row, packed by {@link TablePacket#pack()}.
 */
public class Table {

	private final TablePacket packet;
	private final String[] columns;

	public Table(int subsystem, int functionId, String... columns) {
		this.packet = new TablePacket(subsystem, functionId);
		this.columns = columns;
		for (String column : columns) {
			packet.getDataset().addColumn(column);
		}
	}

	/** Appends a row: one value per column, in order; null stays empty. */
	public Table row(Object... values) {
		IDataset ds = packet.getDataset();
		ds.appendRow();
		for (int i = 0; i < columns.length && i < values.length; i++) {
			if (values[i] != null) {
				ds.updateString(columns[i], String.valueOf(values[i]));
			}
		}
		return this;
	}

	/** Appends a row from a state row: each column whose name the state row holds. */
	public Table row(Map<String, String> source) {
		Object[] values = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			values[i] = source.get(columns[i]);
		}
		return row(values);
	}

	public byte[] pack() {
		return packet.pack();
	}

	/** The rows from offset on, at most count of them. */
	public static <T> List<T> page(List<T> rows, long offset, long count) {
		int from = (int) Math.max(0, Math.min(offset, rows.size()));
		int to = (int) Math.max(from, Math.min(rows.size(), from + Math.max(0, count)));
		return rows.subList(from, to);
	}
}
