/*
 * Volley error handler for book list requests that logs the error, closes the progress dialog and
 * shows a long toast whose text ErrorMessages builds from the error and the fragment's activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class MyBooksFragmentLogErrorListener implements Response.ErrorListener {
    final MyBooksFragment fragment;

    MyBooksFragmentLogErrorListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
