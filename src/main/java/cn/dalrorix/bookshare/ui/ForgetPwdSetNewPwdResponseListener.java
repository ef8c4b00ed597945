/*
 * Handles the server reply for ForgetPwdSetNewPwdActivity. The JSON is parsed as UserResponse. On
 * status code 200, the password given to the constructor is saved in activity.app together with
 * the returned user id and Hx credentials, and then MainActivity opens. Other codes toast and log
 * the server message.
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

class ForgetPwdSetNewPwdResponseListener implements Response.Listener<JSONObject> {
    final ForgetPwdSetNewPwdActivity activity;
    /**
     * Holds the password the user entered. It is saved locally only after the server answers with
     * 200.
     */
    final String password;

    ForgetPwdSetNewPwdResponseListener(ForgetPwdSetNewPwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        activity.dismissProgressDialog();
        UserResponse userResponse = JsonParser.getObject(jsonObject.toString(), UserResponse.class);
        ResponseStatus responseStatus = userResponse.getStatus();
        if (responseStatus.getCode() == 200) {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            //保存数据到本地
            activity.app.setSharedPreLoginPwd(password);
            activity.app.setUserId(userResponse.getUserId());
            activity.app.setHxUserName(userResponse.getHxUserName());
            activity.app.setHxUserPwd(userResponse.getHxUserPwd());
            //跳转到首页
            Intent intent = new Intent(activity, MainActivity.class);
            // No intent flags are set and this activity is not finished, so it stays in the back
            // stack beneath MainActivity.
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d("ForgetPwdSetNewPwd", responseStatus.getMessage());
        }
    }
}
