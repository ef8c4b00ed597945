/*
 * Opens FriendsHomePageActivity for the user who shared the book, passing getShareUserId() as
 * destUserId. The id is read from parent.activity.bookDetail at click time, so it reflects the
 * detail loaded most recently.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class ShareUserClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.activity, FriendsHomePageActivity.class);
        intent.putExtra("destUserId", parent.activity.bookDetail.getBook().getShareUserId());
        parent.activity.startActivity(intent);
    }

    final CollectDetailResponseListener parent;

    ShareUserClickListener(CollectDetailResponseListener parent) {
        this.parent = parent;
    }

}
