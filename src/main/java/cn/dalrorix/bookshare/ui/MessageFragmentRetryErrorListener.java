/*
 * Second error handler for message-list requests; it logs the failure and shows a long toast built
 * by ErrorMessages, exactly like MessageFragmentErrorListener.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageFragmentRetryErrorListener implements Response.ErrorListener {
    final MessageAdapter fragment;

    MessageFragmentRetryErrorListener(MessageAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MessageFragment", error.getMessage(), error);
        // The fragment's activity is fetched at error time and is used both for the toast and for
        // building its text.
        ToastUtils.showLong(fragment.fragment.getActivity(), ErrorMessages.getMessage(error, fragment.fragment.getActivity()));
    }
}
