package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ProfileBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

/**
 * Appends one page of the book list to activity.books.
 */
class ProfileBooksResponseListener implements Response.Listener<JSONObject> {
    final ProfileBooksActivity activity;

    ProfileBooksResponseListener(ProfileBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("ProfileBooksActivity", response.toString());
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        activity.response = JsonParser.getObject(response.toString(), ProfileBooksResponse.class);
        ResponseStatus status = activity.response.getStatus();
        if (status.getCode() == 200) {
            activity.books.addAll(activity.response.getBooks());
            // A short page is the last one, so only the pull from the top stays on.
            activity.swipyRefreshLayout.setDirection(activity.response.getBooks().size() < 20
                    ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
            if (activity.adapter == null) {
                activity.adapter = new ProfileBooksAdapter(activity);
                activity.mListView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (activity.page > 1) {
                activity.page--;
            }
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("ProfileBooksActivity", status.getMessage());
        }
    }
}
