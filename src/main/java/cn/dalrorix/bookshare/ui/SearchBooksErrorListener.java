package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network error of the book search: stops the spinner, closes the dialog, toasts the reason.
 */
class SearchBooksErrorListener implements Response.ErrorListener {
    final SearchFriendBookActivity activity;

    SearchBooksErrorListener(SearchFriendBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SearchFriendBook", error.getMessage(), error);
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
