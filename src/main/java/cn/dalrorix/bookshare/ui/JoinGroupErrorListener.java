/*
 * Handles a failed request on the group info screen by logging the error, closing the progress
 * dialog and showing an ErrorMessages text as a long toast. The refresh spinner is left as it is.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class JoinGroupErrorListener implements Response.ErrorListener {
    final GroupInfoActivity activity;

    JoinGroupErrorListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
