/*
 * Handles a failed SMS-code request for RegisterPhoneActivity. It logs the error with its stack
 * trace, closes the progress dialog, and then shows a long toast with the message ErrorMessages
 * builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterPhoneSmsErrorListener implements Response.ErrorListener {

    private static final String TAG = "RegisterPhoneActivity";

    final RegisterPhoneActivity activity;

    RegisterPhoneSmsErrorListener(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(TAG, error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }

}
