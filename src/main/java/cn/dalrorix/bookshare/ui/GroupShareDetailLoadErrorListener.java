/*
 * Handles a Volley failure for a detail-activity load. The error is logged with its stack trace
 * under the GroupShareDetail tag, the progress dialog is closed, and ErrorMessages turns the error
 * into the toast text.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupShareDetailLoadErrorListener implements Response.ErrorListener {
    final GroupShareDetailActivity activity;

    GroupShareDetailLoadErrorListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareDetail", error.getMessage(), error);
        this.activity.dismissProgressDialog();
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
    }
}
