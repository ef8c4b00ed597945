/*
 * Volley error handler for loading a page of the user's books. It logs the error, closes the
 * progress dialog, stops the refresh spinner, steps page back when it is above 1, and shows a
 * toast with a message from ErrorMessages.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class MyBooksFragmentRefreshErrorListener implements Response.ErrorListener {
    final MyBooksFragment fragment;

    MyBooksFragmentRefreshErrorListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        // Stops the pull spinner, since the load has ended in failure.
        fragment.swipyRefreshLayout.setRefreshing(false);
        // The page that failed is asked for again by the next pull from the bottom.
        if (fragment.page > 1) {
            fragment.page--;
        }
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
