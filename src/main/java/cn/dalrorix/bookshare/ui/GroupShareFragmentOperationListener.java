/*
 * Handles the reply to a group-share fragment request whose success needs no further UI work. The
 * progress dialog is closed and only the status is parsed, as a BaseResponse.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupShareFragmentOperationListener implements Response.Listener<JSONObject> {
    final GroupShareFragment fragment;

    GroupShareFragmentOperationListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareFragment", response.toString());
        this.fragment.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        // A 200 status is silent. Any other code shows the server message as a toast and logs it
        // under the GroupShareFragment tag.
        if (status.getCode() != 200) {
            ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
            Logger.d("GroupShareFragment", status.getMessage());
        }
    }
}
