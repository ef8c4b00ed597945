/*
 * Volley error handler that logs the error and shows a long toast from ErrorMessages. It leaves
 * any progress dialog open, unlike the other login error listeners.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class LoginSilentErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    LoginSilentErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("LoginActivity", error.getMessage(), error);

        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));

    }
}
