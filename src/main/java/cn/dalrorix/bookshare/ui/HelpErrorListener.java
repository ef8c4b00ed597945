/*
 * Handles a failed help or feedback request. It logs the Volley error, closes the progress dialog
 * and stops the swipe-refresh spinner so the user can pull again. It then shows a long toast with
 * the text ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class HelpErrorListener implements Response.ErrorListener {

    final HelpActivity activity;

    HelpErrorListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("HelpActivity", error.getMessage(), error);

        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
