/*
 * Handles a reply for FriendsBooksDetailActivity that should lower a count. On status 200,
 * totalCount drops by one and setCountText redraws it, so a count of 5 becomes 4. Other codes are
 * toasted and logged, and the progress dialog is closed either way.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendsBooksDecrementListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    FriendsBooksDecrementListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            // The count changes only after the server confirms, so a failed reply leaves the shown
            // number as it was. No lower bound is applied here: 0 becomes -1.
            activity.totalCount--;
            activity.setCountText(activity.totalCount);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
