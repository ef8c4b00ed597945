package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reply to the splash screen's visitor login. Code 200 stores the user id and hx name and
 * password, starts the hx login, opens MainActivity and finishes the splash screen; any other
 * code shows the server message.
 */
class SplashUserResponseListener implements Response.Listener<JSONObject> {
	final SplashActivity activity;

	SplashUserResponseListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("SplashActivity", "login response received");
		activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
		ResponseStatus status = activity.userResponse.getStatus();
		if (status.getCode() == 200) {
			BookShareApp.getInstance().setUserId(activity.userResponse.getUserId());
			BookShareApp.getInstance().setHxUserName(activity.userResponse.getHxUserName());
			BookShareApp.getInstance().setHxUserPwd(activity.userResponse.getHxUserPwd());
			activity.loginHx(activity.userResponse.getHxUserName(), activity.userResponse.getHxUserPwd());
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		} else {
			ToastUtils.showLong(activity, status.getMessage());
		}
	}
}
