/*
 * Handles a failed books request on FriendsHomePageActivity. It logs the error, closes the
 * progress dialog, stops the refresh spinner, steps the page number back and shows the
 * ErrorMessages text as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.VolleyError;

class BooksErrorListener implements com.android.volley.Response.ErrorListener {
  final FriendsHomePageActivity activity;

  BooksErrorListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("FriendsHomePageActivity", error.getMessage(), error);
    this.activity.dismissProgressDialog();
    this.activity.swipyRefreshLayout.setRefreshing(false);
    // The page that failed is asked for again by the next pull from the bottom.
    if (this.activity.page > 1) {
      // Page 1 is never lowered, so page stays at 1 or more.
      this.activity.page--;
    }
    ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
  }
}
