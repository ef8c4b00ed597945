/*
 * Drives paging for the book-details screen from the swipe layout: a pull from the top reloads
 * page one, and any other direction asks for the next page.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class MyBooksRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final MyBooksDetailsActivity activity;

    MyBooksRefreshListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A top pull resets to page 1 and empties the comment list before the reload, then
            // sets the adapter on the list view again.
            activity.currentPage = 1;
            activity.comments.clear();
            activity.loadBookDetails();
            activity.mListView.setAdapter(activity.commentsAdapter);
        } else {
            // The page is raised before the request; on failure the details listener lowers it
            // again, so page 3 failing leaves 2.
            activity.currentPage++;
            activity.loadBookDetails();
        }
    }
}
