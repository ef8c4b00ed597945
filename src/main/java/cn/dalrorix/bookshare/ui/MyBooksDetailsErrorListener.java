package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

/**
 * Volley failure handler for the details screen. It logs the error, closes the progress dialog and
 * toasts a readable message.
 */
class MyBooksDetailsErrorListener implements Response.ErrorListener {
    final MyBooksDetailsActivity activity;

    MyBooksDetailsErrorListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksDetailsActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        // The load ends here, so the refresh spinner is stopped.
        activity.swipyRefreshLayout.setRefreshing(false);
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.currentPage > 1) {
            activity.currentPage--;
        }
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
