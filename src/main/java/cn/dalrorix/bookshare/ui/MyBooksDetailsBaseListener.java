/*
 * Volley success handler for a book details request whose reply is only checked for its status. It
 * logs the raw JSON, closes the progress dialog and parses a BaseResponse. When the status code is
 * not 200, it shows the server message in a long toast and logs it. A reply with code 200 needs no
 * further action here.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;

import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksDetailsBaseListener implements Response.Listener<JSONObject> {

    final MyBooksDetailsActivity activity;

    MyBooksDetailsBaseListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();

        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status1 = baseResponse.getStatus();
        if (status1.getCode() != 200) {
            ToastUtils.showLong(activity, status1.getMessage());
            Logger.d("MyBooksDetailsActivity", status1.getMessage());
        }

    }
}
