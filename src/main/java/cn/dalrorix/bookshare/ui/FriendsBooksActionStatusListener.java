/*
 * Checks a reply for FriendsBooksDetailActivity. The JSON is parsed into a BaseResponse and the
 * progress dialog is closed. A status code other than 200 is toasted and logged under the
 * "FriendsBooksDetail" tag; 200 shows nothing.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendsBooksActionStatusListener implements Response.Listener<JSONObject> {
    final FriendsBooksDetailActivity activity;

    FriendsBooksActionStatusListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsBooksDetail", response.toString());
        activity.dismissProgressDialog();
        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = baseResponse.getStatus();
        // The activity's displayed state is not touched on either branch; only the message is
        // reported.
        if (status.getCode() != 200) {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("FriendsBooksDetail", status.getMessage());
        }
    }
}
