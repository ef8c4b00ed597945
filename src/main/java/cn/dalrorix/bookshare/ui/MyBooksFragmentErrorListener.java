/*
 * Volley error handler for book list requests. It logs the error with its stack trace, closes the
 * progress dialog and shows a long toast whose text ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class MyBooksFragmentErrorListener implements Response.ErrorListener {
    final MyBooksFragment fragment;

    MyBooksFragmentErrorListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
