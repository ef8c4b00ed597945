/*
 * Dialog button handler that only dismisses the clicked dialog, whichever button was pressed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class FriendsDismissDialogListener
    implements DialogInterface.OnClickListener {
  final FriendsHomePageActivity activity;

  FriendsDismissDialogListener(FriendsHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
