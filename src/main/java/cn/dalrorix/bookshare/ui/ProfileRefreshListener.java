package cn.dalrorix.bookshare.ui;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * A pull either way asks the server for the profile again.
 */
class ProfileRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
	final ProfileActivity activity;

	ProfileRefreshListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		activity.requestProfile();
	}
}
