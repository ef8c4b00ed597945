/*
 * Handles a Volley failure of the add-book request from the search list. It logs the error and
 * stack trace, closes the dialog and shows a long toast with the text ErrorMessages derives from
 * the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network error of the add-book request: closes the dialog and toasts the reason.
 */
class SearchBookActivityAddErrorListener implements Response.ErrorListener {
	final SearchBookActivity activity;

	SearchBookActivityAddErrorListener(SearchBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("SearchBookActivity", error.getMessage(), error);
		activity.dismissProgressDialog();
		ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
	}
}
