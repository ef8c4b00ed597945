/*
 * Handles a failed profile-detail request for ProfileDetailActivity. It logs the error with its
 * stack trace, closes the progress dialog, and then shows a long toast with the text ErrorMessages
 * builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileDetailErrorListener implements Response.ErrorListener {

    private static final String TAG = "ProfileDetailActivity";

    final ProfileDetailActivity activity;

    ProfileDetailErrorListener(ProfileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(TAG, error.getMessage(), error);
        // The dialog is dismissed before the toast, so the spinner does not sit over the error
        // message.
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }

}
