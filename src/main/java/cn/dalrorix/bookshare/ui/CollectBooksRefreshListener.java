/*
 * Swipe-refresh handler for the collected-books list. It pages through results by using the
 * fragment's shared page counter and book list.
 */
package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class CollectBooksRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
	final CollectBooksFragment fragment;

	CollectBooksRefreshListener(CollectBooksFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			// A pull from the top restarts at page 1 and empties the list, so the reload replaces
			// the old rows.
			fragment.page = 1;
			fragment.books.clear();
			fragment.loadCollectBooks();
		} else {
			// A pull from the bottom asks for the next page. For example, after page 2 the request
			// is for page 3.
			fragment.page++;
			fragment.loadCollectBooks();
		}
	}
}
