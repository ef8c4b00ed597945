/*
 * Checks a reply for FriendShareFragment. The progress dialog is closed and the JSON is parsed
 * into a BaseResponse. When the status code is not 200, the server's message is shown as a long
 * toast and written to the debug log.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendShareCollectStatusListener implements Response.Listener<JSONObject> {
    final FriendShareFragment fragment;

    FriendShareCollectStatusListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendShareFragment", response.toString());
        fragment.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        // Only the status is read; other fields of the parsed response are ignored, and a code of
        // 200 gives the user no feedback.
        if (status.getCode() != 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendShareFragment", status.getMessage());
        }
    }
}
