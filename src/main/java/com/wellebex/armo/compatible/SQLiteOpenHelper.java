/*
 * The constructor discards its arguments, and getWritableDatabase returns null, so a caller that
 * uses the result without a null check throws NullPointerException.
 */
package com.wellebex.armo.compatible;

import android.content.Context;

public class SQLiteOpenHelper {
    public SQLiteOpenHelper(Context context, String databaseName, Object factory, int version) {

    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public void close() {

    }

    public void onCreate(SQLiteDatabase db) {

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
