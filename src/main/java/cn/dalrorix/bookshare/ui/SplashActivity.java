/*
 * Launch screen that waits three seconds and then hands control to SplashHandler. The message is
 * 1000 when the installed version code matches the one saved in the first_pref preferences, and
 * 1001 otherwise. On a first install the saved value defaults to 0, so the codes differ. The
 * screen also offers requestVisitorLogin, which sends the platform, version and device id to the
 * visitor login API, and loginHx, which logs in to the chat SDK with a SplashLoginCallback.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity {
	private PackageInfo packageInfo;
	private int savedVersionCode;
	/**
	 * Read from the isFirstIn preference in onCreate, defaulting to true when nothing was saved.
	 */
	private boolean firstLaunch = false;
	UserResponse userResponse;
	/**
	 * Created with the activity, so the delayed messages posted in onCreate reach this handler.
	 */
	public Handler handler = new SplashHandler(this);

	final void requestVisitorLogin()
	{
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("platform",  BookShareApp.getInstance().platform);
		paramsMap.put("ver",  BookShareApp.getInstance().versionName);
		paramsMap.put("deviceid",  BookShareApp.getInstance().deviceId);
		String url = UrlBuilder.getUrl("/api/v1/user/login/vistor", paramsMap);
		Logger.d("SplashActivity", url);
		// The reply goes to SplashUserResponseListener and failures go to
		// SplashVolleyErrorListener, both given this activity.
		HttpRequests.sendJsonObjectRequest(this, url, null, new SplashUserResponseListener(this), new SplashVolleyErrorListener(this));
	}
	
	/**
	 * 获取当前应用的版本号
	 */
	public int getVersionCode() {
		// Reads packageInfo, which onCreate fills, so it must be called only after onCreate has
		// looked up the package.
		return packageInfo.versionCode;
	}
	
	public  String getVersionName()
	{
		return packageInfo.versionName;
	}


	
	public void loginHx(final String name, final String pwd) {
		EMChatManager.getInstance().login(name, pwd, new SplashLoginCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		MobclickAgent.updateOnlineConfig(this);
		// Automatic activity timing is turned off, so the page is reported by name in onResume and
		// onPause.
		MobclickAgent.openActivityDurationTrack(false);
		try {
			// Flags of 0 request no extra package data; only the version fields are read.
			packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		SharedPreferences sharedPreferences = getSharedPreferences("first_pref",
				Context.MODE_PRIVATE);
		savedVersionCode = sharedPreferences.getInt("version_code", 0);
		firstLaunch = sharedPreferences.getBoolean("isFirstIn", true);
		// Both branches wait 3000 ms. Only the message code, 1000 or 1001, tells the handler
		// whether the version changed.
		if (getVersionCode() == savedVersionCode) {
			handler.sendEmptyMessageDelayed(1000, 3000L);
		} else {
			handler.sendEmptyMessageDelayed(1001, 3000L);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashActivity");
		MobclickAgent.onResume(this);
	}
}
