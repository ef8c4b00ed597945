/*
 * Volley error callback for the book delete: logs the error with its stack trace and hides the
 * progress dialog before showing the toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network error of the book delete: closes the dialog and toasts the reason.
 */
class DeleteErrorListener implements Response.ErrorListener {
    final MyBooksFragmentNew fragment;

    DeleteErrorListener(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksFragmentNew", error.getMessage(), error);
        fragment.dismissProgressDialog();
        // ErrorMessages derives the shown text from the error, with the fragment's activity as
        // context.
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
