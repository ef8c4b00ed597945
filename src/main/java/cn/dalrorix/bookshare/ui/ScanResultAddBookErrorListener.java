/*
 * Volley error callback for ScanResultActivity's add-book request: it logs the error, closes the
 * progress dialog and shows the message that ErrorMessages derives from the error as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ScanResultAddBookErrorListener implements ErrorListener {
  final ScanResultActivity activity;

  ScanResultAddBookErrorListener(ScanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("ScanResultActivity", error.getMessage(), error);
    // Only this listener or the success listener runs for a request, so each must dismiss the
    // dialog.
    activity.dismissProgressDialog();
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
