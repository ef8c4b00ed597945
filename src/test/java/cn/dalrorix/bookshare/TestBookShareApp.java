// Test support: the app on a phone that has an IMEI (sent as "deviceid") and plays sounds, which Robolectric's device lacks.
package cn.dalrorix.bookshare;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.robolectric.shadows.ShadowMediaPlayer;

public class TestBookShareApp extends BookShareApp {

	@Override
	public void onCreate() {
		shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setDeviceId("860000000000009");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		super.onCreate();
	}
}
