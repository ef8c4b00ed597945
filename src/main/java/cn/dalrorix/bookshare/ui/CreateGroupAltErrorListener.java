/*
 * Handles a failed Volley request for CreateGroupDetailActivity. It logs the error under the tag
 * CreateGroupDetail and dismisses the progress dialog. It then shows a long toast with the text
 * ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CreateGroupAltErrorListener implements Response.ErrorListener {

    final CreateGroupDetailActivity activity;

    CreateGroupAltErrorListener(CreateGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("CreateGroupDetail", volleyError.getMessage(), volleyError);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(volleyError, activity));
    }
}
