/*
 * Appends one page of comments from the server to the activity's list and sets which swipe
 * directions stay open. It stops both the progress dialog and the refresh spinner before parsing,
 * so neither is left running whatever the status. On status 200 the new comments are added after
 * those already held and the adapter is told to redraw; on any other status the page counter is
 * stepped back and the server's message is shown and logged.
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

class BookCommentsResponseListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    BookCommentsResponseListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        MyBooksCommentResponse jsonResponse = JsonParser.getObject(response.toString(), MyBooksCommentResponse.class);
        ResponseStatus status = jsonResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, status.getMessage());
            for (int i = 0; i < jsonResponse.getComments().size(); i++) {
                activity.comments.add(jsonResponse.getComments().get(i));
            }
            // A page with fewer than 10 comments is taken as the last, so only the top pull stays
            // enabled: 7 comments give TOP, 10 give BOTH.
            if (jsonResponse.getComments().size() < 10) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.commentsAdapter.notifyDataSetChanged();
            activity.ownerText.setText(jsonResponse.getTotal());
        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.page > 1) {
                activity.page--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
