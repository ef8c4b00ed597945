/*
 * Handles the edited book's add reply. The dialog closes and the string is parsed as a
 * BaseResponse. On status 200 a success toast is followed by a return to MainActivity. Any other
 * code toasts and logs the server's message and keeps the edit screen open.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

/**
 * Reply of /book/add for the edited book: on success it goes back to MainActivity, as
 * AddBookModifyActivity does.
 */
class SearchBookModifyResponseListener implements Response.Listener<String> {
	final SearchBookModifyActivity activity;

	SearchBookModifyResponseListener(SearchBookModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		Logger.d("SearchBookModifyActivity", response);
		activity.dismissProgressDialog();
		ResponseStatus status = JsonParser.getObject(response, BaseResponse.class).getStatus();
		if (status.getCode() == 200) {
			ToastUtils.showLong(activity, "添加书籍成功");
			// If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
			// activities stacked above it, so the search and edit screens leave the back stack.
			activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		} else {
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("SearchBookModifyActivity", status.getMessage());
		}
	}
}
