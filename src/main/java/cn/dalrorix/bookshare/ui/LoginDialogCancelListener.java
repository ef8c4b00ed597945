package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

/**
 * 取消 button of SearchFriendBookActivity's login prompt: only closes the dialog.
 */
class LoginDialogCancelListener implements DialogInterface.OnClickListener {
    final SearchFriendBookActivity activity;

    LoginDialogCancelListener(SearchFriendBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
