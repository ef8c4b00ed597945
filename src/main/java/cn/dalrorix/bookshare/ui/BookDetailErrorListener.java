package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed book detail request. It logs, closes the progress dialog and toasts the text
 * ErrorMessages derives from the error.
 */
class BookDetailErrorListener implements Response.ErrorListener {
    final FriendsBooksDetailActivity activity;

    BookDetailErrorListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FriendsBooksDetail", error.getMessage(), error);
        activity.dismissProgressDialog();
        // The load ends here, so the refresh spinner is stopped.
        activity.swipyRefreshLayout.setRefreshing(false);
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
