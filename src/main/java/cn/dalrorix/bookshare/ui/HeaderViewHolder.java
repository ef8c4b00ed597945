/*
 * Holds the title TextView of a section header, found once by id so that FriendsControlAdapter's
 * onBindHeaderViewHolder can set the section name.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {
  final FriendsControlAdapter adapter;
  public TextView titleView;

  public HeaderViewHolder(FriendsControlAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    this.titleView = (TextView) itemView.findViewById(R.id.title_view);
  }
}
