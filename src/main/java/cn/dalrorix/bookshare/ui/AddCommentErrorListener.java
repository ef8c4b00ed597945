/*
 * Handles a failed Volley request from the comment screen by logging the error with its stack
 * trace, closing the activity's progress dialog and showing a long toast whose text ErrorMessages
 * builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddCommentErrorListener implements Response.ErrorListener {
    final AddCommentActivity activity;

    AddCommentErrorListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AddCommentActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
