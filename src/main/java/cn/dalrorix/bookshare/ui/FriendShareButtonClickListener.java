/*
 * Opens the share screen. A click calls showShare on the fragment, reached through the owning
 * profile listener.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class FriendShareButtonClickListener implements View.OnClickListener {
    final FriendShareProfileListener owner;

    FriendShareButtonClickListener(FriendShareProfileListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.fragment.showShare();
    }
}
