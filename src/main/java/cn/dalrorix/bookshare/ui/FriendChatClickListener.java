/*
 * Click handler for a row in the adapter's second section. It turns the adapter position into a
 * groups index by subtracting friends.size(), then opens ChatActivity with that entry's nick name,
 * user id and hxUserName, plus chatType 1.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class FriendChatClickListener implements View.OnClickListener  {
  final FriendGroupAdapter adapter;
  final int position;

  FriendChatClickListener(FriendGroupAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity,ChatActivity.class);
    // With 3 entries in friends, position 4 reads groups.get(1).
    intent.putExtra("nickName",adapter.activity.groups.get(position-adapter.activity.friends.size()).getNickName());
    intent.putExtra("destUserId",adapter.activity.groups.get(position-adapter.activity.friends.size()).getUserId());
    intent.putExtra("hxUserName",adapter.activity.groups.get(position-adapter.activity.friends.size()).getHxUserName());
    intent.putExtra("chatType", 1);
    adapter.activity.startActivity(intent);
  }
}
