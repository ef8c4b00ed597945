/*
 * Handles a failed request on the group share detail screen by logging the error, closing the
 * progress dialog and showing an ErrorMessages text as a long toast. The shown count stays as it
 * was.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupShareUnlikeErrorListener implements Response.ErrorListener {
    final GroupShareDetailActivity activity;

    GroupShareUnlikeErrorListener(GroupShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareDetail", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
