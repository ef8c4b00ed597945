/*
 * Handles a book-details reply that only needs checking: after the progress dialog closes, the
 * reply is parsed as a BaseResponse and nothing is shown when the status is 200.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksStatusResponseListener implements Response.Listener<JSONObject> {
    final MyBooksDetailsActivity activity;

    MyBooksStatusResponseListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksDetailsActivity", response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        // Only a non-200 status produces output, a long toast and a debug log of the server's
        // message; no view changes in either case.
        if (status.getCode() != 200) {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("MyBooksDetailsActivity", status.getMessage());
        }
    }
}
