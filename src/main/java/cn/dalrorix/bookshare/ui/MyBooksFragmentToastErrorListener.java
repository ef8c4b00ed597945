/*
 * Volley error handler for book list requests. It logs the error, closes the fragment's progress
 * dialog and shows a long toast whose text ErrorMessages derives from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class MyBooksFragmentToastErrorListener implements Response.ErrorListener {
    final MyBooksFragment fragment;

    MyBooksFragmentToastErrorListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
