/*
 * Handles a failed profile request for ProfileFragment. It logs the error with its trace, closes
 * the fragment's progress dialog, and then toasts the ErrorMessages text with the fragment's host
 * activity as the context.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileFragmentErrorListener implements Response.ErrorListener {

    private static final String TAG = "ProfileFragment";

    final ProfileFragment fragment;

    ProfileFragmentErrorListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(TAG, error.getMessage(), error);
        fragment.dismissProgressDialog();
        ToastUtils.showLong(fragment.getActivity(), ErrorMessages.getMessage(error, fragment.getActivity()));
    }

}
