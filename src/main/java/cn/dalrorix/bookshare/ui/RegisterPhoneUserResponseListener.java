/*
 * Handles the phone-registration reply for RegisterPhoneActivity by storing the parsed
 * UserResponse on the activity. On status 200 it records the phone number as the saved login name
 * and moves on to RegisterPasswordActivity. Other codes show and log the server message and stay
 * on this screen.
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

class RegisterPhoneUserResponseListener implements Response.Listener<JSONObject> {

    private static final String TAG = "RegisterPhoneActivity";

    final RegisterPhoneActivity activity;
    final String phone;

    RegisterPhoneUserResponseListener(RegisterPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d(TAG, response.toString());
        activity.dismissProgressDialog();
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();
        if (status.getCode() == 200) {
            BookShareApp.getInstance().setSharedPreLoginName(phone);
            Intent intent = new Intent(activity, RegisterPasswordActivity.class);
            // The user id from the reply is passed on under the "userId" extra for the password
            // step to read.
            intent.putExtra("userId", activity.userResponse.getUserId());
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
