package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommentsLoadErrorListener implements Response.ErrorListener {
    final GroupShareDetailActivity activity;

    CommentsLoadErrorListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareDetail", error.getMessage(), error);
        // Only stops the spinner and closes the dialog. Unlike the other error listeners, no
        // message is shown.
        this.activity.swipyRefreshLayout.setRefreshing(false);
        this.activity.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (this.activity.page > 1) {
            this.activity.page--;
        }
    }
}
