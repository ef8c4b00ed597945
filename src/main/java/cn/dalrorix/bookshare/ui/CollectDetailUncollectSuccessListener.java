/*
 * Handles a status reply on the book detail screen. On code 200 it takes one from the activity's
 * pageTotal and passes the new value to setCollectCount. Any other code toasts and logs the
 * server's message and leaves the count as it was.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectDetailUncollectSuccessListener implements Response.Listener<JSONObject> {
    final CollectDetailActivity activity;

    CollectDetailUncollectSuccessListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectDetailActivity", response.toString());
        this.activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            CollectDetailActivity collectDetailActivity = this.activity;
            // The count is changed locally rather than fetched again. For example, a pageTotal of
            // 6 becomes 5, and setCollectCount receives 5. Nothing stops it from going below zero.
            collectDetailActivity.pageTotal--;
            this.activity.setCollectCount(this.activity.pageTotal);
            return;
        }
        ToastUtils.showLong(this.activity, status.getMessage());
        Logger.d("CollectDetailActivity", status.getMessage());
    }
}
