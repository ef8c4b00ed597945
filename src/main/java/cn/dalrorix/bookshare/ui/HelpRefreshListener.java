/*
 * Responds to the swipe layout's refresh gesture. A pull from the top restarts at page 1 with an
 * empty list. A pull from the bottom asks for the next page, which the response appends to the
 * items already held.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class HelpRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final HelpActivity activity;

    HelpRefreshListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // helpItems must be cleared here because HelpResponseListener only appends. Without
            // the clear, a top refresh would add page 1 on top of the old list.
            activity.page = 1;
            activity.helpItems.clear();
            activity.loadFeedback();
            activity.mListView.setAdapter(activity.adapter);
        } else {
            activity.page++;
            activity.loadFeedback();
        }
    }
}
