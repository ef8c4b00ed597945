package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stops the refresh spinner and the progress dialog on failure; the user sees no toast here.
 */
class CommentsErrorListener implements Response.ErrorListener {
    final CollectDetailActivity activity;

    CommentsErrorListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e(CollectDetailActivity.class.getSimpleName(), volleyError.getMessage(), volleyError);
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
    }
}
