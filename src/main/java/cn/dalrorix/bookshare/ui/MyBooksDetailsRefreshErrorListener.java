package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure handler for comment loads. It stops the refresh spinner and closes the progress dialog,
 * but shows no toast.
 */
class MyBooksDetailsRefreshErrorListener implements Response.ErrorListener {
    final MyBooksDetailsActivity activity;

    MyBooksDetailsRefreshErrorListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksDetailsActivity", error.getMessage(), error);
        // Without this, the pull indicator would keep spinning after a failed request.
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
    }
}
