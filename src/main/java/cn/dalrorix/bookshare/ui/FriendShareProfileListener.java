/*
 * Handles the profile reply for FriendShareFragment. The parsed ProfileResponse is kept in
 * fragment.profile even when its status fails. On code 200 the share layout becomes visible and
 * its button is wired to open sharing; any other code is toasted and logged.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendShareProfileListener implements Response.Listener<JSONObject> {
    final FriendShareFragment fragment;

    FriendShareProfileListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendShareFragment", response.toString());
        fragment.dismissProgressDialog();
        fragment.profile = JsonParser.getObject(response.toString(), ProfileResponse.class);
        ResponseStatus status = fragment.profile.getStatus();
        if (status.getCode() == 200) {
            fragment.shareLayout.setVisibility(View.VISIBLE);
            // The button listener is given this listener rather than the fragment, and reaches the
            // fragment through this object's fragment field.
            fragment.shareBtn.setOnClickListener(new FriendShareButtonClickListener(this));
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendShareFragment", status.getMessage());
        }
    }
}
