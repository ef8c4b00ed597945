/*
 * Swipe refresh handler for the friend share list. A pull from the top resets page to 1, clears
 * books and reloads; a pull from the other direction advances page and loads again.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class FriendShareRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final FriendShareFragment fragment;


  FriendShareRefreshListener(FriendShareFragment fragment) {
    this.fragment = fragment;
  }



  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      //清空books，重新加载
      fragment.page = 1;
      fragment.books.clear();
      fragment.loadFriendBooks();
    } else {
      // Both branches change page before calling loadFriendBooks, so a bottom pull from page 2
      // leaves page at 3 when the load runs.
      fragment.page++;
      fragment.loadFriendBooks();
    }
  }
}
