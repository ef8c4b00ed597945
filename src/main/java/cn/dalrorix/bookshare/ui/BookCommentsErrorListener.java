package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BookCommentsErrorListener implements Response.ErrorListener {
    final FriendsBooksDetailActivity activity;

    BookCommentsErrorListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops the refresh spinner and closes the progress dialog. No toast is shown; the failure is
     * only logged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FriendsBooksDetail", error.getMessage(), error);
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
    }
}
