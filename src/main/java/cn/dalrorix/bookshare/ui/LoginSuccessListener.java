/*
 * Volley success callback for the login request. It closes the progress dialog and parses the
 * reply into activity.userResponse. On status 200 it saves the user id, IM user name and IM
 * password in BookShareApp, clears the saved login name, starts the IM login through loginHx and
 * then opens MainActivity. Any other code shows the server's message in a long toast, logs it, and
 * leaves the user on the login screen.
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

class LoginSuccessListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;

    LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The response carries the IM password, so its body is not logged
        Logger.d("LoginActivity", "login response received");

        activity.dismissProgressDialog();

        // Kept on the activity field, not in a local, so later code on the activity can read the
        // parsed reply.
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();

        if (status.getCode() == 200) {
            BookShareApp.getInstance()
                    .setUserId(activity.userResponse.getUserId());

            BookShareApp.getInstance()
                    .setHxUserName(activity.userResponse.getHxUserName());

            BookShareApp.getInstance()
                    .setHxUserPwd(activity.userResponse.getHxUserPwd());
            BookShareApp.getInstance().setSharedPreLoginName("");

            // Runs only after the three BookShareApp setters, so the stored credentials and these
            // arguments match.
            activity.loginHx(activity.userResponse.getHxUserName(), activity.userResponse.getHxUserPwd());

            // The activity is not finished, so back from MainActivity returns here.
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("LoginActivity", status.getMessage());
        }
    }
}
