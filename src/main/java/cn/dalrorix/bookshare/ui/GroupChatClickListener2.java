/*
 * Opens the group chat screen for a tapped group message row, for a result with request code 2000.
 * It passes the row's group id, name, message id and chat group id with chat type 2.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.util.Logger;

class GroupChatClickListener2 implements View.OnClickListener {
    final GroupInfoAdapterResponseListener parent;

    GroupChatClickListener2(GroupInfoAdapterResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // The logged name comes from the fragment's shared groupInfoResponse, which holds the most
        // recently parsed group reply, not this row's message.
        Logger.d("0914", parent.owner.fragment.groupInfoResponse.getGroup().getGroupName());
        Intent intent = new Intent(parent.owner.fragment.getActivity(), ChatActivity.class);
        intent.putExtra("groupId", parent.owner.fragment.messages.get(parent.position).getFromUserId());
        intent.putExtra("groupName", parent.owner.fragment.messages.get(parent.position).getFromUserName());
        intent.putExtra("chatType", 2);
        intent.putExtra("msgId", parent.owner.fragment.messages.get(parent.position).getId());
        intent.putExtra("hxGroupId",parent.owner.fragment.messages.get(parent.position).getFromUserName_hx());
        parent.owner.fragment.startActivityForResult(intent, 2000);
    }
}
