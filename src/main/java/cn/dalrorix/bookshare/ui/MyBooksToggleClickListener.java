/*
 * Flips a book between recommended and not recommended on the details screen, using the share
 * icon's visibility as the current state.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class MyBooksToggleClickListener implements View.OnClickListener {
    final MyBooksDetailsActivity activity;

    MyBooksToggleClickListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A visible share icon is the state the details listener sets for recommend flag "0", so
        // this branch recommends; the else branch cancels.
        if (activity.shareIcon.getVisibility() == View.VISIBLE) {
            // User id "3" gets the alert dialog in both branches, and the icons stay as they are.
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                activity.showAlertDialog();
            }else{
                // Icons switch before recommendBook is called, so the screen shows the new state
                // however that call ends.
                activity.statusIcon.setVisibility(View.VISIBLE);
                activity.shareIcon.setVisibility(View.INVISIBLE);
                activity.recommendBook(activity.bookId);
                activity.avatarImage.setVisibility(View.VISIBLE);
            }

        } else  {
            if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
                activity.showAlertDialog();
            }else{
                // This mirrors the recommend branch in reverse and hides the avatar with GONE,
                // matching the layout set for flag "0".
                activity.statusIcon.setVisibility(View.INVISIBLE);
                activity.shareIcon.setVisibility(View.VISIBLE);
                activity.cancelRecommendBook(activity.bookId);
                activity.avatarImage.setVisibility(View.GONE);
            }

        }
    }
}
