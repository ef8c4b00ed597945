// Stand-in for the Easemob chat SDK's log: writes to the Android log while debug mode is on.
package com.easemob.util;

import android.util.Log;

public class EMLog {
	public static volatile boolean debugMode = true;

	public static void d(String tag, String msg) {
		if (debugMode)
			Log.d(tag, msg);
	}
}
