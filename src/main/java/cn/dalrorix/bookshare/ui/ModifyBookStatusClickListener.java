/*
 * Handles a click on the book status control of the book details screen. When getUserId_2()
 * returns "3", the activity's alert dialog is shown instead. Otherwise ModifyMyBookStatusActivity
 * is started for a result.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

class ModifyBookStatusClickListener implements View.OnClickListener {
    final MyBooksDetailsResponseListener holder;

    ModifyBookStatusClickListener(MyBooksDetailsResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            holder.activity.showAlertDialog();
        } else {
            Intent intent = new Intent();
            intent.setClass(holder.activity, ModifyMyBookStatusActivity.class);
            // Request code 101 comes back in the activity's onActivityResult, so the code there
            // must match this one.
            holder.activity.startActivityForResult(intent, 101);
            // Slides the new screen in from the bottom; 0 gives the current screen no exit
            // animation.
            holder.activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }
}
