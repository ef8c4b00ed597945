package cn.dalrorix.bookshare.util;

import android.util.Log;

/**
 * The app's log calls, written to android.util.Log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
