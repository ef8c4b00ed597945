/*
 * Toggles the collect state of the detail activity's book, using which of two icons is visible as
 * the current state.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class CollectToggleClickListener2 implements View.OnClickListener {
    final GroupShareDetailActivity activity;

    CollectToggleClickListener2(GroupShareDetailActivity groupShareDetailActivity) {
        this.activity = groupShareDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE and 4 View.INVISIBLE. A visible commentIcon means not collected, as
        // the detail load sets it for collectFlag "0", so the icons swap before collectBook runs;
        // the other path swaps them back and calls cancelCollect.
        if (this.activity.commentIcon.getVisibility() == 0) {
            this.activity.shareIcon.setVisibility(0);
            this.activity.commentIcon.setVisibility(4);
            this.activity.collectBook(this.activity.bookId);
            return;
        }
        this.activity.shareIcon.setVisibility(4);
        this.activity.commentIcon.setVisibility(0);
        this.activity.cancelCollect(this.activity.bookId);
    }
}
