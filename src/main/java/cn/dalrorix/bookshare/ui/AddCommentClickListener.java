/*
 * Opens the comment screen for the shown book, unless the app reports getUserId_2 as "3", in which
 * case the activity's alert dialog is shown instead.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class AddCommentClickListener implements View.OnClickListener {
    final FriendsBooksDetailActivity activity;

    AddCommentClickListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            activity.showAlertDialog();
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, AddCommentActivity.class);
            intent.putExtra("bookId", activity.bookId);
            // The result returns to the activity's onActivityResult under request code 10.
            activity.startActivityForResult(intent, 10);
        }

    }
}
