/*
 * Handles a failed request for a page of the shared-books feed. It stops the pull spinner, closes
 * the progress dialog, steps the page counter back when it is past page 1, and toasts the message
 * that ErrorMessages derives from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendShareRefreshErrorListener implements Response.ErrorListener {
    final FriendShareFragment fragment;

    FriendShareRefreshErrorListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("FriendShareFragment", volleyError.getMessage(), volleyError);
        // Volley calls only this listener when the request fails, so the spinner must be stopped
        // here as well.
        fragment.swipyRefreshLayout.setRefreshing(false);
        fragment.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (fragment.page > 1) {
            fragment.page--;
        }
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(volleyError, fragment.getActivity()));
    }
}
