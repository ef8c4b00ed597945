/*
 * Volley success callback for the add-comment request. It closes the progress dialog and parses
 * the JSON into a BaseResponse. On status 200 it returns RESULT_OK to the calling screen and
 * finishes AddCommentActivity; any other code shows the server's message in a long toast, logs it,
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

class AddCommentResponseListener implements Response.Listener<JSONObject> {
    final AddCommentActivity activity;

    AddCommentResponseListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d("AddCommentActivity", jsonObject.toString());

        // Dismissed before parsing, so the dialog closes whatever status comes back.
        activity.dismissProgressDialog();

        BaseResponse result = JsonParser.getObject(jsonObject.toString(), BaseResponse.class);
        ResponseStatus status = result.getStatus();

        if (status.getCode() == 200) {
            // The intent carries no extras, so the caller learns only the result code.
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("AddCommentActivity", status.getMessage());
        }
    }
}
