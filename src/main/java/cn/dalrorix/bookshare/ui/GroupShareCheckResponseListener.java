/*
 * Handles a reply on the group share detail screen. It logs the JSON, closes the progress dialog
 * and parses only the status from the body. When the code is not 200, the server's message is
 * shown as a long toast and logged under the same tag.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupShareCheckResponseListener implements Response.Listener<JSONObject> {
    final GroupShareDetailActivity activity;

    GroupShareCheckResponseListener(GroupShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareDetail", response.toString());
        activity.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {

        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupShareDetail", status.getMessage());
        }
    }
}
