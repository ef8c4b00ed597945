/*
 * Volley error callback for SearchActivity's friend search: it logs the error, closes the progress
 * dialog and shows the message ErrorMessages derives from the error as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class SearchFriendsErrorListener implements ErrorListener {
  final SearchActivity activity;

  SearchFriendsErrorListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("SearchActivity", error.getMessage(), error);
    activity.dismissProgressDialog();
    // The group search is not started on this path; only the success listener chains on to
    // searchGroups.
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }
}
