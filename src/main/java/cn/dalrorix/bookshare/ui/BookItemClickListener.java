/*
 * Opens FriendsBooksDetailActivity for the tapped book on a friend's home page, passing the
 * friend's destUserId and the book's id as extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BookItemClickListener implements AdapterView.OnItemClickListener {
  final FriendsHomePageActivity activity;

  BookItemClickListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Position 0 opens nothing, and each later row is offset by one: tapping position 1 opens
    // books.get(0).
    if (position > 0) {
      Intent intent = new Intent(this.activity, FriendsBooksDetailActivity.class);
      intent.putExtra("destUserId", this.activity.destUserId);
      intent.putExtra("bookId", this.activity.books.get(position - 1).getBookId());
      this.activity.startActivity(intent);
    }
  }
}
