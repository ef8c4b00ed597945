/*
 * Handles the reply to a WeChat-based login. It closes the progress dialog and parses the reply
 * into activity.userResponse. On status 200 it stores the user id and chat credentials, clears the
 * saved login name, logs in to chat and opens MainActivity. On 201 it calls registerWeixinUser.
 * Other codes get no feedback.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Response;

import org.json.JSONObject;

class LoginVerifyResponseListener implements Response.Listener<JSONObject> {

    final LoginActivity activity;

    LoginVerifyResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
              Logger.d("LoginActivity", "login verify response received");
        activity.dismissProgressDialog();
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();
        if (status.getCode() == 200) {

            BookShareApp.getInstance().setUserId(activity.userResponse.getUserId());

            BookShareApp.getInstance().setHxUserName(activity.userResponse.getHxUserName());
            BookShareApp.getInstance().setHxUserPwd(activity.userResponse.getHxUserPwd());
            BookShareApp.getInstance().setSharedPreLoginName("");
            activity.loginHx(activity.userResponse.getHxUserName(), activity.userResponse.getHxUserPwd());

            Intent intent = new Intent(activity, MainActivity.class);


            activity.startActivity(intent);


        } else if (status.getCode() == 201) {
            // Code 201 makes the activity send a WeChat registration; the server message is logged
            // afterwards.
            activity.registerWeixinUser();

            Logger.d("LoginActivity", status.getMessage());
        }
    }
}
