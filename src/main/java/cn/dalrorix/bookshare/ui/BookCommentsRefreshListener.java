/*
 * Turns swipe gestures into paging through the activity's shared page counter: a pull from the top
 * starts again at page 1 with an emptied list, and a pull from the bottom moves on one page.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class BookCommentsRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
    final FriendsBooksDetailActivity activity;

    BookCommentsRefreshListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.comments.clear();
            activity.loadBookDetail();
            // Setting the adapter again makes the list redraw from the emptied data.
            activity.mListView.setAdapter(activity.commentsAdapter);
        } else {
            activity.page = activity.page + 1;
            activity.loadBookDetail();
        }
    }
}
