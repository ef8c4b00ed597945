/*
 * Keeps the views of one nearby-user row so the adapter can reuse them when a row is recycled. The
 * constructor stores the owning adapter and binds the annotated fields from the row view, so they
 * are set only after it returns.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class NearbyUserActivity$FriendsListAdapter$ViewHolder {
  @Bind(R.id.relative) RelativeLayout layout;

  @Bind(R.id.head_iv) ImageView headIv;

  @Bind(R.id.nickname_tv) TextView nickNameTv;

  @Bind(R.id.user_id) TextView userIdTv;

  @Bind(R.id.position_tv) TextView positionTv;

  final NearbyUserActivity$FriendsListAdapter adapter;

  public NearbyUserActivity$FriendsListAdapter$ViewHolder(NearbyUserActivity$FriendsListAdapter adapter,
      View v) {
    this.adapter = adapter;
    ButterKnife.bind(this, v);
  }
}
