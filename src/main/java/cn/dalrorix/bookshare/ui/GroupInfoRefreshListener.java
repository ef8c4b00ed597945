/*
 * Handles pull-to-refresh on GroupInfoActivity. A top pull resets the page to 1, empties the
 * friends and books lists and reloads the whole group through loadGroupInfo.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class GroupInfoRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  final GroupInfoActivity activity;

  GroupInfoRefreshListener(GroupInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      activity.page = 1;
      activity.friends.clear();
      activity.books.clear();
      activity.loadGroupInfo();
    } else {
      // A pull from the bottom asks for the next page of group books.
      activity.page++;
      // Only the books are paged; the group info and friends are not reloaded on this path.
      activity.loadGroupBooks();
    }
  }
}
