/*
 * Opens GroupInfoActivity for a recommended-group row, sending that group's hxGroupId and groupId
 * as extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class RecommendGroupClickListener implements View.OnClickListener {
  final FriendsControlAdapter adapter;
  final int position;

  RecommendGroupClickListener(FriendsControlAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(adapter.fragment.getActivity(), GroupInfoActivity.class);
    // Recommended rows follow the groups and friends, so both counts are subtracted: with 2 groups
    // and 3 friends, position 6 reads recommendItems.get(1).
    intent.putExtra("hxGroupId", adapter.fragment.recommendItems.get(this.position - adapter.fragment.groupItems.size()
        - adapter.fragment.friendItems.size()).getHxGroupId());
    intent.putExtra("groupId", this.adapter.fragment.recommendItems.get(this.position - adapter.fragment.groupItems.size()
        - adapter.fragment.friendItems.size()).getGroupId());
    adapter.fragment.startActivity(intent);
  }
}
