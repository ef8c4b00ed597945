/*
 * Handles the user lookup response on the password reset screen by parsing the JSON into a
 * UserResponse. On status code 200 it opens ForgetPwdSetNewPwdActivity and passes the returned
 * user id as the "userId" extra. Any other code shows the server's message as a toast and logs it,
 * and the user stays on this screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import org.json.JSONObject;

class ForgetPwdValidateUserResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final ForgetPwdValidateActivity activity;

  ForgetPwdValidateUserResponseListener(ForgetPwdValidateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("ForgetPwdValidate",jsonObject.toString());
    //进度对话框消失
    activity.dismissProgressDialog();
    UserResponse response = JsonParser.getObject(jsonObject.toString(), UserResponse.class);
    ResponseStatus status = response.getStatus();
    if (status.getCode() == 200) {
      Intent intent =new Intent();
      intent.setClass(activity, ForgetPwdSetNewPwdActivity.class);
      intent.putExtra("userId", response.getUserId());
      // The intent carries no flags and this activity is not finished, so it stays on the back
      // stack beneath the new screen.
      activity.startActivity(intent);
    } else {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("ForgetPwdValidate",status.getMessage());
    }
  }
}
