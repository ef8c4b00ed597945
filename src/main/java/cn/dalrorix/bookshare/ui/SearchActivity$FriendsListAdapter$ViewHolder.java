/*
 * Holds the views of one friends search result row so the adapter can reuse them when a row is
 * recycled; the constructor fills the annotated fields by handing itself and the row view to
 * ButterKnife.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class SearchActivity$FriendsListAdapter$ViewHolder {
  @Bind(R.id.search_group_layout) RelativeLayout layout;

  @Bind(R.id.head_iv) ImageView headIv;

  @Bind(R.id.nickname) TextView nickNameTv;

  @Bind(R.id.userid) TextView userIdTv;

  @Bind(R.id.operation) TextView addFriendsTv;

  final SearchActivity$FriendsListAdapter adapter;

  public SearchActivity$FriendsListAdapter$ViewHolder(SearchActivity$FriendsListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);

  }
}
