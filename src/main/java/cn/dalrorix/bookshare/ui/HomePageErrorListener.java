package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.VolleyError;

class HomePageErrorListener
    implements com.android.volley.Response.ErrorListener {
  final FriendsHomePageActivity activity;

  HomePageErrorListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Logs the failure, closes the progress dialog and shows ErrorMessages' text as a long toast.
    Log.e("FriendsHomePageActivity", error.getMessage(), error);
    this.activity.dismissProgressDialog();
    // The load ends here, so the refresh spinner is stopped.
    this.activity.swipyRefreshLayout.setRefreshing(false);
    // The page that failed is asked for again by the next pull from the bottom.
    if (this.activity.page > 1) {
      this.activity.page--;
    }
    ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
  }
}
