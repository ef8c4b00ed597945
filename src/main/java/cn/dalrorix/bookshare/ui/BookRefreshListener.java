package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * A pull from the top reloads page 1 into an empty list; a pull from the bottom asks for the next
 * page.
 */
class BookRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
	final NearbyBookActivity activity;

	BookRefreshListener(NearbyBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			activity.page = 1;
			activity.books.clear();
		} else {
			activity.page++;
		}
		activity.loadNearbyBooks();
	}
}
