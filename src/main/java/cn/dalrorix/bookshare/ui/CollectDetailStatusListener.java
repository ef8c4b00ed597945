/*
 * Handles a reply that carries only a status on the book detail screen. It closes the progress
 * dialog, parses the JSON as a BaseResponse, and, for any code other than 200, shows and logs the
 * server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectDetailStatusListener implements Response.Listener<JSONObject> {
    final CollectDetailActivity activity;

    CollectDetailStatusListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectDetailActivity", response.toString());
        this.activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        // A 200 status is silent. Only failures reach the user.
        if (status.getCode() != 200) {
            ToastUtils.showLong(this.activity, status.getMessage());
            Logger.d("CollectDetailActivity", status.getMessage());
        }
    }
}
