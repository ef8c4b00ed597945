package cn.dalrorix.bookshare.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import cn.dalrorix.bookshare.ui.LoginActivity;

/**
 * Ends the guide: saves the installed version code and isFirstIn=false in "first_pref", so
 * SplashActivity skips the guide until the next upgrade, then opens LoginActivity.
 */
class GuideEnterClickListener implements View.OnClickListener {
	final Fragment4 fragment;

	GuideEnterClickListener(Fragment4 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Activity activity = fragment.getActivity();
		try {
			int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
					.putInt("version_code", versionCode).putBoolean("isFirstIn", false).commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
