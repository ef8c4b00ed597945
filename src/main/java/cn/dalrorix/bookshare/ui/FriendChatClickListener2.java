/*
 * Opens the one-to-one chat screen for a tapped message row and starts it for a result with
 * request code 2000. It passes the sender's chat user name, user id, message id and nickname.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class FriendChatClickListener2 implements View.OnClickListener {
    final FriendAvatarResponseListener parent;

    FriendChatClickListener2(FriendAvatarResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.owner.fragment.getActivity(), ChatActivity.class);
        // lastTitle takes the user id of the tapped row's sender.
        parent.owner.fragment.lastTitle = parent.owner.fragment.messages.get(parent.position).getFromUserId();
        intent.putExtra("hxUserName", parent.owner.fragment.messages.get(parent.position).getFromUserName_hx());
        intent.putExtra("destUserId", parent.owner.fragment.messages.get(parent.position).getFromUserId());
        intent.putExtra("msgId",parent.owner.fragment.messages.get(parent.position).getId());
        // Chat type 1 marks a one-to-one chat here, while the group row handler sends 2 along with
        // group extras.
        intent.putExtra("chatType", 1);
        intent.putExtra("nickName", parent.owner.fragment.messages.get(parent.position).getFromUserName());
        parent.owner.fragment.startActivityForResult(intent, 2000);
    }
}
