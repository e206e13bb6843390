/*
 * Three put overloads accept keyed values but store nothing; each body is empty.
 */
package com.wellebex.armo.compatible;

public class ContentValues {
    public void put(String keyCode, String code) {
    }

    public void put(String keyCodetype, short anInt) {
    }

    public void put(String keyTypetimeindex, int anInt) {
    }
}
