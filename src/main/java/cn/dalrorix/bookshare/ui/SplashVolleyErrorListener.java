/*
 * Handles a failed network request made from the splash screen by logging the error under the
 * SplashActivity tag and showing a long toast with the message ErrorMessages derives from it.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashVolleyErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    SplashVolleyErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SplashActivity", error.getMessage(),error);
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error,this.activity));
    }
}
