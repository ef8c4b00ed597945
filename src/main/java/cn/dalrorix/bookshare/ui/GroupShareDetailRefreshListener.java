/*
 * Drives comment paging in the detail activity. A top pull restarts from page 1 with an emptied
 * list; a bottom pull asks for the next page.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class GroupShareDetailRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final GroupShareDetailActivity activity;

    GroupShareDetailRefreshListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.activity.page = 1;
            this.activity.comments.clear();
            this.activity.loadComments();
            // Re-attaching the same adapter makes the list rebuild from the now-empty comments
            // list.
            this.activity.mListView.setAdapter(this.activity.commentsAdapter);
            return;
        }
        // page is raised before loading; the load listeners step it back if that page fails.
        this.activity.page++;
        this.activity.loadComments();
    }
}
