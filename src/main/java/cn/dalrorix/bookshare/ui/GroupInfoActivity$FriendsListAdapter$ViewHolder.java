/*
 * Holds one member row's number, name and picture views so a recycled row is refilled without
 * another lookup. The constructor keeps the owning adapter and binds the views from the row view.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class GroupInfoActivity$FriendsListAdapter$ViewHolder {
  @Bind(R.id.tv_number) TextView numTv;

  @Bind(R.id.tv_name) TextView nameTv;

  @Bind(R.id.iv_headpic) ImageView headPicIv;

  final GroupInfoActivity$FriendsListAdapter adapter;

  public GroupInfoActivity$FriendsListAdapter$ViewHolder(GroupInfoActivity$FriendsListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
