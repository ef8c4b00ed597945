/*
 * Handles the reply to a return request from the book-details screen. It closes the progress
 * dialog and parses the reply as a BaseResponse, then shows a fixed toast on status 200 or the
 * server's message, also logged, otherwise.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksReturnResponseListener implements Response.Listener<JSONObject> {
    final MyBooksDetailsActivity activity;

    MyBooksReturnResponseListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();
        // The parsed reply stays local; unlike the details reply it is not stored on the activity,
        // and no view is changed.
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "归还请求成功");
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyBooksDetailsActivity", status.getMessage());
        }
    }
}
