/*
 * Volley error handler for a LoginActivity request. It logs the error, closes the progress dialog,
 * and shows a long toast with the message ErrorMessages derives from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class LoginRetryErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginRetryErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginActivity", error.getMessage(), error);

        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));

    }
}
