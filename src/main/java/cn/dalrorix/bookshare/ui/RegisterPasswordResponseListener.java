/*
 * Handles the registration reply for RegisterPasswordActivity by parsing it into a UserResponse
 * kept on the activity. On status 200 it saves the login password, the returned user id and the Hx
 * credentials in the app object, then opens MainActivity. Any other status shows and logs the
 * server message.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class RegisterPasswordResponseListener implements Response.Listener<JSONObject> {

    private static final String TAG = "RegisterPwdActivity";

    final RegisterPasswordActivity activity;
    /**
     * The password is captured when the request is built, and this copy is what gets saved on
     * success, since the reply supplies no value for it.
     */
    final String password;

    RegisterPasswordResponseListener(RegisterPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The response body carries the chat password, so it is not logged
        activity.dismissProgressDialog();
        activity.userResponse = JsonParser.getObject(response.toString(), UserResponse.class);
        ResponseStatus status = activity.userResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, status.getMessage());
            // 注册成功, 保存密码
            activity.app.setSharedPreLoginPwd(password);
            activity.app.setUserId(activity.userResponse.getUserId());
            activity.app.setHxUserName(activity.userResponse.getHxUserName());
            activity.app.setHxUserPwd(activity.userResponse.getHxUserPwd());
            // 注册成功, 进入首页
            Intent intent = new Intent(activity, MainActivity.class);
            // The listener does not finish this activity itself after launching MainActivity.
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
