/*
 * Handles a group list request error for the control fragment: it logs the error, closes the
 * progress dialog and toasts the text ErrorMessages builds, and requests no further list.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupListErrorListener implements Response.ErrorListener {
    final FriendsControlFragment fragment;

    GroupListErrorListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FriendsControlFragment", error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }
}
