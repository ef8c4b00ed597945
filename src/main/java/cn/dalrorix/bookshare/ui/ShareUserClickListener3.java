/*
 * Opens the sharer's home page from the detail screen. The user id is read, at click time, from
 * the bookDetail of the activity held by the load listener that created this listener.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class ShareUserClickListener3 implements View.OnClickListener {
    final GroupShareDetailLoadListener loadListener;

    ShareUserClickListener3(GroupShareDetailLoadListener groupShareDetailLoadListener) {
        this.loadListener = groupShareDetailLoadListener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.loadListener.activity, FriendsHomePageActivity.class);
        // Because the id is read on each click, it follows whichever bookDetail the activity holds
        // at that moment.
        intent.putExtra("destUserId", this.loadListener.activity.bookDetail.getBook().getShareUserId());
        this.loadListener.activity.startActivity(intent);
    }
}
