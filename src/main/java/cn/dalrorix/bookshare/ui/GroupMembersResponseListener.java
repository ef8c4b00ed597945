/*
 * Handles the group's member list. It parses the reply, appends the members to the activity's
 * friends list, attaches the adapter, sizes the list view from its rows and shows the member
 * count, then starts the book load. On a non-200 status it shows the server message and stops
 * there.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SearchFriendsResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.ListViewUtil;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupMembersResponseListener implements Response.Listener<JSONObject> {
    final GroupInfoActivity activity;

    GroupMembersResponseListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupInfoActivity", response.toString());
        activity.dismissProgressDialog();
        activity.searchFriendsResponse = JsonParser.getObject(response.toString(), SearchFriendsResponse.class);
        ResponseStatus status = activity.searchFriendsResponse.getStatus();
        if (status.getCode() == 200) {
            // Members are appended, not replaced. If the list is not emptied before a repeat load,
            // members already shown appear twice and are counted twice.
            for (int i = 0; i < activity.searchFriendsResponse.getFriends().size(); i++) {
                activity.friends.add(activity.searchFriendsResponse.getFriends().get(i));
            }

            activity.friendListView.setAdapter(activity.friendsListAdapter);
            ListViewUtil.setListViewHeightBasedOnChildren(activity.friendListView);
            activity.memberCountTv.setText("群成员  " + activity.friends.size() + "人");
            // Books are requested only after the members succeed, so a failed member reply leaves
            // the books unloaded.
            activity.loadGroupBooks();
        } else {
            // The chain ends here, so the refresh spinner is stopped as the error listeners do.
            activity.swipyRefreshLayout.setRefreshing(false);
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupInfoActivity", status.getMessage());
        }
    }
}
