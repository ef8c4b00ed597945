/*
 * Dialog button handler that closes the dialog first and then starts LoginActivity from the book
 * detail activity, which stays below it.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class BookDetailLoginDialogListener implements DialogInterface.OnClickListener {
    final FriendsBooksDetailActivity activity;

    BookDetailLoginDialogListener(FriendsBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
