package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.BookShareApp;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST that adds the edited book. Name, publisher and description are read from the
 * edit fields in getParams; cover, authors and tags are the values the screen was opened with.
 */
class SearchBookModifyRequest extends StringRequest {
	final SearchBookModifyActivity activity;
	final String userId;

	SearchBookModifyRequest(SearchBookModifyActivity activity, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener, String userId) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.userId = userId;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", BookShareApp.getInstance().platform);
		params.put("ver", BookShareApp.getInstance().versionName);
		params.put("deviceid", BookShareApp.getInstance().deviceId);
		params.put("userId", userId);
		params.put("bookCover", activity.bookCover);
		params.put("bookName", activity.bookNameEt.getText().toString());
		params.put("authorName", activity.authorName);
		params.put("publisher", activity.publisherEt.getText().toString());
		params.put("bookDesc", activity.bookDescEt.getText().toString());
		params.put("tags", activity.tags);
		return params;
	}
}
