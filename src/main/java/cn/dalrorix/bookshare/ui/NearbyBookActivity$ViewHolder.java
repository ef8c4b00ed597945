/*
 * Holds the views of one nearby-book row so they are looked up once per inflated row rather than
 * on every reuse. The constructor keeps the owning activity and binds the annotated fields from
 * the given row view, so those fields are set only after it returns.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class NearbyBookActivity$ViewHolder {
  @Bind(R.id.network_image) ImageView networkImageView;

  @Bind(R.id.book_name) TextView bookNameTv;

  @Bind(R.id.author_name) TextView authorNameTv;

  @Bind(R.id.book_desc) TextView bookDescTv;

  @Bind(R.id.recommend_iv) ImageView recommendIv;

  @Bind(R.id.share_nickname) TextView shareNickNameTv;

  @Bind(R.id.position_tv) TextView positionTv;

  final NearbyBookActivity activity;

  public NearbyBookActivity$ViewHolder(NearbyBookActivity activity, View view) {
    this.activity = activity;
    ButterKnife.bind(this, view);
  }
}
