package com.wellebex.armo.sdk.common.util;

import org.json.JSONObject;

public class JSONUtil {

	/**
	 * The value to put into a JSONObject: JSONObject.NULL for null, else the text itself.
	 */
	public static Object getObject(String value) {
		return value == null ? JSONObject.NULL : value;
	}
}
