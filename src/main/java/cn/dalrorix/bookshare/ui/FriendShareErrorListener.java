/*
 * Reports a failed Volley request for FriendShareFragment. The error is logged, the progress
 * dialog is closed, and ErrorMessages turns the error into the text of a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendShareErrorListener implements Response.ErrorListener {
    final FriendShareFragment fragment;

    FriendShareErrorListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("FriendShareFragment", volleyError.getMessage(), volleyError);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(volleyError, fragment.getActivity()));
    }
}
