/*
 * Handles one page of the group's shared books. It parses the reply, appends the page to the
 * activity's books list, updates the count label and decides whether another page may be pulled
 * from the bottom. On a non-200 status it lowers the page counter and shows the server message
 * instead.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

class GroupBooksResponseListener implements Response.Listener<JSONObject> {
    final GroupInfoActivity activity;

    GroupBooksResponseListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupInfoActivity", response.toString());
        activity.dismissProgressDialog();
        activity.swipyRefreshLayout.setRefreshing(false);


        // The parsed reply is stored on the activity, so the latest page's response stays
        // reachable after this method returns.
        activity.myBooksResponse = JsonParser.getObject(response.toString(), MyBooksResponse.class);
        ResponseStatus status = activity.myBooksResponse.getStatus();
        if (status.getCode() == 200) {
            for (int i = 0; i < activity.myBooksResponse.getBooks().size(); i++) {
                activity.books.add(activity.myBooksResponse.getBooks().get(i));
            }
            // The label shows the running total over every loaded page, not this page's size: with
            // 20 books already listed and 7 new ones it reads 27.
            activity.bookCountTv.setText("群分享书籍  " + activity.books.size() + "本");
            // A page of fewer than 20 books is taken as the last one. For example, 7 books leaves
            // only pull-from-top enabled, while exactly 20 keeps pull-from-bottom open for the
            // next page.
            if (activity.myBooksResponse.getBooks().size() < 20) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }

            // The adapter is attached only for page 1. Later pages grow books under the same
            // adapter and notify it of the change.
            if (activity.page == 1) {
                activity.mListView2.setAdapter(activity.bookListAdapter);
            } else {
                activity.bookListAdapter.notifyDataSetChanged();
            }
        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.page > 1) {
                activity.page--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupInfoActivity", status.getMessage());
        }
    }
}
