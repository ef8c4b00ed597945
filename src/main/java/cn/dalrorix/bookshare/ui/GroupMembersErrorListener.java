/*
 * Handles a failed member-list request on the group info screen. It logs the error, closes the
 * progress dialog, stops the refresh spinner and shows an ErrorMessages text as a long toast. The
 * page counter is left alone, and the book load that follows members is not started.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupMembersErrorListener implements Response.ErrorListener {
    final GroupInfoActivity activity;

    GroupMembersErrorListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
