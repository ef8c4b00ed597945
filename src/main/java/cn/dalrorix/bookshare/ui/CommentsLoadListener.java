/*
 * Handles one page of comments for the detail activity. It appends them to the shared comments
 * list, sets whether a further page can be pulled, and refreshes the adapter. On a non-200 status
 * nothing is appended and the page counter steps back.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MyBooksCommentResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

class CommentsLoadListener implements Response.Listener<JSONObject> {
    final GroupShareDetailActivity activity;

    CommentsLoadListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareDetail", response.toString());
        this.activity.dismissProgressDialog();
        this.activity.swipyRefreshLayout.setRefreshing(false);
        // The status code inside the JSON decides success; a server-side error that arrives as a
        // normal HTTP reply ends up here, not in the error listener.
        MyBooksCommentResponse response2 = JsonParser.getObject(response.toString(), MyBooksCommentResponse.class);
        ResponseStatus status = response2.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(this.activity, status.getMessage());
            for (int i = 0; i < response2.getComments().size(); i++) {
                this.activity.comments.add(response2.getComments().get(i));
            }
            // A page shorter than 10 counts as the last one. With 7 comments only the top pull
            // stays enabled, so page is not raised again; an empty list adds nothing and also
            // leaves only TOP. A full page of 10 enables both directions.
            if (response2.getComments().size() < 10) {
                this.activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                this.activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            // Comments are appended, not replaced, so a top refresh has to clear the list first,
            // as the refresh listener does.
            this.activity.commentsAdapter.notifyDataSetChanged();
            this.activity.praiseCountTv.setText(response2.getTotal());
            return;
        }
        // The page that failed is asked for again by the next pull from the bottom.
        if (this.activity.page > 1) {
            this.activity.page--;
        }
        ToastUtils.showLong(this.activity, status.getMessage());
        Logger.d("GroupShareDetail", status.getMessage());
    }
}
