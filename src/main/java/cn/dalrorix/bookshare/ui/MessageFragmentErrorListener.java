/*
 * Handles a failed Volley request for the message list by logging the error and showing a long
 * toast whose text ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageFragmentErrorListener implements Response.ErrorListener {
    final MessageAdapter fragment;

    MessageFragmentErrorListener(MessageAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MessageFragment", error.getMessage(), error);
        // The context is looked up through the adapter's fragment when the error arrives, not when
        // the listener is built.
        ToastUtils.showLong(fragment.fragment.getActivity(), ErrorMessages.getMessage(error, fragment.fragment.getActivity()));
    }
}
