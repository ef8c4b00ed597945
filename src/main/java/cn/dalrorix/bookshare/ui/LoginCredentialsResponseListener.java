/*
 * Handles the server reply to a login made with a name and password. It closes the progress dialog
 * and parses the reply into activity.userResponse. On status 200 it saves the entered name and
 * password, the returned user id and the chat credentials in BookShareApp, starts the chat login
 * and opens MainActivity. Any other status is toasted and logged.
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

class LoginCredentialsResponseListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;
    /**
     * Name and password as typed, captured when the request was built. They are written to the app
     * only on status 200, so a rejected login does not overwrite the stored values.
     */
    final String name;
    final String password;

    LoginCredentialsResponseListener(LoginActivity activity, String name, String password) {
        this.activity = activity;
        this.name=name;
        this.password=password;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("LoginActivity", "login response received");
        activity.dismissProgressDialog();
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();
        if (status.getCode() == 200) {
            BookShareApp.getInstance().setSharedPreLoginName(name);
            BookShareApp.getInstance().setSharedPreLoginPwd(password);
            BookShareApp.getInstance().setUserId(activity.userResponse.getUserId());

            BookShareApp.getInstance().setHxUserName(activity.userResponse.getHxUserName());
            BookShareApp.getInstance().setHxUserPwd(activity.userResponse.getHxUserPwd());
              Logger.d("bbbb", activity.userResponse.getHxUserName());
              Logger.d("bbbb", BookShareApp.getInstance().getHxUserName());
            // The chat login uses the credentials from this reply. LoginActivity is not finished
            // after MainActivity starts, unlike in LoginResponseListener.
            activity.loginHx(activity.userResponse.getHxUserName(), activity.userResponse.getHxUserPwd());

            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);

        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("LoginActivity", status.getMessage());
        }
    }
}
