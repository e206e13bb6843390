package com.wellebex.armo.t2sdk.common.share.dataset;

import com.wellebex.armo.t2sdk.common.share.event.field.Field;
import com.wellebex.armo.t2sdk.common.share.util.IndexMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The columns of a dataset by name, numbered from 1; 0 means no such column.
 */
public class CommonMetadata extends IndexMap<Field> {

    /**
     * Returns the column's 1-based index; a name already present keeps its index and gets the new
     * field.
     */
    public int addField(Field field) {
        put(field.getName(), field);
        return findColumn(field.getName());
    }

    public int findColumn(String name) {
        return getNameIndex(name) + 1;
    }

    public int getColumnCount() {
        return size();
    }

    public boolean isValidColumnIndex(int column) {
        return column >= 1 && column <= size();
    }

    public Field getField(int column) {
        return get(column - 1);
    }

    public String getColumnName(int column) {
        return getField(column).getName();
    }

    public char getColumnType(int column) {
        return getField(column).getType();
    }

    public JSONArray toJSON() throws JSONException {
        JSONArray array = new JSONArray();
        for (Field field : getValues()) {
            array.put(new JSONObject().put("Name", field.getName()).put("Type",
                    String.valueOf(field.getType())));
        }
        return array;
    }
}
