/*
 * Handles the reply to a borrow request: it closes the progress dialog, parses the body into a
 * BaseResponse, and on status 200 shows a fixed success toast, while any other code shows and logs
 * the server's message. Nothing else on the screen changes in either case.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class BorrowRequestResponseListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    BorrowRequestResponseListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        BaseResponse jsonResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = jsonResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "求借请求成功");
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
