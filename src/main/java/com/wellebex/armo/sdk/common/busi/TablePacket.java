package com.wellebex.armo.sdk.common.busi;

import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldValue;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A business packet whose body is one dataset. The body, little-endian, text in UTF-8:
 * <pre>
 * u16 column count
 * per column: u8 type char ('S','I','L','D','R','A'), u16 name length, name
 * i32 row count
 * per row, per column, by the column's type:
 *   'I' i32 | 'L' i64 | 'D' f64 | 'S' i32 length (-1 = null), bytes
 *   'R' i32 length (-1 = null), bytes | 'A' i32 count (-1 = null), count 'S' values
 * </pre>
 */
public class TablePacket extends CommonBizPacket {

	private boolean afterLast;
	protected IDataset mBizDataset = new CommonDataset();
	private Object mAnsDataObj;

	public TablePacket(int subSystemNo, int funcId) {
		super(subSystemNo, funcId);
	}

	public TablePacket(byte[] data) {
		super(data);
		unpack(data);
	}

	@Override
	public byte[] pack() {
		return packDataset(mBizDataset);
	}

	/**
	 * The dataset in the layout above; leaves the cursor on the last row.
	 */
	public static byte[] packDataset(IDataset dataset) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int columns = dataset.getColumnCount();
		writeInt(out, columns, 2);
		for (int j = 1; j <= columns; j++) {
			byte[] name = dataset.getColumnName(j).getBytes(StandardCharsets.UTF_8);
			out.write(dataset.getColumnType(j));
			writeInt(out, name.length, 2);
			out.write(name, 0, name.length);
		}
		int rows = dataset.getRowCount();
		writeInt(out, rows, 4);
		for (int i = 1; i <= rows; i++) {
			dataset.locateLine(i);
			for (int j = 1; j <= columns; j++) {
				FieldValue v = new FieldValue(cell(dataset, j));
				switch (dataset.getColumnType(j)) {
				case 'I':
					writeInt(out, v.getInt(0), 4);
					break;
				case 'L':
					writeInt(out, v.getLong(0), 8);
					break;
				case 'D':
					writeInt(out, Double.doubleToLongBits(v.getDouble(0)), 8);
					break;
				case 'R':
					writeBytes(out, v.getByteArray(null));
					break;
				case 'A':
					String[] items = v.getStringArray(null);
					writeInt(out, items == null ? -1 : items.length, 4);
					for (int k = 0; items != null && k < items.length; k++) {
						writeString(out, items[k]);
					}
					break;
				default:
					writeString(out, v.getString());
					break;
				}
			}
		}
		return out.toByteArray();
	}

	@Override
	public boolean unpack(byte[] body) {
		try {
			ByteBuffer buf = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
			mBizDataset.clearAll();
			int columns = buf.getShort() & 0xFFFF;
			char[] types = new char[columns];
			for (int j = 0; j < columns; j++) {
				types[j] = (char) buf.get();
				byte[] name = new byte[buf.getShort() & 0xFFFF];
				buf.get(name);
				mBizDataset.addColumn(new String(name, StandardCharsets.UTF_8), types[j]);
			}
			int rows = buf.getInt();
			for (int i = 0; i < rows; i++) {
				mBizDataset.appendRow();
				for (int j = 0; j < columns; j++) {
					mBizDataset.updateValue(j + 1, readValue(buf, types[j]));
				}
			}
			mAnsDataObj = mBizDataset;
			beforeFirst();
			return true;
		} catch (RuntimeException e) {
			mErrorInfo = "报文解包失败！";
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The dataset once a body was parsed, else null.
	 */
	public Object getAnsDataObj() {
		return mAnsDataObj;
	}

	public IDataset getDataset() {
		return mBizDataset;
	}

	/**
	 * The reply's error_info column when it has one, else the packet's own error text.
	 */
	@Override
	public String getErrorInfo() {
		if (mBizDataset.findColumn("error_info") != 0) {
			return mBizDataset.getString("error_info");
		}
		return mErrorInfo;
	}

	public void beforeFirst() {
		afterLast = false;
		mBizDataset.beforeFirst();
	}

	/**
	 * Moves to the next row; false when there is none.
	 */
	public boolean nextRow() {
		if (mBizDataset.hasNext()) {
			mBizDataset.next();
			return true;
		}
		afterLast = true;
		return false;
	}

	/**
	 * One row back, so that the next nextRow() reads the current row again. After nextRow() has
	 * returned false the rows are used up: the cursor stays and nextRow() returns false again.
	 */
	public void previousRow() {
		if (afterLast) {
			afterLast = false;
		} else if (mBizDataset.getIndex() > 0) {
			mBizDataset.setIndex(mBizDataset.getIndex() - 1);
		} else {
			mBizDataset.beforeFirst();
		}
	}

	public void setIndex(int index) {
		afterLast = false;
		mBizDataset.setIndex(index);
	}

	public int getRowCount() {
		return mBizDataset.getRowCount();
	}

	public boolean deleteRow(int index) {
		return mBizDataset.deleteRow(index);
	}

	/**
	 * The column's text in the current row, null when absent.
	 */
	public String getInfoByParam(String name) {
		return mBizDataset.getString(name);
	}

	/**
	 * Sets a text column in the current row, adding the column and a first row when missing.
	 */
	public void setInfoByParam(String name, String value) {
		mBizDataset.addColumn(name);
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString(name, value);
	}

	private static Object cell(IDataset dataset, int column) {
		try {
			return dataset.getValue(column);
		} catch (IndexOutOfBoundsException e) {
			// a column added by insertParam after this row was filled
			return null;
		}
	}

	private static Object readValue(ByteBuffer buf, char type) {
		switch (type) {
		case 'I':
			return buf.getInt();
		case 'L':
			return buf.getLong();
		case 'D':
			return buf.getDouble();
		case 'R':
			return readBytes(buf);
		case 'A':
			int n = buf.getInt();
			if (n < 0) {
				return null;
			}
			String[] items = new String[n];
			for (int k = 0; k < n; k++) {
				items[k] = (String) readValue(buf, 'S');
			}
			return items;
		default:
			byte[] text = readBytes(buf);
			return text == null ? null : new String(text, StandardCharsets.UTF_8);
		}
	}

	private static byte[] readBytes(ByteBuffer buf) {
		int n = buf.getInt();
		if (n < 0) {
			return null;
		}
		byte[] b = new byte[n];
		buf.get(b);
		return b;
	}

	private static void writeString(ByteArrayOutputStream out, String s) {
		writeBytes(out, s == null ? null : s.getBytes(StandardCharsets.UTF_8));
	}

	private static void writeBytes(ByteArrayOutputStream out, byte[] b) {
		writeInt(out, b == null ? -1 : b.length, 4);
		if (b != null) {
			out.write(b, 0, b.length);
		}
	}

	/**
	 * Writes the low size bytes of v, least significant first.
	 */
	private static void writeInt(ByteArrayOutputStream out, long v, int size) {
		for (int k = 0; k < size; k++) {
			out.write((int) (v >> (8 * k)));
		}
	}
}
