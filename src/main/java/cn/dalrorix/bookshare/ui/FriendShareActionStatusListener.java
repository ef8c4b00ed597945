/*
 * Checks the reply to a FriendShareFragment request. The JSON is parsed into a BaseResponse and
 * the progress dialog is closed. A status code other than 200 is toasted and logged; a code of 200
 * shows nothing.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendShareActionStatusListener implements Response.Listener<JSONObject> {
    final FriendShareFragment fragment;

    FriendShareActionStatusListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendShareFragment", response.toString());
        fragment.dismissProgressDialog();
        // The JSON object is turned back into text so JsonParser can map it onto BaseResponse, and
        // only the status part is read.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() != 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendShareFragment", status.getMessage());
        }
    }
}
