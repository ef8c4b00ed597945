/*
 * Closes the dialog whose button was pressed. The stored fragment is kept, but the click does not
 * use it.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class FriendShareDialogDismissListener implements DialogInterface.OnClickListener {
    final FriendShareFragment fragment;

    FriendShareDialogDismissListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
