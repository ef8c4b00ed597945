/*
 * Handles a failed request on the group info screen. It logs the error, closes the progress
 * dialog, stops the refresh spinner, lowers the page counter when it is above 1, and shows an
 * ErrorMessages text as a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupInfoErrorListener implements Response.ErrorListener {
    final GroupInfoActivity activity;

    GroupInfoErrorListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupInfoActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        // The page that failed is asked for again by the next pull from the bottom.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
