/*
 * A listener is built for one result row with the row's position, author names and tags. On click
 * it looks up the book at that position in the activity's current search result. It reads
 * publisher and description back from the row's text views. A click on the modify view starts the
 * edit screen with every field as extras; any other view calls addBook with the same values.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.model.BookDetail;

/**
 * The row's two buttons: 编辑 opens SearchBookModifyActivity with the book, 加入 adds it at once.
 * Publisher and description are taken as the row shows them ("无" when Douban has none).
 */
class SearchBookItemClickListener implements View.OnClickListener {
  final SearchBookActivity$SearchBooksResultListAdapter adapter;
  final SearchBookActivity$SearchBooksResultListAdapter$ViewHolder holder;
  final int position;
  final String authorName;
  final String tags;

  SearchBookItemClickListener(SearchBookActivity$SearchBooksResultListAdapter adapter,
      SearchBookActivity$SearchBooksResultListAdapter$ViewHolder holder, int position,
      String authorName, String tags) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
    this.authorName = authorName;
    this.tags = tags;
  }

  @Override
  public void onClick(View v) {
    // position indexes searchResult as it stands at click time, so it must still match the list
    // the row was built from.
    BookDetail book = adapter.activity.searchResult.getBooks().get(position);
    String publisher = holder.publisherTv.getText().toString();
    String bookDesc = holder.bookDescTv.getText().toString();
    // This is an identity check. Only the modify view opens the edit screen; every other view this
    // listener is set on adds the book at once.
    if (v == holder.modifyTv) {
      Intent intent = new Intent(adapter.activity, SearchBookModifyActivity.class);
      intent.putExtra("bookCover", book.getImage());
      intent.putExtra("bookName", book.getTitle());
      intent.putExtra("authorName", authorName);
      intent.putExtra("publisher", publisher);
      intent.putExtra("tags", tags);
      intent.putExtra("bookDesc", bookDesc);
      adapter.activity.startActivity(intent);
    } else {
      adapter.activity.addBook(book.getImage(), book.getTitle(), authorName, publisher, tags, bookDesc);
    }
  }
}
