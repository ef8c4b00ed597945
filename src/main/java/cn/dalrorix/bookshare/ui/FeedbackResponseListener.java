/*
 * Handles the server reply for FeedbackActivity. The JSON is parsed as BaseResponse. On status
 * code 200 the activity closes without a toast. Any other code toasts and logs the server message
 * and leaves the screen open for another try.
 */
package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FeedbackResponseListener implements Response.Listener<JSONObject> {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d(FeedbackActivity.class.getSimpleName(), jsonObject.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(jsonObject.toString(), BaseResponse.class);
        ResponseStatus responseStatus = baseResponse.getStatus();
        if (responseStatus.getCode() == 200) {
            Intent mIntent = new Intent();
            // An empty Intent with RESULT_OK is the only success signal. An activity that started
            // this one for a result reads it in onActivityResult.
            activity.setResult(Activity.RESULT_OK, mIntent);
            activity.finish();
        } else {
            ToastUtils.showLong(activity, responseStatus.getMessage());
            Logger.d(FeedbackActivity.class.getSimpleName(), responseStatus.getMessage());
        }
    }
}
