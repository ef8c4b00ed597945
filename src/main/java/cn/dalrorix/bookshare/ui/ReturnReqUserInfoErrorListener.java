/*
 * Volley error callback for ReturnReqActivity's user info request: it logs the error and shows a
 * long toast with the ErrorMessages text. Unlike the other ReturnReq error listeners, it dismisses
 * no progress dialog.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ReturnReqUserInfoErrorListener implements ErrorListener {
  final ReturnReqActivity activity;

  ReturnReqUserInfoErrorListener(ReturnReqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("ReturnReqActivity", error.getMessage(), error);
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
