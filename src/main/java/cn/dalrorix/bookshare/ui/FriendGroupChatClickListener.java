/*
 * Click handler for a row in the adapter's first section. It reads activity.friends at the stored
 * position with no offset, then opens ChatActivity with that entry's group name, group id and
 * hxGroupId, plus chatType 2.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class FriendGroupChatClickListener implements View.OnClickListener {
  final FriendGroupAdapter adapter;
  final int position;

  FriendGroupChatClickListener(FriendGroupAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity,ChatActivity.class);
    intent.putExtra("groupName",adapter.activity.friends.get(position).getGroupName());
    intent.putExtra("groupId",adapter.activity.friends.get(position).getGroupId());
    intent.putExtra("chatType", 2);
    intent.putExtra("hxGroupId",adapter.activity.friends.get(position).getHxGroupId());
    adapter.activity.startActivity(intent);
  }
}
