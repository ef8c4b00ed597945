/*
 * Volley error callback for a ReturnReqActivity request: it logs the error with its stack, closes
 * the progress dialog and shows a long toast with the text that ErrorMessages builds from the
 * error.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ReturnReqNotReturnedErrorListener implements ErrorListener {
  final ReturnReqActivity activity;

  ReturnReqNotReturnedErrorListener(ReturnReqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("ReturnReqActivity", error.getMessage(), error);
    // Closing the dialog here matters because the success listener is never called on this path.
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
