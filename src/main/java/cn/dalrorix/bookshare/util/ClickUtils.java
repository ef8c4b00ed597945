package cn.dalrorix.bookshare.util;

import android.os.SystemClock;

/**
 * One guard shared by every caller: a tap within 500 ms of the last accepted tap counts as a
 * double click.
 */
public class ClickUtils {

    private static long lastClickTime;

    /**
     * True for a tap that came too soon after the last accepted one; rejected taps do not move
     * the window.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
