/*
 * Opens GroupInfoActivity for a group row of FriendsControlAdapter, sending the group's hxGroupId
 * and groupId as extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class GroupItemClickListener implements View.OnClickListener {
  final FriendsControlAdapter adapter;
  final int position;

  GroupItemClickListener(FriendsControlAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.fragment.getActivity(), GroupInfoActivity.class);
    // Group rows come first, so the adapter position is already the groupItems index.
    intent.putExtra("hxGroupId", adapter.fragment.groupItems.get(position).getHxGroupId());
    intent.putExtra("groupId", this.adapter.fragment.groupItems.get(position).getGroupId());
    adapter.fragment.startActivity(intent);
  }
}
