/*
 * Handles a group list reply whose groups go into groupItems: on status 200 each group is appended
 * in order and loadFriendList is called to go on loading the fragment's list, while any other
 * status shows and logs the server's message and requests nothing more.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.GroupListResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupListResponseListener implements Response.Listener<JSONObject> {
    final FriendsControlFragment fragment;

    GroupListResponseListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsControlFragment", response.toString());
        fragment.dismissProgressDialog();
        // The parsed reply is kept on the fragment in groupListResponse, the field
        // GroupListAdapterResponseListener overwrites with its own reply.
        fragment.groupListResponse = JsonParser.getObject(response.toString(), GroupListResponse.class);
        ResponseStatus status = fragment.groupListResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            for (int i = 0; i < fragment.groupListResponse.getGroups().size(); i++) {
                fragment.groupItems.add(fragment.groupListResponse.getGroups().get(i));
            }
            fragment.loadFriendList();
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendsControlFragment", status.getMessage());
        }
    }
}
