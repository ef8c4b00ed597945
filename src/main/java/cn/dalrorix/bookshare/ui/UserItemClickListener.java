/*
 * Each row's listener keeps the row position it was built with and reads users at that index on
 * tap, so the list must still hold that row when the tap arrives.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the tapped user's home page; request 11 lets NearbyUserActivity note a change.
 */
class UserItemClickListener implements View.OnClickListener {
  final NearbyUserActivity$FriendsListAdapter adapter;
  final int position;

  UserItemClickListener(NearbyUserActivity$FriendsListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, FriendsHomePageActivity.class);
    // The receiving screen reads the id from the destUserId extra.
    intent.putExtra("destUserId", adapter.activity.users.get(position).getUserId());
    adapter.activity.startActivityForResult(intent, 11);
  }
}
