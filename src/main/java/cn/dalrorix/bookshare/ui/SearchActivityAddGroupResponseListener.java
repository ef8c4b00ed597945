/*
 * Handles the add-friend reply. It closes the progress dialog, parses the reply as a BaseResponse,
 * then toasts a fixed success text for status 200. For any other code it toasts the server's own
 * message and also logs it.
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
 * Reply of /friend/add sent from a friend row of the search results.
 */
class SearchActivityAddGroupResponseListener implements Response.Listener<JSONObject> {
    final SearchActivity activity;

    SearchActivityAddGroupResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("SearchActivity", response.toString());
        activity.dismissProgressDialog();
        // Only the status block is read, and the JSONObject is turned back into a string so the
        // shared JsonParser can map it.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "添加成功");
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("SearchActivity", status.getMessage());
        }
    }
}
