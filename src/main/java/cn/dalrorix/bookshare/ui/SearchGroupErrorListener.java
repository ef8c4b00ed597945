/*
 * Volley error callback for SearchActivity's group search: it logs the error, closes the progress
 * dialog and shows the message ErrorMessages derives from the error as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class SearchGroupErrorListener implements ErrorListener {
  final SearchActivity activity;

  SearchGroupErrorListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("SearchActivity", error.getMessage(), error);
    activity.dismissProgressDialog();
    // This ends the chained search; nothing further runs after a failed group request.
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
