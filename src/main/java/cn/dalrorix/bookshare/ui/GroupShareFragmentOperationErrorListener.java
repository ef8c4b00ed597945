/*
 * Handles a Volley failure for a group-share fragment request. The error is logged with its stack
 * trace, the progress dialog is closed, and a toast shows ErrorMessages' text, using the
 * fragment's activity as context.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupShareFragmentOperationErrorListener implements Response.ErrorListener {
    final GroupShareFragment fragment;

    GroupShareFragmentOperationErrorListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("GroupShareFragment", error.getMessage(), error);
        this.fragment.dismissProgressDialog();
        ToastUtils.showLong(this.fragment.getActivity(), ErrorMessages.getMessage(error, this.fragment.getActivity()));
    }
}
