/*
 * Handles a successful Volley reply for FriendShareFragment by reporting failures only. The JSON
 * is parsed into a BaseResponse; a status code other than 200 puts the server's message into a
 * toast and the debug log.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendShareStatusListener implements Response.Listener<JSONObject> {
    final FriendShareFragment fragment;

    FriendShareStatusListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendShareFragment", response.toString());
        fragment.dismissProgressDialog();
        // The reply is converted back to a string because JsonParser maps text, not a JSONObject,
        // onto the model class.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() != 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendShareFragment", status.getMessage());
        }
    }
}
