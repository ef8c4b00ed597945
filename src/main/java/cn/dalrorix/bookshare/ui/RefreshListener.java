package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * The shelf by category comes in one reply, so a pull either way reloads all of it.
 */
class RefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final MyBooksFragmentNew fragment;

    RefreshListener(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fragment.loadMyBooks();
    }
}
