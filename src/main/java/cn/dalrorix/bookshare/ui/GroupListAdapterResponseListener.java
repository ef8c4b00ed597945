/*
 * Handles a group list reply whose groups go into recommendItems, then attaches the fragment's
 * adapter to its list view. On status 200 the groups are appended after any already held, the
 * combined size of groupItems, friendItems and recommendItems is logged, and the adapter is set;
 * any other status shows and logs the server's message and skips the adapter call.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.GroupListResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupListAdapterResponseListener implements Response.Listener<JSONObject> {
    final FriendsControlFragment fragment;

    GroupListAdapterResponseListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendsControlFragment", response.toString());
        fragment.dismissProgressDialog();
        // This writes the same groupListResponse field that GroupListResponseListener uses, so the
        // field holds whichever reply came last.
        fragment.groupListResponse = JsonParser.getObject(response.toString(), GroupListResponse.class);
        ResponseStatus status = fragment.groupListResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            for (int i = 0; i < fragment.groupListResponse.getGroups().size(); i++) {
                fragment.recommendItems.add(fragment.groupListResponse.getGroups().get(i));
            }
            Logger.d("FriendsControlFragment", String.valueOf(fragment.groupItems.size() + fragment.friendItems.size() + fragment.recommendItems.size()));
            fragment.mList.setAdapter(fragment.adapter);
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendsControlFragment", status.getMessage());
        }
    }
}
