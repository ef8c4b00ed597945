package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * A pull from the top reloads page 1 of url into an empty list; a pull from the bottom asks for
 * the next page.
 */
class ProfileRefreshListener2 implements SwipyRefreshLayout.OnRefreshListener {
    final ProfileBooksActivity activity;
    final String url;

    ProfileRefreshListener2(ProfileBooksActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            activity.page = 1;
            activity.books.clear();
        } else {
            activity.page++;
        }
        activity.loadBooks(url);
    }
}
