/*
 * Handles the server's reply to a borrow request from the detail activity; only the status part is
 * parsed, as a BaseResponse.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupShareDetailBorrowListener implements Response.Listener<JSONObject> {
    final GroupShareDetailActivity activity;

    GroupShareDetailBorrowListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareDetail", response.toString());
        this.activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        // Code 200 shows a fixed confirmation text rather than the server's message. Any other
        // code shows and logs the server message, and nothing else on screen changes.
        if (status.getCode() == 200) {
            ToastUtils.showLong(this.activity, "求借请求成功");
            return;
        }
        ToastUtils.showLong(this.activity, status.getMessage());
        Logger.d("GroupShareDetail", status.getMessage());
    }
}
