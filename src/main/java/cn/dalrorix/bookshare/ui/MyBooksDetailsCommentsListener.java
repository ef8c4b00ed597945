/*
 * Volley success handler for one page of comments on the book details screen. It stops the refresh
 * spinner, closes the progress dialog and stores the parsed reply on the activity. On status 200
 * it appends the page to activity.comments, sets which pull directions stay enabled and refreshes
 * the list. On any other code it steps currentPage back.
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

class MyBooksDetailsCommentsListener implements Response.Listener<JSONObject> {
    final MyBooksDetailsActivity activity;

    MyBooksDetailsCommentsListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.commentResponse = JsonParser.getObject(response.toString(), MyBooksCommentResponse.class);
        ResponseStatus status = activity.commentResponse.getStatus();
        if (status.getCode() == 200) {


            // On success the server's message is still shown in a toast.
            ToastUtils.showLong(activity, status.getMessage());

            // Comments are appended, not replaced, so the list shows each page loaded so far.
            for (int i = 0; i < activity.commentResponse.getComments().size(); i++) {
                activity.comments.add(activity.commentResponse.getComments().get(i));
            }

            // A page with fewer than 10 comments is taken as the last page, so only a pull from
            // the top stays enabled. Example: 7 comments leaves TOP only, while 10 enables BOTH,
            // so a pull from the bottom can ask for the next page.
            if (activity.commentResponse.getComments().size() < 10) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }

            activity.commentsAdapter.notifyDataSetChanged();

            activity.descriptionText.setText(activity.commentResponse.getTotal());

        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.currentPage > 1) {
                activity.currentPage--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyBooksDetailsActivity", status.getMessage());
        }
    }
}
