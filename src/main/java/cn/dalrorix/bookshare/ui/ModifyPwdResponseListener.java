/*
 * Handles the server reply to a password change. The progress dialog is closed first, then the
 * reply is parsed into a UserResponse kept on the activity. On status 200 the new password is
 * passed to BookShareApp and the activity finishes with RESULT_OK; any other status leaves the
 * screen open and toasts the server's message.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class ModifyPwdResponseListener implements Response.Listener<JSONObject> {
    final ModifyPwdActivity activity;
    /**
     * The password sent with the request, kept so it is stored only after the server answers 200.
     */
    final String password;

    ModifyPwdResponseListener(ModifyPwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("ModifyPwdActivity", "password response received");
        activity.dismissProgressDialog();
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();
        if (status.getCode() == 200) {
            BookShareApp.getInstance().setSharedPreLoginPwd(password);
            Intent intent = new Intent();
            // The intent carries no extras, so the caller receives only the RESULT_OK code.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("ModifyPwdActivity", status.getMessage());
        }
    }
}
