/*
 * Opens the add-comment screen for the book shown on the detail screen, passing the activity's
 * bookId as the "bookId" extra.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class CollectDetailAddCommentClickListener implements View.OnClickListener {
    final CollectDetailActivity activity;

    CollectDetailAddCommentClickListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, AddCommentActivity.class);
        intent.putExtra("bookId", this.activity.bookId);
        // Request code 10 comes back with the result to this activity's onActivityResult.
        this.activity.startActivityForResult(intent, 10);
    }
}
