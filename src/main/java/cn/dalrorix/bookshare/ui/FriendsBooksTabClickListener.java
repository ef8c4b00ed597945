/*
 * Tab click handler that moves the fragment's pager to the page index fixed when the listener was
 * made.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

public class FriendsBooksTabClickListener implements View.OnClickListener {
	final FriendsBooksFragment fragment;
	private int position = 0;

	public FriendsBooksTabClickListener(FriendsBooksFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		fragment.mPager.setCurrentItem(position);
	}
}
