/*
 * Read-only cursor with fixed answers: moveToFirst and moveToNext return false, getCount returns
 * 0, getColumnIndex returns 1, and the getters return 0 or null, so read loops never run.
 */
package com.wellebex.armo.compatible;

public class Cursor {
    public boolean moveToFirst() {
        return false;
    }

    public Object getColumnIndex(String keySecutypename) {
        return 1;
    }

    public short getShort(Object columnIndex) {
        return 0;
    }

    public String getString(Object columnIndex) {
        return null;
    }

    public void close() {

    }

    public boolean moveToNext() {
        return false;
    }

    public int getInt(Object columnIndex) {
        return 0;
    }

    public int getCount() {
        return 0;
    }
}
