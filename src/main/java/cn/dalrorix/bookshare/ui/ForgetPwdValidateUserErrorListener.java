/*
 * Volley error callback for the user lookup request. It logs the error with its stack trace,
 * closes the activity's progress dialog, and shows a long toast with the text ErrorMessages
 * derives from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.VolleyError;

class ForgetPwdValidateUserErrorListener implements com.android.volley.Response.ErrorListener {
  final ForgetPwdValidateActivity activity;

  ForgetPwdValidateUserErrorListener(ForgetPwdValidateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("ForgetPwdValidate",error.getMessage(),error);
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
