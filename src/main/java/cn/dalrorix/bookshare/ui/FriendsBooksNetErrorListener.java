/*
 * Handles a Volley error on the friend's book detail screen. It logs the error, dismisses the
 * progress dialog, and toasts the message ErrorMessages builds for the activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendsBooksNetErrorListener implements Response.ErrorListener {
    final FriendsBooksDetailActivity activity;

    FriendsBooksNetErrorListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("FriendsBooksDetail", volleyError.getMessage(), volleyError);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(volleyError, activity));
    }
}
