/*
 * Stores key/value string pairs, each with an extra "other" text, in the tbkeyvalue table that
 * KeyValueOpenHelper creates. The first getInstance call with a non-null context makes the only
 * instance and opens a writable database; every other method then runs against that one handle.
 * Writes come in three forms: insert fails on an existing key, replace overwrites it, and update
 * changes only an existing row. Cursors returned by the query methods stay open for the caller to
 * close.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public class KeyValueStore {
    private SQLiteDatabase database = null;
    private SQLiteOpenHelper dbHelper;
    private static KeyValueStore instance = null;
    private Context appContext;

    private KeyValueStore(Context context) {
        this.appContext = context;
    }

    public static KeyValueStore getInstance(Context context) {
        // A null context before the first successful call returns null; once the instance exists
        // it is returned as is, and later contexts are ignored.
        if (instance == null && context != null) {
            instance = new KeyValueStore(context);
            instance.openDatabase();
        }
        return instance;
    }

    public long insertKeyValue(String key, String value, String other) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        values.put("other", other);
        // Returns the new row id, or -1 when the row could not be inserted, for example because
        // the key already exists.
        return database.insert("tbkeyvalue", "key", values);
    }

    public void openDatabase() {
        dbHelper = new KeyValueOpenHelper(this.appContext);
        database = dbHelper.getWritableDatabase();
        database.setLocale(Locale.CHINESE);
    }

    public boolean deleteKeyValue(String key) {
        // String.valueOf turns a null key into the text "null", so a null key matches only a row
        // stored under that text; queryKeyValue and updateKeyValue behave the same way.
        return database.delete("tbkeyvalue", "key=?", new String[]{String.valueOf(key)}) > 0;
    }

    public Cursor queryKeyValue(String key) {
        // Queries distinct rows for the key and moves to the first one; an empty result leaves the
        // cursor with no current row, which callers detect through moveToFirst or getCount.
        Cursor cursor = database.query(true, "tbkeyvalue",
                new String[]{"key", "value", "other"},
                "key=?",
                new String[]{String.valueOf(key)}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public void replaceKeyValue(String key, String value, String other) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        values.put("other", other);
        // Overwrites any existing row with the same primary key or inserts a new one; put
        // delegates here.
        database.replace("tbkeyvalue", "key", values);
    }

    public boolean deleteAllKeyValues() {
        return database.delete("tbkeyvalue", null, null) > 0;
    }

    public Cursor queryAllKeyValues() {
        return database.query("tbkeyvalue",
                new String[]{"key", "value", "other"},
                null, null, null, null, null);
    }

    public String getValue(String key) {
        String str = null;
        Cursor cursor = queryKeyValue(key);
        // Closes the cursor in both cases and returns null when the key is absent.
        if (cursor.moveToFirst()) {
            // column 1 is "value"
            str = cursor.getString(1);
        }
        cursor.close();
        return str;
    }

    public boolean updateKeyValue(String key, String value, String other) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        values.put("other", other);
        // Returns true only when a row with this key already existed; nothing is inserted
        // otherwise.
        return database.update("tbkeyvalue", values, "key=?", new String[]{String.valueOf(key)}) > 0;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void put(String key, String value, String other) {
        replaceKeyValue(key, value, other);
    }

    public boolean remove(String key) {
        return deleteKeyValue(key);
    }
}
