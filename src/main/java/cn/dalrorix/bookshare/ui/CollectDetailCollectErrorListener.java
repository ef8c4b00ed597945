/*
 * Handles a failed Volley request on the book detail screen. It logs the error, closes the
 * progress dialog, and shows a long toast with text that ErrorMessages derives from the error and
 * the activity.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectDetailCollectErrorListener implements Response.ErrorListener {
    final CollectDetailActivity activity;

    CollectDetailCollectErrorListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CollectDetailActivity", error.getMessage(), error);
        this.activity.dismissProgressDialog();
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error, this.activity));
    }
}
