// Test support: the app on a phone that has an IMEI (sent as "deviceid") and plays sounds, which Robolectric's device lacks,
// started as a new process each test (Robolectric keeps the app's static fields between tests).
package cn.dalrorix.bookshare;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.dalrorix.bookshare.util.ClickUtils;
import cn.dalrorix.bookshare.util.HttpRequests;

import com.android.volley.RequestQueue;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public class TestBookShareApp extends BookShareApp {

	@Override
	public void onCreate() {
		shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setDeviceId("860000000000009");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// No tap yet in this process: the clock starts again each test, the last tap time (and the
		// tap guard a test ended in) would not.
		ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
		ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
		// Nor requests of the last test still under way, whose replies would reach its screens.
		RequestQueue queue = ReflectionHelpers.getStaticField(HttpRequests.class, "queue");
		if (queue != null) {
			queue.cancelAll(request -> true);
		}
		super.onCreate();
	}
}
