/*
 * Closes the dialog, maps the whole reply onto a SearchResultResponse stored on the activity, then
 * attaches the result adapter to the list. No status code is checked.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.SearchResultResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Douban search reply (books, no status block): keeps it and shows it in the list.
 */
class SearchBookActivityResultResponseListener implements Response.Listener<JSONObject> {
	final SearchBookActivity activity;

	SearchBookActivityResultResponseListener(SearchBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("SearchBookActivity", response.toString());
		activity.dismissProgressDialog();
		activity.searchResult = JsonParser.getObject(response.toString(), SearchResultResponse.class);
		// Setting the adapter again makes the list rebuild its rows, and it happens after
		// searchResult is replaced so the rows come from the new reply.
		activity.mListView.setAdapter(activity.resultAdapter);
	}
}
