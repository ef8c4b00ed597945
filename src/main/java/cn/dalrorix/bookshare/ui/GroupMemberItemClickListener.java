/*
 * Opens a member's home page when a row in the group member list is tapped, passing that member's
 * user id. The position maps straight to the friends index, so row 0 opens friends.get(0).
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GroupMemberItemClickListener implements AdapterView.OnItemClickListener {
    final GroupInfoActivity activity;

    GroupMemberItemClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, FriendsHomePageActivity.class);
        intent.putExtra("destUserId", activity.friends.get(position).getUserId());
        activity.startActivity(intent);
    }
}
