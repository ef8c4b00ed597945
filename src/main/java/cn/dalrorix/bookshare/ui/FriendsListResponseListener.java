/*
 * Handles the friend list reply for the control fragment: the parsed reply is kept in
 * friendsListResponse, and on status 200 every friend is appended to friendItems before the
 * fragment is asked to load recommended groups. Any other status shows and logs the server's
 * message and requests nothing more.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.FriendsListResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendsListResponseListener implements Response.Listener<JSONObject> {
    final FriendsControlFragment fragment;

    FriendsListResponseListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsControlFragment", response.toString());
        fragment.dismissProgressDialog();
        fragment.friendsListResponse = JsonParser.getObject(response.toString(), FriendsListResponse.class);
        ResponseStatus status = fragment.friendsListResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            // Friends are appended, not replaced, so items already in friendItems stay in place.
            for (int i = 0; i < fragment.friendsListResponse.getFriends().size(); i++) {
                fragment.friendItems.add(fragment.friendsListResponse.getFriends().get(i));
            }
            fragment.loadRecommendGroups();
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendsControlFragment", status.getMessage());
        }
    }
}
