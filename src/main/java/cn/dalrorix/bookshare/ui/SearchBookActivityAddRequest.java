/*
 * Builds the body of the add-book POST. Volley calls getParams when it encodes the request. The
 * map joins the app-wide platform, version and device id with the user id and book fields captured
 * at construction.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.BookShareApp;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST that adds one Douban search result to the user's shelf.
 */
class SearchBookActivityAddRequest extends StringRequest {
	final SearchBookActivity activity;
	/**
	 * These values are fixed when the request is built, so the body does not depend on what the
	 * screen shows when Volley sends it.
	 */
	final String userId, summary, title, image, authorName, publisher, tags;

	SearchBookActivityAddRequest(SearchBookActivity activity, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener, String userId,
			String summary, String title, String image, String authorName, String publisher, String tags) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.userId = userId;
		this.summary = summary;
		this.title = title;
		this.image = image;
		this.authorName = authorName;
		this.publisher = publisher;
		this.tags = tags;
	}

	@Override
	protected Map<String, String> getParams() {
		// A new map is built on each call, and its keys are the server's form field names. The
		// constructor's summary, title and image go out as bookDesc, bookName and bookCover.
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", BookShareApp.getInstance().platform);
		params.put("ver", BookShareApp.getInstance().versionName);
		params.put("deviceid", BookShareApp.getInstance().deviceId);
		params.put("userId", userId);
		params.put("bookCover", image);
		params.put("bookName", title);
		params.put("authorName", authorName);
		params.put("publisher", publisher);
		params.put("bookDesc", summary);
		params.put("tags", tags);
		return params;
	}
}
