/*
 * Holds an in-memory table of typed cells: column definitions live in a CommonMetadata, each row
 * is a list of FieldValue objects made by a FieldCreator, and an attribute object supplies the
 * fallback values. The typed getters, the update calls and insertParam all work on a single row
 * cursor (currentLineIndex and currentLine), so a row must first be made current with appendRow,
 * next, setIndex or locateLine. Column indexes are 1-based, and a column name that is not found
 * maps to 0. The work mode decides whether a missing name or a failed value conversion in a getter
 * throws DatasetRuntimeException or falls back to a default; a bad column index throws in both
 * modes. toJSON walks every row through the same cursor and then puts the cursor back.
 */
package com.wellebex.armo.t2sdk.common.share.dataset;

import android.util.Base64;

import com.wellebex.armo.sdk.common.util.JSONUtil;
import com.wellebex.armo.t2sdk.common.share.event.field.Field;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldCreator;
import com.wellebex.armo.t2sdk.common.share.event.field.FieldValue;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasetAttribute;
import com.wellebex.armo.t2sdk.interfaces.share.exception.DatasetRuntimeException;
import com.wellebex.armo.t2sdk.interfaces.share.exception.EventRuntimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonDataset implements IDataset {

    /**
     * Column list shared by all rows; in every row, the cell at list position i - 1 holds the
     * value of column i.
     */
    protected CommonMetadata metadata = new CommonMetadata();
    /**
     * Rows in insertion order; appendRow and the padding in addColumn keep one FieldValue per
     * column in each row.
     */
    protected List<List<FieldValue>> lines = new ArrayList<List<FieldValue>>();
    /**
     * 1-based cursor: a value n means currentLine is lines.get(n - 1); beforeFirst sets it to 0 so
     * that the first next() lands on row 1.
     */
    protected int currentLineIndex = 1;
    protected List<FieldValue> currentLine = null;
    protected String datasetName = null;
    protected IDatasetAttribute dssa = new DatasetAttribute();
    /**
     * Total reported through setTotalCount; it is -1 until set and is not tied to getRowCount,
     * which counts the stored rows.
     */
    protected int totalCount = -1;
    // 0 = exception mode, 1 = default values instead of exceptions
    protected int workMode = 1;

    /**
     * Each dataset made this way gets a new attribute object, so defaults changed on one dataset
     * do not reach another.
     */
    public CommonDataset() {
        this(new DatasetAttribute());
    }

    /**
     * fc is built from the given attribute object, the same one whose defaults the one-argument
     * getters read.
     */
    protected CommonDataset(IDatasetAttribute dssa) {
        this.dssa = dssa;
        fc = FieldCreator.getNewInstance(dssa);
    }

    /**
     * Assigned only in the protected constructor; every cell and field object in this dataset is
     * made through it.
     */
    protected final FieldCreator fc;

    @Override
    public String getDatasetName() {
        return datasetName;
    }

    /**
     * The one-argument getters read their default from dssa at call time, so a later
     * setDatasetAttribute copy changes what they fall back to.
     */
    @Override
    public byte[] getByteArray(String columnName) {
        return getByteArray(columnName, dssa.getDefBytes());
    }

    @Override
    public double getDouble(String columnName) {
        return getDouble(columnName, dssa.getDefDouble());
    }

    @Override
    public int getInt(String columnName) {
        return getInt(columnName, dssa.getDefInt());
    }

    @Override
    public long getLong(String columnName) {
        return getLong(columnName, dssa.getDefLong());
    }

    @Override
    public String getString(String columnName) {
        return getString(columnName, dssa.getDefString());
    }

    @Override
    public String[] getStringArray(String columnName) {
        return getStringArray(columnName, dssa.getDefStrings());
    }

    @Override
    public byte[] getByteArray(int columnIndex) {
        return getByteArray(columnIndex, dssa.getDefBytes());
    }

    @Override
    public double getDouble(int columnIndex) {
        return getDouble(columnIndex, dssa.getDefDouble());
    }

    @Override
    public int getInt(int columnIndex) {
        return getInt(columnIndex, dssa.getDefInt());
    }

    @Override
    public long getLong(int columnIndex) {
        return getLong(columnIndex, dssa.getDefLong());
    }

    @Override
    public String getString(int columnIndex) {
        return getString(columnIndex, dssa.getDefString());
    }

    @Override
    public String[] getStringArray(int columnIndex) {
        return getStringArray(columnIndex, dssa.getDefStrings());
    }

    @Override
    public int getRowCount() {
        // Counts stored rows only; see totalCount for the reported total.
        return lines.size();
    }

    @Override
    public void beforeFirst() {
        // The cursor is placed before row 1, yet currentLine already points at row 1 when rows
        // exist, so a getter called before next() reads the first row.
        currentLineIndex = 0;
        if (lines.size() != 0)
            currentLine = lines.get(currentLineIndex);
        else {
            currentLine = null;
        }
    }

    @Override
    public boolean hasNext() {
        // With n rows and the cursor on row n this is false, so the loop beforeFirst(); while
        // (hasNext()) { next(); ... } visits rows 1 to n once each.
        return currentLineIndex < lines.size();
    }

    @Override
    public void next() {

        // Advance first, then load lines.get(index - 1); calling next() past the last row throws
        // IndexOutOfBoundsException from the list.
        currentLineIndex++;
        currentLine = lines.get(currentLineIndex - 1);
    }

    @Override
    public void setIndex(int index) {
        // index is 0-based; anything outside 0..size-2 moves to the last row. With 5 rows,
        // setIndex(2) gives cursor 3 (lines.get(2)) and setIndex(9) gives cursor 5. On an empty
        // dataset the cursor becomes 0 and lines.get(-1) throws IndexOutOfBoundsException.
        if (index >= 0 && index < lines.size() - 1)
            currentLineIndex = index + 1;
        else
            currentLineIndex = lines.size();
        currentLine = lines.get(currentLineIndex - 1);
    }

    @Override
    public int getIndex() {
        // Returns the 0-based position that setIndex accepts; it is -1 right after beforeFirst.
        return currentLineIndex - 1;
    }

    // =============metadata================= //

    @Override
    public int findColumn(String columnName) {
        // The result is the 1-based column number, with 0 for no such column, which
        // checkColumnName relies on.
        return metadata.findColumn(columnName);
    }

    @Override
    public int getColumnCount() {
        return metadata.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return metadata.getColumnName(column);
    }

    @Override
    public char getColumnType(int column) {
        return metadata.getColumnType(column);
    }

    /*
     * modifiers
     */
    @Override
    public boolean appendRow() {
        boolean result = false;
        // The new row becomes the current row, so the update calls that follow fill it in.
        currentLine = new Vector<FieldValue>();
        lines.add(currentLine);
        currentLineIndex = lines.size();
        int size = metadata.getColumnCount();
        // Pre-fills one null-valued cell per existing column so that later set(columnIndex - 1,
        // ...) calls have a slot to replace.
        for (int i = 1; i <= size; i++) {
            currentLine.add(fc.getFieldValue((Object) null));
        }
        return result;
    }

    @Override
    public void addRow(List<FieldValue> row) {
        // Null rows are ignored; a row is stored as given, and the cursor does not move.
        if (row != null)
            lines.add(row);
    }

    @Override
    public boolean deleteRow(int index) {
        boolean ret = false;
        // Unlike locateLine, index here is 0-based: with 3 rows, deleteRow(2) removes the last
        // one. The cursor is not adjusted, so currentLine can still refer to the removed row.
        if (index >= 0 && index < lines.size()) {
            try {
                lines.remove(index);

                ret = true;
            } catch (Exception e) {

            }
        }
        return ret;
    }

    @Override
    public void modifyColumnType(String colName, int type) {

        // The type map turns the caller's int code into the type character stored on the field; a
        // code absent from the map throws error 69.
        Integer t = FieldCreator.getTypeMap().get(type);
        if (t == null) {
            throw new EventRuntimeException("69", type);
        }

        // Passing true makes a missing name throw in both work modes. Only the column's declared
        // type changes here; cells already stored in the rows are not touched.
        int index = checkColumnName(colName, true);
        Field field = this.metadata.getField(index);
        field.setType((char) t.intValue());
    }

    @Override
    public void modifyColumnType(int colIndex, int type) {

        Integer t = FieldCreator.getTypeMap().get(type);
        if (t == null) {
            throw new EventRuntimeException("69", type);
        }

        // The 1-based index is checked before the metadata lookup.
        checkColumnIndex(colIndex);

        Field field = this.metadata.getField(colIndex);
        field.setType((char) t.intValue());
    }

    @Override
    public void updateByteArray(int columnIndex, byte[] v)
            throws DatasetRuntimeException {
        // An index outside the metadata's valid range throws error 66 with the range 1 to column
        // count. currentLine must be set; on a new or cleared dataset it is null.
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateByteArray(String columnName, byte[] v)
            throws DatasetRuntimeException {
        // Name setters throw on an unknown name in both work modes, then reuse the index setter.
        int columnIndex = checkColumnName(columnName, true);
        updateByteArray(columnIndex, v);
    }

    @Override
    public void updateDouble(int columnIndex, double v)
            throws DatasetRuntimeException {
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateDouble(String columnName, double v)
            throws DatasetRuntimeException {
        int columnIndex = checkColumnName(columnName, true);

        updateDouble(columnIndex, v);
    }

    @Override
    public void updateInt(int columnIndex, int v)
            throws DatasetRuntimeException {
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateInt(String columnName, int v)
            throws DatasetRuntimeException {
        int columnIndex = checkColumnName(columnName, true);

        updateInt(columnIndex, v);
    }

    @Override
    public void updateLong(int columnIndex, long v)
            throws DatasetRuntimeException {
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateLong(String columnName, long v)
            throws DatasetRuntimeException {
        int columnIndex = checkColumnName(columnName, true);

        updateLong(columnIndex, v);
    }

    @Override
    public void updateString(int columnIndex, String v)
            throws DatasetRuntimeException {
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateString(String columnName, String v)
            throws DatasetRuntimeException {

        int columnIndex = checkColumnName(columnName, true);
        updateString(columnIndex, v);
    }

    @Override
    public void updateStringArray(int columnIndex, String[] v)
            throws DatasetRuntimeException {
        checkColumnIndex(columnIndex);
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);

    }

    @Override
    public void updateStringArray(String columnName, String[] v)
            throws DatasetRuntimeException {

        int columnIndex = checkColumnName(columnName, true);
        updateStringArray(columnIndex, v);

    }

    @Override
    public void updateValue(int columnIndex, Object v) {
        checkColumnIndex(columnIndex);
        // The value is wrapped by fc without being compared to the column's declared type.
        FieldValue value = fc.getFieldValue(v);
        currentLine.set(columnIndex - 1, value);
    }

    @Override
    public void updateValue(String columnName, Object v) {
        int columnIndex = checkColumnName(columnName, true);
        updateValue(columnIndex, v);
    }

    // ===============busi methods =============== //

    @Override
    public byte[] getByteArray(String columnName, byte[] def) {
        // In default mode a missing name yields index 0 and the caller's def is returned without
        // reading the row; in exception mode checkColumnName throws error 68.
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getByteArray(index, def);
    }

    @Override
    public byte[] getByteArray(int columnIndex, byte[] def) {
        // A bad index throws in both modes; only failures raised inside the FieldValue follow the
        // work mode.
        checkColumnIndex(columnIndex);

        byte[] result = null;
        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            // def goes to the FieldValue too; the catch handles only a DatasetRuntimeException it
            // throws, rethrowing it in exception mode and otherwise answering def.
            result = value.getByteArray(def);
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }
            result = def;
        }
        return result;
    }

    @Override
    public double getDouble(String columnName, double def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getDouble(index, def);
    }

    @Override
    public double getDouble(int columnIndex, double def) {

        checkColumnIndex(columnIndex);

        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            // Same fallback rule as getByteArray; exception types other than
            // DatasetRuntimeException pass through unchanged.
            return value.getDouble(def);

        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }

            return def;
        }
    }

    @Override
    public int getInt(String columnName, int def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getInt(index, def);

    }

    @Override
    public int getInt(int columnIndex, int def) {

        checkColumnIndex(columnIndex);

        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            return value.getInt(def);
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }

            return def;
        }

    }

    @Override
    public long getLong(String columnName, long def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getLong(index, def);
    }

    @Override
    public long getLong(int columnIndex, long def) {
        checkColumnIndex(columnIndex);

        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            return value.getLong(def);
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }

            return def;
        }
    }

    @Override
    public String getString(String columnName, String def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getString(index, def);

    }

    @Override
    public String getString(int columnIndex, String def) {
        String result = null;

        checkColumnIndex(columnIndex);

        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            result = value.getString(def);
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }
            result = def;
        }
        return result;
    }

    @Override
    public String[] getStringArray(String columnName, String[] def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? def : getStringArray(index, def);

    }

    @Override
    public String[] getStringArray(int columnIndex, String[] def) {
        String[] result = null;

        checkColumnIndex(columnIndex);

        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            result = value.getStringArray(def);
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }
            result = def;
        }
        return result;
    }

    @Override
    public Object getValue(String columnName) {

        // Null default: in default mode a failing read gives null.
        return getValue(columnName, null);
    }

    @Override
    public Object getValue(int columnIndex) {

        return getValue(columnIndex, null);
    }

    @Override
    public Object getValue(String columnName, Object def) {
        int index = checkColumnName(columnName, isExceptionMode());
        return index == 0 ? dssa.getDefLong() : getValue(index, def);
    }

    @Override
    public Object getValue(int columnIndex, Object def) {
        checkColumnIndex(columnIndex);

        Object result = null;
        FieldValue value = this.currentLine.get(columnIndex - 1);
        try {
            // Unlike the typed getters, def is not passed to the FieldValue; it is used only when
            // getValue throws in default mode.
            result = value.getValue();
        } catch (DatasetRuntimeException e) {
            if (isExceptionMode()) {
                throw e;
            }
            result = def;
        }
        return result;
    }

    @Override
    public void addColumn(String colName, int type) {

        Field field = this.fc.getField(colName, type);

        // Only the first row's length is compared, so all rows are taken to have the same length.
        // Example: with rows of 3 cells, a column that addField numbers 4 gives each row a default
        // cell of the field's type; if addField returns 2 or 3, nothing is padded.
        int realIndex = this.metadata.addField(field);
        int size = this.lines.size();
        if (size > 0) {
            List<FieldValue> vs = lines.get(0);
            // only pad existing rows when the column is actually new
            if (realIndex > vs.size()) {
                for (int i = 0; i < size; i++) {
                    vs = lines.get(i);
                    FieldValue fv = fc.getDefaultValue(field.getType());
                    vs.add(fv);
                }
            }
        }
    }

    @Override
    public void addColumn(String colName) {
        // 'S' is the string type code that toJSON also writes as text.
        addColumn(colName, 'S');
    }

    @Override
    public int getMode() {

        return workMode;
    }

    @Override
    public void setMode(int mode) {
        // 0 selects exception mode; any other value, such as 2 or -1, is stored as 1, so setMode
        // never stores anything but 0 or 1.
        if (mode == 0) {
            workMode = mode;
        } else {
            workMode = 1;
        }
    }

    @Override
    public void setDatasetName(String name) {

        this.datasetName = name;

    }

    public IDatasetAttribute getDatasetAttribute() {
        return this.dssa;
    }

    public IDatasetAttribute setDatasetAttribute(IDatasetAttribute dssa) {

        IDatasetAttribute pre = null;

        // A null argument changes nothing and returns null.
        if (dssa == null) {

            pre = null;
        } else {
            // Values are copied into the existing attribute object, which the getters keep
            // reading, instead of replacing it; the method returns the argument that was passed,
            // not the earlier settings.
            pre = dssa;

            this.dssa.copyFrom(dssa);
        }
        return pre;
    }

    @Override
    public void clear() {
        // Keeps the columns, name, total count and mode; only the rows and the cursor go back to
        // the state the constructor leaves.
        this.lines.clear();
        currentLineIndex = 1;
        currentLine = null;
    }

    @Override
    public void clearAll() {
        // Also drops the column definitions; name, total count and mode stay.
        this.metadata.clear();
        this.lines.clear();
        currentLineIndex = 1;
        currentLine = null;
    }

    @Override
    public void locateLine(int lineIndex) {
        // lineIndex is 1-based; outside 1..row count it throws error 65 with that range, and the
        // cursor stays where it was.
        if (!this.locateRow(lineIndex)) {
            throw new DatasetRuntimeException("65", lineIndex, 1,
                    lines.size());
        }
    }

    @Override
    public int getTotalCount() {

        return this.totalCount;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    protected boolean isExceptionMode() {

        return this.getMode() == 0;
    }

    protected boolean locateRow(int rowIndex) {
        boolean found = false;

        // Example: with 4 rows, 1 to 4 are accepted, while 0 or 5 returns false and leaves the
        // cursor unchanged.
        if (rowIndex >= 1 && rowIndex <= this.getRowCount()) {
            currentLineIndex = rowIndex;
            currentLine = lines.get(currentLineIndex - 1);
            found = true;
        }

        return found;
    }

    /**
     * throwOnMissing is true for every update and type change, and follows the work mode for the
     * getters.
     */
    protected int checkColumnName(String columnName, boolean throwOnMissing) {
        int index = this.metadata.findColumn(columnName);
        if (index == 0 && throwOnMissing) {
            throw new DatasetRuntimeException("68", columnName);
        }
        return index;
    }

    protected void checkColumnIndex(int columnIndex) {
        if (!this.metadata.isValidColumnIndex(columnIndex)) {
            throw new DatasetRuntimeException("66", columnIndex, 1,
                    this.metadata.getColumnCount());
        }
    }

    @Override
    public void insertParam(String columnName, int type, Object v) {
        // For an existing column, v is written into the current row through updateValue, so that
        // row must already exist.
        int index = metadata.findColumn(columnName);
        if (index != 0) {
            this.updateValue(index, v);

        } else {
            // A new column gets its value only in the current row; other rows are not padded,
            // unlike addColumn. On an empty dataset a first row is created; the cursor index is
            // left as is, and after the constructor or clear() it is already 1, matching that row.
            // Example: insertString("a", "x") then insertInteger("b", 5) on an empty dataset
            // builds the single row ["x", 5].
            Field field = this.fc.getField(columnName, type);
            metadata.addField(field);
            int size = lines.size();
            if (size == 0) {
                currentLine = new Vector<FieldValue>();
                lines.add(currentLine);
            }
            FieldValue fv = this.fc.getFieldValue(v);
            currentLine.add(fv);
        }
    }

    @Override
    public void insertString(String columnName, String v) {
        this.insertParam(columnName, 'S', v);
    }

    @Override
    public void insertInteger(String columnName, int v) {

        // The int is boxed to Integer before fc wraps it.
        this.insertParam(columnName, 'I', v);
    }

    public List<FieldValue> getCurrentLine() {
        return currentLine;
    }

    @Override
    public String getString(int rowIndex, int columnIndex) {

        // Both indexes are 1-based, the cursor is neither used nor moved, and no range check or
        // default applies, so a bad index throws IndexOutOfBoundsException from the list.
        List<FieldValue> ret = lines.get(rowIndex - 1);

        return ret.get(columnIndex - 1).getString();
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Metadata", metadata.toJSON());
        // Output shape: {"Metadata": ..., "Name": ..., "Rows": [ {columnName: value, ...}, ... ]},
        // with one object per row keyed by column name.
        json.put("Name", JSONUtil.getObject(getDatasetName()));

        // locateLine below moves the shared cursor, so its position is saved here and restored
        // after the loop.
        int savedIndex = currentLineIndex;
        List<FieldValue> savedLine = currentLine;
        JSONArray rows = new JSONArray();
        for (int i = 0; i < lines.size(); i++) {
            this.locateLine(i + 1);
            JSONObject row = new JSONObject();
            // Cells are read through the mode-aware getters, so in default mode a cell that cannot
            // be converted to its column's type is written as the attribute's default.
            for (int j = 1; j <= metadata.getColumnCount(); j++) {
                Field field = metadata.getField(j);

                switch (field.getType()) {
                // 'R' byte cells become Base64 text; flag 2 is Base64.NO_WRAP, which gives one
                // line with no line breaks.
                case 'R':
                    row.put(field.getName(),
                            Base64.encodeToString(getByteArray(j), 2));
                    break;
                case 'S':
                    row.put(field.getName(), getString(j));
                    break;
                case 'D':
                    // org.json rejects NaN and infinite doubles with a JSONException.
                    row.put(field.getName(), getDouble(j));
                    break;
                case 'I':
                    row.put(field.getName(), getInt(j));
                    break;
                case 'L':
                    row.put(field.getName(), getLong(j));
                    break;
                // 'A' string arrays become JSON arrays in element order.
                case 'A':
                    JSONArray array = new JSONArray();
                    String[] values = getStringArray(j);
                    for (String item : values) {
                        array.put(item);
                    }
                    row.put(field.getName(), array);
                    break;
                // Columns of any other type code are left out of the row object.
                default:
                    break;
                }
            }
            rows.put(row);
        }
        // restore the cursor position held before serialising
        currentLineIndex = savedIndex;
        currentLine = savedLine;
        json.put("Rows", rows);
        return json;
    }

}
