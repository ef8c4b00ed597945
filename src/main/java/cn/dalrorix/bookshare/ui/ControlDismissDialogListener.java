/*
 * Dialog button handler that closes the dialog and does nothing else, leaving the fragment as it
 * was.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class ControlDismissDialogListener implements DialogInterface.OnClickListener {
    final FriendsControlFragment fragment;

    ControlDismissDialogListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
