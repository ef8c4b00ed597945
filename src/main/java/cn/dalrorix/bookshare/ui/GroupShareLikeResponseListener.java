/*
 * Handles a reply on the share detail screen. On status 200 it raises the activity's totalComments
 * by one and redraws the count text; otherwise it toasts and logs the server message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupShareLikeResponseListener implements Response.Listener<JSONObject> {
    final GroupShareDetailActivity activity;

    GroupShareLikeResponseListener(GroupShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareDetail", response.toString());
        activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            // The number moves only after the server accepts, so a shown count of 5 becomes 6
            // here, while the icons were already switched on click.
            activity.totalComments++;
            activity.setCountText(activity.totalComments);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupShareDetail", status.getMessage());
        }
    }
}
