package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.NearbyUserResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

/**
 * Appends one page of /user/nearby to activity.users.
 */
class NearbyUserResponseListener implements Response.Listener<JSONObject> {
	final NearbyUserActivity activity;

	NearbyUserResponseListener(NearbyUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("NearbyUserActivity", response.toString());
		activity.swipyRefreshLayout.setRefreshing(false);
		activity.dismissProgressDialog();
		activity.response = JsonParser.getObject(response.toString(), NearbyUserResponse.class);
		ResponseStatus status = activity.response.getStatus();
		if (status.getCode() == 200) {
			activity.users.addAll(activity.response.getUsers());
			// A short page is the last one, so only the pull from the top stays on.
			activity.swipyRefreshLayout.setDirection(activity.response.getUsers().size() < 20
					? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
			if (activity.adapter == null) {
				activity.adapter = new NearbyUserActivity$FriendsListAdapter(activity);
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
			Logger.d("NearbyUserActivity", status.getMessage());
		}
	}
}
