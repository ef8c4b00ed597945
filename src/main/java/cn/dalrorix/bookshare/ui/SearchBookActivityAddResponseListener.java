/*
 * Reads the string reply of the add-book POST. It closes the dialog and parses the reply as a
 * BaseResponse. Status 200 gets a fixed success toast; any other code gets the server's message as
 * a toast and in the log.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

/**
 * Reply of /book/add for a search result. The screen stays, so more results can be added.
 */
class SearchBookActivityAddResponseListener implements Response.Listener<String> {
	final SearchBookActivity activity;

	SearchBookActivityAddResponseListener(SearchBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		Logger.d("SearchBookActivity", response);
		activity.dismissProgressDialog();
		// The reply arrives as a raw string because the request is a StringRequest, so it is
		// parsed directly, with no toString step.
		ResponseStatus status = JsonParser.getObject(response, BaseResponse.class).getStatus();
		if (status.getCode() == 200) {
			ToastUtils.showLong(activity, "添加书籍成功");
		} else {
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("SearchBookActivity", status.getMessage());
		}
	}
}
