/*
 * Opens FriendsHomePageActivity for the user who shared the book, reading the sharer's id from
 * activity.bookDetail at click time so it follows the latest loaded detail.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class ShareUserClickListener2 implements View.OnClickListener {
    final BookDetailResponseListener listener;

    ShareUserClickListener2(BookDetailResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, FriendsHomePageActivity.class);
        intent.putExtra("destUserId", listener.activity.bookDetail.getBook().getShareUserId());
        listener.activity.startActivity(intent);
    }
}
