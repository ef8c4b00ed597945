/*
 * Handles a failed friend info request for a conversation row. It logs the error and shows a long
 * toast with the text ErrorMessages builds for it. The row keeps whatever it showed before.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendInfoErrorListener implements Response.ErrorListener {
	final ConversationListAdapter adapter;

	FriendInfoErrorListener(ConversationListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("ChatAllHistoryAdapter", error.getMessage(), error);
		ToastUtils.showLong(adapter.activity, ErrorMessages.getMessage(error, adapter.activity));
	}
}
