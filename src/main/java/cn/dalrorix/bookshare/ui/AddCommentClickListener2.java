/*
 * Opens the add-comment screen for the book shown in the detail activity, passing that activity's
 * bookId as the "bookId" extra.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class AddCommentClickListener2 implements View.OnClickListener {
    final GroupShareDetailActivity activity;

    AddCommentClickListener2(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity, AddCommentActivity.class);
        intent.putExtra("bookId", this.activity.bookId);
        // Request code 10 lets the detail activity tell this screen's result apart when it comes
        // back through onActivityResult.
        this.activity.startActivityForResult(intent, 10);
    }
}
