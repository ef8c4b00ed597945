/*
 * Handles the reply to a borrow request on the book detail screen. It closes the progress dialog
 * and parses the status through BaseResponse. On code 200 it shows a fixed confirmation toast;
 * otherwise it toasts and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectDetailBorrowSuccessListener implements Response.Listener<JSONObject> {
    final CollectDetailActivity activity;

    CollectDetailBorrowSuccessListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectDetailActivity", response.toString());
        this.activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            // On success the server's message is not used; a fixed text is shown instead.
            ToastUtils.showLong(this.activity, "求借请求成功");
            return;
        }
        ToastUtils.showLong(this.activity, status.getMessage());
        Logger.d("CollectDetailActivity", status.getMessage());
    }
}
