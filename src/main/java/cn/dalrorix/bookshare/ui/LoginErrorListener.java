/*
 * Volley error callback for the login request. It logs the error, closes LoginActivity's progress
 * dialog and shows a long toast with the text ErrorMessages derives from the error. The login
 * screen stays open and no credentials are stored.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("LoginActivity", volleyError.getMessage(), volleyError);
        activity.dismissProgressDialog();

        ToastUtils.showLong(activity,
                ErrorMessages.getMessage(volleyError, activity));
    }
}
