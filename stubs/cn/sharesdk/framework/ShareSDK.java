// Stand-in for ShareSDK (QQ/WeChat sign-in and one-key share): hands out the platforms.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
		// Nothing to set up: the identities come from system properties (see PlatformDb).
	}

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}
}
