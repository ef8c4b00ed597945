/*
 * Reports a failed Volley request from FriendShareFragment. It logs the error, closes the
 * fragment's progress dialog and shows a long toast whose text ErrorMessages builds from the error
 * and the fragment's activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendShareActionErrorListener implements Response.ErrorListener {
    final FriendShareFragment fragment;

    FriendShareActionErrorListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The dialog is closed before the toast, so a failure never leaves the spinner running.
        Log.e("FriendShareFragment", volleyError.getMessage(), volleyError);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(volleyError, fragment.getActivity()));
    }
}
