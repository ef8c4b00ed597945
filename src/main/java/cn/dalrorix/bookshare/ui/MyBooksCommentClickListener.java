/*
 * Opens AddCommentActivity for the current book when comments are tapped, except for one user id,
 * which gets the alert dialog.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class MyBooksCommentClickListener implements View.OnClickListener {
    final MyBooksDetailsActivity activity;

    MyBooksCommentClickListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The literal sits first in equals, so a null user id falls through to the comment screen.
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            activity.showAlertDialog();
        }else{
            Intent intent = new Intent();
            intent.setClass(activity, AddCommentActivity.class);
            intent.putExtra("bookId", activity.bookId);
            // Request code 10 marks this launch when its result returns to the activity.
            activity.startActivityForResult(intent, 10);
        }

    }
}
