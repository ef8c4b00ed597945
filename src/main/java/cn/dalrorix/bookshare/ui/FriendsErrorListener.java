/*
 * Handles a failed request on FriendsHomePageActivity: it logs the error under that activity's
 * tag, closes the progress dialog and shows the ErrorMessages text as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.VolleyError;

class FriendsErrorListener implements com.android.volley.Response.ErrorListener {
  final FriendsHomePageActivity activity;

  FriendsErrorListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("FriendsHomePageActivity", error.getMessage(), error);
    this.activity.dismissProgressDialog();
    ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
  }
}
