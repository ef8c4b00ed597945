/*
 * Opens the group chat screen when the join button is clicked, passing the group name, group id,
 * hxGroupId and chat type 2. When the app's getUserId_2 value is "3", the activity's alert dialog
 * is shown instead. Group data is read through the GroupInfoResponseListener that created this
 * listener, so the activity's groupInfoResponse must already be set.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class GroupChatClickListener implements View.OnClickListener {
    final GroupInfoResponseListener parent;

    GroupChatClickListener(GroupInfoResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())){
            parent.activity.showAlertDialog();
        } else {
            Intent intent = new Intent(parent.activity, ChatActivity.class);
            intent.putExtra("groupName", parent.activity.groupInfoResponse.getGroup().getGroupName());
            intent.putExtra("groupId", parent.activity.groupInfoResponse.getGroup().getGroupId());
            intent.putExtra("chatType", 2);
            intent.putExtra("hxGroupId", parent.activity.hxGroupId);

            parent.activity.startActivity(intent);
        }
    }
}
