/*
 * Handles the reply to a book-status update. It closes the progress dialog and parses the reply as
 * a BaseResponse, then toasts a fixed success text on status 200 or toasts and logs the server's
 * message otherwise.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksUpdateStatusResponseListener implements Response.Listener<JSONObject> {
    final MyBooksDetailsActivity activity;

    MyBooksUpdateStatusResponseListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();
        // The reply is parsed locally and only its status is read; statusText and the other views
        // are not refreshed here.
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "修改书籍状态成功");
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyBooksDetailsActivity", status.getMessage());
        }
    }
}
