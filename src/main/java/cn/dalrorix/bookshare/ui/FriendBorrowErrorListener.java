package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows a toast when a borrow request row's user info request fails. The row gets no click action
 * from this request.
 */
class FriendBorrowErrorListener implements Response.ErrorListener {
	final MessageAdapter adapter;

	FriendBorrowErrorListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("MessageFragment", error.getMessage(), error);
		ToastUtils.showLong(adapter.fragment.getActivity(), ErrorMessages.getMessage(error, adapter.fragment.getActivity()));
	}
}
