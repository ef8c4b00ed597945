/*
 * Handles a login reply that needs no stored password. On status 200 it stores the user id and
 * chat credentials, clears the saved login name, starts the chat login, opens MainActivity, and
 * finishes LoginActivity so Back does not return to it. Any other status is toasted and logged.
 */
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

class LoginResponseListener implements Response.Listener<JSONObject> {

    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
              Logger.d("LoginActivity", "login response received");
        // Unlike the other login response listeners, this one never dismisses the progress dialog
        // before parsing.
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
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("LoginActivity", status.getMessage());
        }
    }
}
