/*
 * Handles a failed Volley request for ForgetPwdSetNewPwdActivity. It logs the error under the tag
 * ForgetPwdSetNewPwd and dismisses the progress dialog. It then shows a long toast with the text
 * ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForgetPwdSetNewPwdErrorListener implements Response.ErrorListener {
    final ForgetPwdSetNewPwdActivity activity;

    ForgetPwdSetNewPwdErrorListener(ForgetPwdSetNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("ForgetPwdSetNewPwd", volleyError.getMessage(), volleyError);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(volleyError, activity));
    }
}
