/*
 * Handles a failed request from FriendShareFragment. The error is logged under the fragment's tag,
 * the progress dialog is closed, and the message built by ErrorMessages appears in a long toast.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendShareNetErrorListener implements Response.ErrorListener {
    final FriendShareFragment fragment;

    FriendShareNetErrorListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("FriendShareFragment", volleyError.getMessage(), volleyError);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(volleyError, fragment.getActivity()));
    }
}
