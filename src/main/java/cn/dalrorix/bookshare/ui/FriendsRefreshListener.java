/*
 * Turns pull-to-refresh on a friend's home page into reloads. A top pull starts over at page 1
 * with an empty books list, a bottom pull moves to the next page, and both reload through
 * loadUserInfo.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class FriendsRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final FriendsHomePageActivity activity;

  FriendsRefreshListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      activity.page = 1;
      // Cleared before the reload because BooksResponseListener appends to this list.
      activity.books.clear();
      activity.loadUserInfo();
    } else {
      activity.page++;
      activity.loadUserInfo();
    }
  }
}
