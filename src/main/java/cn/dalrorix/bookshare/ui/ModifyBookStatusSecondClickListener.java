/*
 * A second status click handler with the same steps as ModifyBookStatusClickListener. When
 * getUserId_2() returns "3" it shows the alert dialog of holder.activity; otherwise it starts
 * ModifyMyBookStatusActivity for a result.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

class ModifyBookStatusSecondClickListener implements View.OnClickListener {
    final MyBooksDetailsResponseListener holder;

    ModifyBookStatusSecondClickListener(MyBooksDetailsResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            holder.activity.showAlertDialog();
        } else {
            Intent intent = new Intent();
            intent.setClass(holder.activity, ModifyMyBookStatusActivity.class);
            // Request code 101 is delivered back to the activity's onActivityResult, so the code
            // there must match this one.
            holder.activity.startActivityForResult(intent, 101);
            holder.activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }
}
