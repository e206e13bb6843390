/*
 * Database-shaped API whose methods do nothing and return fixed values: update and delete report 0
 * rows, query and rawQuery return null, and both lock checks return false.
 */
package com.wellebex.armo.compatible;

import java.util.Locale;

public class SQLiteDatabase {
    public void setLocale(Locale chinese) {
    }

    public void close() {
    }

    public void beginTransaction() {

    }

    public void setTransactionSuccessful() {

    }

    public void endTransaction() {

    }

    /**
     * insert returns void, so callers get no row id back.
     */
    public void insert(String table, String keyCode, ContentValues initialValues) {

    }

    public int update(String table, ContentValues initialValues, String whereClause, Object whereArgs) {
        return 0;
    }

    public int delete(String table, String whereClause, Object whereArgs) {
        return 0;
    }

    /**
     * Returns null rather than an empty Cursor, so a caller that calls moveToFirst on the result
     * throws NullPointerException.
     */
    public Cursor query(boolean distinct, String table, Object columns, Object selection, Object selectionArgs, Object groupBy, Object having, Object orderBy,
                        Object limit) {
        return null;
    }

    public Cursor rawQuery(String sql, Object selectionArgs) {
        return null;
    }

    public boolean isDbLockedByCurrentThread() {
        return false;
    }

    public boolean isDbLockedByOtherThreads() {
        return false;

    }

    public void execSQL(String createsecumktdatatable) {

    }
}
