/*
 * Dialog button handler on FriendsHomePageActivity that dismisses the dialog and then starts
 * LoginActivity.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LoginDialogListener
    implements DialogInterface.OnClickListener {
  final FriendsHomePageActivity activity;

  LoginDialogListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is ignored, so any button using this listener leads to the login screen.
    dialog.dismiss();
    Intent intent = new Intent();
    intent.setClass(this.activity, LoginActivity.class);
    this.activity.startActivity(intent);
  }
}
