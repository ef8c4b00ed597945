package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dalrorix.bookshare.BookShareApp;

/**
 * Opens the tapped book's detail with "destUserId" (its sharer) and "bookId"; a visitor (user id
 * "3") gets the login prompt instead.
 */
class NearbyBookItemClickListener implements AdapterView.OnItemClickListener {
	final NearbyBookActivity activity;

	NearbyBookItemClickListener(NearbyBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
			activity.showAlertDialog();
			return;
		}
		Intent intent = new Intent(activity, FriendsBooksDetailActivity.class);
		intent.putExtra("destUserId", activity.books.get(position).getShareUserId());
		intent.putExtra("bookId", activity.books.get(position).getBookId());
		activity.startActivity(intent);
	}
}
