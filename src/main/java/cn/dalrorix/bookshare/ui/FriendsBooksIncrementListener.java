/*
 * Handles a reply for FriendsBooksDetailActivity that should raise a count. On status 200,
 * totalCount goes up by one and setCountText shows it, so 3 becomes 4. Any other code is toasted
 * and logged, and the progress dialog is closed first in every case.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendsBooksIncrementListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    FriendsBooksIncrementListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        if (status.getCode() == 200) {
            // The number moves only once the server reports 200, so a rejected request leaves the
            // displayed count unchanged.
            activity.totalCount++;
            activity.setCountText(activity.totalCount);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
