package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.dalrorix.bookshare.BookShareApp;

/**
 * Routes the splash screen. 1001 (new install or upgrade) opens the guide. 1000 opens the login
 * screen when no user is stored; a stored visitor (user id "3") logs in as visitor again; any
 * other stored user logs in to chat with the saved hx name and password and opens MainActivity.
 */
class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BookShareApp app = BookShareApp.getInstance();
		if (msg.what == 1001) {
			activity.startActivity(new Intent(activity, ViewPagerActivity.class));
		} else if (TextUtils.isEmpty(app.getUserId_2())) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		} else if ("3".equals(app.getUserId_2())) {
			// SplashUserResponseListener opens MainActivity and finishes this screen.
			activity.requestVisitorLogin();
			return;
		} else {
			activity.loginHx(app.getHxUserName(), app.getHxUserPwd());
			activity.startActivity(new Intent(activity, MainActivity.class));
		}
		activity.finish();
	}
}
