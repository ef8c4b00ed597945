/*
 * Header view holder for FriendGroupAdapter; it finds the R.id.header text once so
 * onBindHeaderViewHolder can set the section title.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

class FriendGroupHeaderViewHolder extends RecyclerView.ViewHolder {
  final FriendGroupAdapter adapter;
  public TextView titleView;

  public FriendGroupHeaderViewHolder(FriendGroupAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    titleView = (TextView) itemView.findViewById(R.id.header);
  }
}
