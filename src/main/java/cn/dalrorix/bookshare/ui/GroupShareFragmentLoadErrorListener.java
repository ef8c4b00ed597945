/*
 * Handles a Volley failure of the fragment's book-list load. The refresh spinner stops, the
 * progress dialog closes, the page counter steps back when past page 1, and ErrorMessages supplies
 * the toast text.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupShareFragmentLoadErrorListener implements Response.ErrorListener {
    final GroupShareFragment fragment;

    GroupShareFragmentLoadErrorListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareFragment", error.getMessage(), error);
        // Stopping the spinner lets the user pull again. For example, if a pull from page 2 to 3
        // fails, page returns to 2, so the next bottom pull asks for 3 again.
        this.fragment.swipyRefreshLayout.setRefreshing(false);
        this.fragment.dismissProgressDialog();
        // The page that failed is asked for again by the next pull from the bottom.
        if (this.fragment.page > 1) {
            this.fragment.page--;
        }
        ToastUtils.showLong(this.fragment.getActivity(), ErrorMessages.getMessage(error, this.fragment.getActivity()));
    }
}
