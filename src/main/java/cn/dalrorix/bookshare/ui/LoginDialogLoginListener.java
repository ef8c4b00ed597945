package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 登录 button of SearchFriendBookActivity's login prompt: closes the dialog and opens LoginActivity.
 */
class LoginDialogLoginListener implements DialogInterface.OnClickListener {
    final SearchFriendBookActivity activity;

    LoginDialogLoginListener(SearchFriendBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
