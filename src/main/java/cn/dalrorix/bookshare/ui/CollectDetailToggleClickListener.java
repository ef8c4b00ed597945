/*
 * Toggles the praise state on the book detail screen, with the visibility of collectIv picking the
 * call. When collectIv is visible (0), it is swapped for praiseIv and praiseBook is sent.
 * Otherwise the icons swap back and cancelPraise is sent.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class CollectDetailToggleClickListener implements View.OnClickListener {
    final CollectDetailActivity activity;

    CollectDetailToggleClickListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.collectIv.getVisibility() == 0) {
            this.activity.praiseIv.setVisibility(0);
            this.activity.collectIv.setVisibility(4);
            this.activity.praiseBook(this.activity.bookId);
            return;
        }
        this.activity.praiseIv.setVisibility(4);
        this.activity.collectIv.setVisibility(0);
        this.activity.cancelPraise(this.activity.bookId);
        this.activity.bookImageIv.setVisibility(8);
    }
}
