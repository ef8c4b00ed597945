/*
 * Holds the four views of an item_test row (count, name, avatar and the clickable layout), so
 * FriendsControlAdapter can fill group, friend and recommended rows without looking them up each
 * time.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
  final FriendsControlAdapter adapter;
  public TextView countView;
  public TextView nameView;
  public ImageView avatarView;
  public LinearLayout itemLayout;

  public ItemViewHolder(FriendsControlAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    this.countView = (TextView) itemView.findViewById(R.id.count_view);
    this.nameView = (TextView) itemView.findViewById(R.id.name_view);
    this.avatarView = (ImageView) itemView.findViewById(R.id.avatar_view);
    // itemLayout receives the row's click listener, which is set again on every bind.
    this.itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
  }
}
