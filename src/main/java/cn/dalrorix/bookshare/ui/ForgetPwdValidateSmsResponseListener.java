/*
 * Handles the SMS code response by parsing the JSON into an SmsIdResponse. A status code of 200
 * starts the resend countdown, tells the user the code went to userName, and stores the returned
 * smsId on the activity. Any other code only shows and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SmsIdResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import org.json.JSONObject;

class ForgetPwdValidateSmsResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final ForgetPwdValidateActivity activity;

  ForgetPwdValidateSmsResponseListener(ForgetPwdValidateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("ForgetPwdValidate",jsonObject.toString());
    //进度对话框消失
    activity.dismissProgressDialog();
    SmsIdResponse response = JsonParser.getObject(jsonObject.toString(), SmsIdResponse.class);
    ResponseStatus status = response.getStatus();
    if (status.getCode() == 200) {
      // The countdown is started only in the 200 branch; other codes leave the timer untouched.
      activity.timer.start();//开始倒计时
      //提示已发送验证码
      ToastUtils.showLong(activity, "已发送验证码到" + activity.userName);
      // 保存校验码id
      activity.smsId = response.getSmsId();
    } else {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("ForgetPwdValidate",status.getMessage());
    }
  }
}
