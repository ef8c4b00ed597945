/*
 * Handles the join-group reply. It closes the progress dialog, parses the reply as a BaseResponse
 * and toasts a fixed success text on status 200. For any other code it toasts the server's message
 * and writes it to the debug log.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reply of /group/join sent from a group row of the search results.
 */
class SearchActivityJoinGroupResponseListener implements Response.Listener<JSONObject> {
    final SearchActivity activity;

    SearchActivityJoinGroupResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("SearchActivity", response.toString());
        activity.dismissProgressDialog();
        // Only the status block matters here, so the reply is mapped onto the plain BaseResponse
        // after being turned back into a string.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "加群成功");
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("SearchActivity", status.getMessage());
        }
    }
}
