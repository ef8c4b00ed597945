package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

/**
 * Holds the views of one group search result row so the groups adapter can reuse them; it shares
 * the field names of the friends holder, and the constructor fills them through ButterKnife.
 */
class SearchActivity$GroupsListAdapter$ViewHolder {
  @Bind(R.id.search_group_layout) RelativeLayout layout;

  @Bind(R.id.head_iv) ImageView headIv;

  @Bind(R.id.nickname) TextView nickNameTv;

  @Bind(R.id.userid) TextView userIdTv;

  @Bind(R.id.operation) TextView addFriendsTv;

  final SearchActivity$GroupsListAdapter adapter;

  public SearchActivity$GroupsListAdapter$ViewHolder(SearchActivity$GroupsListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);

  }
}
