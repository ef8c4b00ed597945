/*
 * Holds the views of one book row so the adapter can refill a recycled row without searching it
 * again. The constructor keeps the owning adapter and binds the annotated fields from the given
 * row view.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

class GroupInfoActivity$BookListAdapter$ViewHolder {
  @Bind(R.id.iv_book_pic) ImageView bookCoverIv;

  @Bind(R.id.iv_bookrecommend) ImageView recommendIv;

  @Bind(R.id.tv_bookname) TextView bookNameTv;

  @Bind(R.id.tv_authorname) TextView authorNameTv;

  @Bind(R.id.tv_bookDesc) TextView bookDescTv;

  final GroupInfoActivity$BookListAdapter adapter;

  public GroupInfoActivity$BookListAdapter$ViewHolder(GroupInfoActivity$BookListAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
