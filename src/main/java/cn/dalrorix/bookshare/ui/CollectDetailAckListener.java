/*
 * Handles a reply that carries only a status on the book detail screen. It closes the progress
 * dialog, parses the JSON as a BaseResponse, and, when the code is not 200, shows and logs the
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

class CollectDetailAckListener implements Response.Listener<JSONObject> {
    final CollectDetailActivity activity;

    CollectDetailAckListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectDetailActivity", response.toString());
        this.activity.dismissProgressDialog();
        // Only the status block is read from the body. On 200 the method does nothing further.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() != 200) {
            ToastUtils.showLong(this.activity, status.getMessage());
            Logger.d("CollectDetailActivity", status.getMessage());
        }
    }
}
