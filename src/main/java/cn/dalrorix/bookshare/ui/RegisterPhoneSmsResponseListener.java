/*
 * Handles the SMS-code reply for RegisterPhoneActivity by storing the parsed SmsIdResponse on the
 * activity. On status 200 the countdown timer starts and a toast names the number the code went
 * to; other codes show and log the server message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SmsIdResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class RegisterPhoneSmsResponseListener implements Response.Listener<JSONObject> {

    private static final String TAG = "RegisterPhoneActivity";

    final RegisterPhoneActivity activity;
    final String phone;

    RegisterPhoneSmsResponseListener(RegisterPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d(TAG, response.toString());
        activity.dismissProgressDialog();
        activity.smsIdResponse = JsonParser.getObject(response.toString(), SmsIdResponse.class);
        ResponseStatus status = activity.smsIdResponse.getStatus();
        if (status.getCode() == 200) {
            // Starting the timer is what locks the get-code button, and it starts only after the
            // server has accepted the request.
            activity.countDownTimer.start();
            ToastUtils.showLong(activity, "已发送验证码到" + phone);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d(TAG, status.getMessage());
        }
    }

}
