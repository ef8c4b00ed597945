/*
 * Row view holder for FriendGroupAdapter. The constructor finds the share count, name, avatar and
 * container views once. onBindViewHolder then fills them and puts the click listener on the
 * container, so a tap anywhere in the container opens a chat.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

class FriendGroupItemViewHolder extends RecyclerView.ViewHolder {
  final FriendGroupAdapter adapter;
  public TextView shareNumView;
  public TextView nameView;
  public ImageView avatarView;
  public LinearLayout containerView;

  public FriendGroupItemViewHolder(FriendGroupAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    shareNumView = (TextView)itemView.findViewById(R.id.friend_gauth_count);
    nameView = (TextView)itemView.findViewById(R.id.friend_group_name);
    avatarView = (ImageView)itemView.findViewById(R.id.friend_group_avatar_image);
    containerView = (LinearLayout)itemView.findViewById(R.id.friend_group_container);
  }
}
