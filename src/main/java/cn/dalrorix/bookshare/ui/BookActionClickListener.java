/*
 * Asks the detail activity to borrow its current book; bookId is read from the activity at click
 * time, not when the listener is built.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class BookActionClickListener implements View.OnClickListener {
    final GroupShareDetailActivity activity;

    BookActionClickListener(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.borrowBook(this.activity.bookId);
    }
}
