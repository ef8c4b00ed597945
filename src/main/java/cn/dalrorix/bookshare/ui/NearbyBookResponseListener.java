package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.NearbyBook;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Appends one page of /book/nearby. The items are read as NearbyBook, which carries areaInfo.
 */
class NearbyBookResponseListener implements Response.Listener<JSONObject> {
	final NearbyBookActivity activity;

	NearbyBookResponseListener(NearbyBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("NearbyBookActivity", response.toString());
		activity.swipyRefreshLayout.setRefreshing(false);
		activity.dismissProgressDialog();
		activity.booksResponse = JsonParser.getObject(response.toString(), FriendsBooksResponse.class);
		ResponseStatus status = activity.booksResponse.getStatus();
		if (status.getCode() == 200) {
			JSONArray items = response.optJSONArray("books");
			int count = items == null ? 0 : items.length();
			for (int i = 0; i < count; i++) {
				activity.books.add(JsonParser.getObject(items.optJSONObject(i).toString(), NearbyBook.class));
			}
			// A short page is the last one, so only the pull from the top stays on.
			activity.swipyRefreshLayout.setDirection(count < 20 ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTH);
			if (activity.adapter == null) {
				activity.adapter = new BookAdapter(activity);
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
			Logger.d("NearbyBookActivity", status.getMessage());
		}
	}
}
