/*
 * Drives comment paging on the book detail screen from the pull-to-refresh layout. A pull from the
 * top restarts at page 1; any other direction loads the next page.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class CollectDetailRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final CollectDetailActivity activity;

    CollectDetailRefreshListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull sets page back to 1, empties commentList, loads comments, and sets
        // commentAdapter on the list again.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.activity.page = 1;
            this.activity.commentList.clear();
            this.activity.loadComments();
            this.activity.mListView.setAdapter(this.activity.commentAdapter);
            return;
        }
        // For example, page 2 becomes 3 before loadComments runs, so loadComments reads the new
        // page number.
        this.activity.page = this.activity.page + 1;
        this.activity.loadComments();
    }
}
