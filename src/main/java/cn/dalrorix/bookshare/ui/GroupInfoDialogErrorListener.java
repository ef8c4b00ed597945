/*
 * Handles a failed request on the group info screen. It logs the error, closes the progress dialog
 * and shows an ErrorMessages text as a long toast. Unlike GroupInfoErrorListener, it leaves the
 * refresh spinner and the page counter as they are.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupInfoDialogErrorListener implements Response.ErrorListener {
    final GroupInfoActivity activity;

    GroupInfoDialogErrorListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
