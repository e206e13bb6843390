/*
 * Contract for a table that is read and written through a row cursor. Every typed getter comes as
 * a pair of overloads, one taking a column name and one a column index, and each has a further
 * twin that takes a default argument. The update methods write typed or untyped values by name or
 * by index. Whole rows can be added as lists of FieldValue cells, and toJSON exports the table,
 * declaring org.json's checked JSONException.
 */
package com.wellebex.armo.t2sdk.interfaces.share.dataset;

import com.wellebex.armo.t2sdk.common.share.event.field.FieldValue;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table of typed columns (1-based) and rows with a current-row cursor. Column types are the
 * chars 'S' string, 'I' int, 'L' long, 'D' double, 'R' bytes, 'A' string array.
 */
public interface IDataset {

	public String getDatasetName();

	/**
	 * The name-keyed getters without a default argument come first. Their default-taking twins
	 * follow after the update methods.
	 */
	public byte[] getByteArray(String columnName);

	public double getDouble(String columnName);

	public int getInt(String columnName);

	public long getLong(String columnName);

	public String getString(String columnName);

	public String[] getStringArray(String columnName);

	/**
	 * The index-keyed getters use the 1-based positions given in the interface comment, so column
	 * 1 is the first column.
	 */
	public byte[] getByteArray(int columnIndex);

	public double getDouble(int columnIndex);

	public int getInt(int columnIndex);

	public long getLong(int columnIndex);

	public String getString(int columnIndex);

	public String[] getStringArray(int columnIndex);

	/**
	 * This is the row count behind the cursor methods. getTotalCount is a separate value that is
	 * set through setTotalCount.
	 */
	public int getRowCount();

	public void beforeFirst();

	public boolean hasNext();

	public void next();

	public void setIndex(int index);

	public int getIndex();

	public int findColumn(String columnName);

	public int getColumnCount();

	public String getColumnName(int column);

	/**
	 * The type is returned as one of the documented chars.
	 */
	public char getColumnType(int column);

	public boolean appendRow();

	/**
	 * Each cell is a FieldValue, which keeps the Java type it was given and converts only when
	 * read.
	 */
	public void addRow(List<FieldValue> row);

	public boolean deleteRow(int index);

	/**
	 * The type parameter is an int while getColumnType returns a char, so a char such as 'S'
	 * widens and can be passed here directly.
	 */
	public void modifyColumnType(String colName, int type);

	public void modifyColumnType(int colIndex, int type);

	public void updateByteArray(int columnIndex, byte[] v);

	public void updateByteArray(String columnName, byte[] v);

	public void updateDouble(int columnIndex, double v);

	public void updateDouble(String columnName, double v);

	public void updateInt(int columnIndex, int v);

	public void updateInt(String columnName, int v);

	public void updateLong(int columnIndex, long v);

	public void updateLong(String columnName, long v);

	public void updateString(int columnIndex, String v);

	public void updateString(String columnName, String v);

	public void updateStringArray(int columnIndex, String[] v);

	public void updateStringArray(String columnName, String[] v);

	/**
	 * Untyped write, the counterpart of getValue. The typed update methods fix the Java type in
	 * their signature instead.
	 */
	public void updateValue(int columnIndex, Object v);

	public void updateValue(String columnName, Object v);

	public byte[] getByteArray(String columnName, byte[] def);

	public byte[] getByteArray(int columnIndex, byte[] def);

	public double getDouble(String columnName, double def);

	public double getDouble(int columnIndex, double def);

	public int getInt(String columnName, int def);

	public int getInt(int columnIndex, int def);

	public long getLong(String columnName, long def);

	public long getLong(int columnIndex, long def);

	public String getString(String columnName, String def);

	public String getString(int columnIndex, String def);

	public String[] getStringArray(String columnName, String[] def);

	public String[] getStringArray(int columnIndex, String[] def);

	public Object getValue(String columnName);

	public Object getValue(int columnIndex);

	public Object getValue(String columnName, Object def);

	public Object getValue(int columnIndex, Object def);

	/**
	 * addColumn also takes the type as an int, so the column-type chars can be passed to it
	 * unchanged.
	 */
	public void addColumn(String colName, int type);

	public void addColumn(String colName);

	public int getMode();

	public void setMode(int mode);

	public void setDatasetName(String name);

	public void clear();

	public void clearAll();

	public void locateLine(int lineIndex);

	public int getTotalCount();

	public void setTotalCount(int totalCount);

	public void insertParam(String columnName, int type, Object v);

	public void insertString(String columnName, String v);

	public void insertInteger(String columnName, int v);

	/**
	 * Unlike the other getters, this one names the row explicitly as well as the column.
	 */
	public String getString(int rowIndex, int columnIndex);

	/**
	 * The org.json JSONException is checked, so every caller must catch or declare it.
	 */
	public JSONObject toJSON() throws JSONException;

}
