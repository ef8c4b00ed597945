/*
 * Volley error callback for loading collected books. It logs the error, closes the fragment's
 * progress dialog so the screen is not left waiting, and toasts a message derived from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class CollectBooksLoadErrorListener implements Response.ErrorListener {

	final CollectBooksFragment fragment;

	CollectBooksLoadErrorListener(CollectBooksFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("CollectBooksFragment", error.getMessage(), error);
		fragment.dismissProgressDialog();
		ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
	}

}
