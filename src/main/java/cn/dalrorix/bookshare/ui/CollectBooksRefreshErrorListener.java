package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the list fetch: stops the swipe spinner as well as the dialog, so the user can pull
 * again.
 */
class CollectBooksRefreshErrorListener implements Response.ErrorListener {
    final CollectBooksFragment fragment;

    CollectBooksRefreshErrorListener(CollectBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CollectBooksFragment", error.getMessage(), error);
        this.fragment.swipyRefreshLayout.setRefreshing(false);
        this.fragment.dismissProgressDialog();
        // ErrorMessages turns the Volley error into readable text for this activity.
        // The page that failed is asked for again by the next pull from the bottom.
        if (this.fragment.page > 1) {
            this.fragment.page--;
        }
        ToastUtils.showLong(this.fragment.getActivity(), ErrorMessages.getMessage(error, this.fragment.getActivity()));
    }
}
