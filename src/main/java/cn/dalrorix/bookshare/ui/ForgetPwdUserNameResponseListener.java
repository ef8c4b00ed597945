/*
 * Handles the server reply for ForgetPwdUserNameActivity. The JSON is parsed as SmsIdResponse. On
 * status code 200, a toast says a verification code was sent to userName and
 * ForgetPwdValidateActivity opens. Other codes toast and log the server message and stay on this
 * screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SmsIdResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class ForgetPwdUserNameResponseListener implements Response.Listener<JSONObject> {
    final ForgetPwdUserNameActivity activity;
    /**
     * Holds the user name given when the listener is built. It appears in the success toast and is
     * passed on to the next screen.
     */
    final String userName;

    ForgetPwdUserNameResponseListener(ForgetPwdUserNameActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d("ForgetPwdUserName", jsonObject.toString());
        activity.dismissProgressDialog();
        SmsIdResponse smsIdResponse = JsonParser.getObject(jsonObject.toString(), SmsIdResponse.class);
        ResponseStatus responseStatus = smsIdResponse.getStatus();
        if (responseStatus.getCode() == 200) {
            ToastUtils.showLong(activity, "已发送验证码到" + userName);
            //跳转
            Intent intent = new Intent();
            intent.setClass(activity, ForgetPwdValidateActivity.class);
            //把返回的smsId和用户名传递到下一页
            intent.putExtra("smsId", smsIdResponse.getSmsId());
            intent.putExtra("userName", userName);
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d("ForgetPwdUserName", responseStatus.getMessage());
        }
    }
}
