/*
 * Handles a failed Volley request for the collected-books fragment. It logs the error with its
 * stack trace, closes the fragment's progress dialog, and shows a long toast whose text
 * ErrorMessages builds from the error and the hosting activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectBooksDismissErrorListener implements Response.ErrorListener {
    final CollectBooksFragment fragment;

    CollectBooksDismissErrorListener(CollectBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CollectBooksFragment", error.getMessage(), error);
        this.fragment.dismissProgressDialog();
        ToastUtils.showLong(this.fragment.getActivity(), ErrorMessages.getMessage(error, this.fragment.getActivity()));
    }
}
