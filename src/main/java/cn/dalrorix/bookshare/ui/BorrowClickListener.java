/*
 * Sends a borrow request for the shown book, or shows the activity's alert dialog instead when the
 * app reports getUserId_2 as "3".
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class BorrowClickListener implements View.OnClickListener {
    final FriendsBooksDetailActivity activity;

    BorrowClickListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            activity.showAlertDialog();
        } else {
            activity.borrowBook(activity.bookId);
        }
    }
}
