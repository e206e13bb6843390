/*
 * Thin static wrapper that writes info-level messages to Android's Log.
 */
package unnamed;

import android.util.Log;

public class AppLogger {

	public static void info(String tag, String message) {
		Log.i(tag, message);
	}
}
