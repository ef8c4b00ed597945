/*
 * Switches between the praise and collect icons on the share detail screen and sends the matching
 * request for the activity's bookId.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class GroupShareToggleClickListener implements View.OnClickListener {
    final GroupShareDetailActivity activity;

    GroupShareToggleClickListener(GroupShareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The collect icon's visibility decides the direction. The icons swap before the server
        // replies, and the undo path also hides avatarImage.
        if (activity.collectIcon.getVisibility() == View.VISIBLE) {
            activity.praiseIcon.setVisibility(View.VISIBLE);
            activity.collectIcon.setVisibility(View.INVISIBLE);
            activity.praiseBook(activity.bookId);
        } else {
            activity.praiseIcon.setVisibility(View.INVISIBLE);
            activity.collectIcon.setVisibility(View.VISIBLE);
            activity.cancelPraise(activity.bookId);
            activity.avatarImage.setVisibility(View.GONE);
        }
    }
}
