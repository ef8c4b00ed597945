/*
 * Starts a borrow request through the activity for the book that the detail screen holds in
 * bookId.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class CollectDetailOpenClickListener implements View.OnClickListener {
    final CollectDetailActivity activity;

    CollectDetailOpenClickListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.borrowBook(this.activity.bookId);
    }
}
