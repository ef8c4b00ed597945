/*
 * Toggles the praise mark on the friend's book detail screen. Whichever of praiseImage and
 * notPraisedImage is hidden becomes visible, and praiseBook or cancelPraise is sent for the
 * activity's bookId.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class FriendsBooksCollectClickListener implements View.OnClickListener {
    final FriendsBooksDetailActivity activity;

    FriendsBooksCollectClickListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the app's second user id equals "3", the alert dialog is shown and no request is
        // sent.
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            activity.showAlertDialog();
        } else if (activity.notPraisedImage.getVisibility() == View.VISIBLE) {
            activity.praiseImage.setVisibility(View.VISIBLE);
            activity.notPraisedImage.setVisibility(View.INVISIBLE);
            activity.praiseBook(activity.bookId);
        } else {
            activity.praiseImage.setVisibility(View.INVISIBLE);
            activity.notPraisedImage.setVisibility(View.VISIBLE);
            activity.cancelPraise(activity.bookId);
        }
    }
}
