// Stand-in for the UMeng analytics service: records nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * Each body is empty, unlike UMeng's SDK.
 */
public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onKillProcess(Context context) {
	}

	public static void openActivityDurationTrack(boolean on) {
	}

	public static void updateOnlineConfig(Context context) {
	}
}
