/*
 * Treats a string as empty when it is null or has zero length.
 */
package com.wellebex.armo.compatible;

public class TextUtils {
    public static boolean isEmpty(String text) {
        return text==null||text.equals("");
    }
}
