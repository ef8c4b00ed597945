/*
 * Handles one page of comments for CollectDetailActivity. The swipe spinner and the progress
 * dialog are stopped first, then the JSON is parsed into MyBooksCommentResponse. On code 200 the
 * comments are appended to activity.commentList, the adapter is notified and the total is shown.
 * Any other code rolls activity.page back and shows the server message.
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

class CommentsResponseListener implements Response.Listener<JSONObject> {
    final CollectDetailActivity activity;

    CommentsResponseListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d(CollectDetailActivity.class.getSimpleName(), jsonObject.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        MyBooksCommentResponse myBooksCommentResponse = JsonParser.getObject(jsonObject.toString(), MyBooksCommentResponse.class);
        ResponseStatus responseStatus = myBooksCommentResponse.getStatus();
        if (responseStatus.getCode() == 200) {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            // The list is appended to, not replaced, so each later page follows the earlier ones.
            for (int i = 0; i < myBooksCommentResponse.getComments().size(); i++) {
                activity.commentList.add(myBooksCommentResponse.getComments().get(i));
            }
            // A page of fewer than 10 comments is taken as the end, so only the pull from the top
            // stays enabled. For example, 7 comments turn off the bottom pull, while 10 keep both
            // directions.
            if (myBooksCommentResponse.getComments().size() < 10) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.commentAdapter.notifyDataSetChanged();
            activity.praiseCountTv.setText(myBooksCommentResponse.getTotal());

        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.page > 1) {
                // When page is 1 it is not decremented. A failed page 3 leaves page at 2.
                activity.page--;
            }
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d(CollectDetailActivity.class.getSimpleName(), responseStatus.getMessage());
        }
    }
}
