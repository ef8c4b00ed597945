/*
 * Caches the views of one search-result row, so the adapter can refill a recycled row without
 * searching its view tree again. The constructor records the owning adapter and then binds all
 * eight annotated fields from the given row view in one call.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;

/*package-local*/class SearchBookActivity$SearchBooksResultListAdapter$ViewHolder {
  @Bind(R.id.search_book_cover) ImageView networkImageView;

  @Bind(R.id.search_book_name) TextView bookNameTv;

  @Bind(R.id.search_book_author) TextView authorNameTv;

  @Bind(R.id.search_book_desc) TextView bookDescTv;

  @Bind(R.id.search_book_tags) TextView tagsTv;

  @Bind(R.id.search_book_publisher) TextView publisherTv;

  @Bind(R.id.add_book_modify) TextView modifyTv;

  @Bind(R.id.add_book_commit) TextView addTv;

  final SearchBookActivity$SearchBooksResultListAdapter adapter;

  public SearchBookActivity$SearchBooksResultListAdapter$ViewHolder(SearchBookActivity$SearchBooksResultListAdapter adapter,
      View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
