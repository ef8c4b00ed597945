/*
 * Handles a failed request on the book detail screen by logging the error, closing the progress
 * dialog and toasting the text ErrorMessages builds; it leaves the page counter and refresh
 * spinner alone.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendsBooksDetailErrorListener implements Response.ErrorListener {
    final FriendsBooksDetailActivity activity;

    FriendsBooksDetailErrorListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FriendsBooksDetail", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
