/*
 * Handles a Volley failure for a detail-activity request. The error is logged with its stack trace
 * under the GroupShareDetail tag, the progress dialog is closed, and a toast shows the text
 * ErrorMessages builds from the error and the activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupShareDetailErrorListener implements Response.ErrorListener {
    final GroupShareDetailActivity activity;

    GroupShareDetailErrorListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareDetail", error.getMessage(), error);
        this.activity.dismissProgressDialog();
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
    }
}
