/*
 * Opens FriendsHomePageActivity for a friend row of FriendsControlAdapter, passing that friend's
 * user id as destUserId.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class FriendItemClickListener implements View.OnClickListener {
  final FriendsControlAdapter adapter;
  final int position;

  FriendItemClickListener(FriendsControlAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.fragment.getActivity(), FriendsHomePageActivity.class);
    // The group count is subtracted from the adapter position to get the friend index, and it is
    // read at click time: with 2 groups, position 3 opens friendItems.get(1).
    intent.putExtra("destUserId", this.adapter.fragment.friendItems.get(position - this.adapter.fragment.groupItems.size()).getUserId());
    adapter.fragment.startActivity(intent);
  }
}
