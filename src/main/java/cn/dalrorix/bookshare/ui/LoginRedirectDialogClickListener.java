/*
 * Closes the dialog and opens the login screen from the group info activity, whichever dialog
 * button this is attached to.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LoginRedirectDialogClickListener implements DialogInterface.OnClickListener {
    final GroupInfoActivity activity;

    LoginRedirectDialogClickListener(GroupInfoActivity activity) {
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
