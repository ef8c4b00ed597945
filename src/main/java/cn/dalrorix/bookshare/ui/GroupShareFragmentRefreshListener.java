/*
 * Drives book-list paging in the group-share fragment. A top pull resets to page 1 and empties the
 * list before loading; a bottom pull raises the page and loads it.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class GroupShareFragmentRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final GroupShareFragment fragment;

    GroupShareFragmentRefreshListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.fragment.page = 1;
            // Clearing first matters because load replies append; without it, page 1 would be
            // added after the old rows.
            this.fragment.books.clear();
            this.fragment.loadBooks();
            return;
        }
        this.fragment.page++;
        this.fragment.loadBooks();
    }
}
