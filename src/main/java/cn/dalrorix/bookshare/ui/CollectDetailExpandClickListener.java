package cn.dalrorix.bookshare.ui;

import android.view.View;

class CollectDetailExpandClickListener implements View.OnClickListener {
    final CollectDetailActivity activity;

    CollectDetailExpandClickListener(CollectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The visibility of commentIv picks the call. Visible (0) leads to collectBook; otherwise
        // cancelCollect runs. 4 hides an icon but keeps its layout space.
        if (this.activity.commentIv.getVisibility() == 0) {
            this.activity.ownerAvatarIv.setVisibility(0);
            this.activity.commentIv.setVisibility(4);
            this.activity.collectBook(this.activity.bookId);
            return;
        }
        this.activity.ownerAvatarIv.setVisibility(4);
        this.activity.commentIv.setVisibility(0);
        this.activity.cancelCollect(this.activity.bookId);
    }
}
