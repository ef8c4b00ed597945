/*
 * Handles a failed Volley request for CollectDetailActivity. It logs the error with its stack
 * trace under the activity's class name and closes the progress dialog so the screen can be used
 * again. It then shows a long toast with the text ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectDetailErrorListener implements Response.ErrorListener {

    final CollectDetailActivity activity;

    CollectDetailErrorListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e(CollectDetailActivity.class.getSimpleName(), volleyError.getMessage(), volleyError);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(volleyError, activity));
    }
}
