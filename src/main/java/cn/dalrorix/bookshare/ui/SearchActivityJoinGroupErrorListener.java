/*
 * Handles a Volley failure of the join-group request. It logs it with the stack trace, closes the
 * progress dialog and shows a long toast whose text ErrorMessages builds from the error and the
 * activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network error of the join-group request: closes the dialog and toasts the reason.
 */
class SearchActivityJoinGroupErrorListener implements Response.ErrorListener {
    final SearchActivity activity;

    SearchActivityJoinGroupErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SearchActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
