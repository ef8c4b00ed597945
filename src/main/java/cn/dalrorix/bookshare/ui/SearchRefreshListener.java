package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * A pull from the top repeats the search from page 1; a pull from the bottom asks for the next
 * page.
 */
class SearchRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final SearchFriendBookActivity activity;

    SearchRefreshListener(SearchFriendBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
        } else {
            activity.page++;
        }
        activity.searchBooks();
    }
}
