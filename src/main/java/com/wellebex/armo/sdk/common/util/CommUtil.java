package com.wellebex.armo.sdk.common.util;

public class CommUtil {

	/**
	 * A stock is taken as suspended when it has no open, no latest price and no bid or ask.
	 */
	public static boolean isSuspension(float open, float newPrice, float buyPrice1, float sellPrice1) {
		return open == 0 && newPrice == 0 && buyPrice1 == 0 && sellPrice1 == 0;
	}

	/**
	 * The decimal value of s, or def when s is not one.
	 */
	public static int stringToInt(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	/**
	 * Minutes since midnight as "HH:mm", e.g. 570 gives "09:30".
	 */
	public static String timeToStr(int minutes) {
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}
}
