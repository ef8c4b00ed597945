/*
 * Dialog button handler that closes the dialog and does nothing else, leaving the user on the book
 * detail screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class BookDetailDismissDialogListener implements DialogInterface.OnClickListener {
    final FriendsBooksDetailActivity activity;

    BookDetailDismissDialogListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
