/*
 * Toggles the collected state of the shown book, using moreImage's visibility as the current
 * state: visible means not collected, so a tap swaps the icons and calls collectBook, otherwise it
 * swaps them back and calls cancelCollect.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class CollectToggleClickListener implements View.OnClickListener {
    final FriendsBooksDetailActivity activity;

    CollectToggleClickListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            activity.showAlertDialog();
        } else {
            // The icons change before the request is sent, so the screen shows the new state at
            // once.
            if (activity.moreImage.getVisibility() == View.VISIBLE) {
                activity.collectImage.setVisibility(View.VISIBLE);
                activity.moreImage.setVisibility(View.INVISIBLE);
                activity.collectBook(activity.bookId);
            } else {
                activity.collectImage.setVisibility(View.INVISIBLE);
                activity.moreImage.setVisibility(View.VISIBLE);
                activity.cancelCollect(activity.bookId);
            }
        }
    }
}
