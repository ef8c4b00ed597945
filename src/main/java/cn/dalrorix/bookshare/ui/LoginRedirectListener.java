/*
 * Dialog button handler that closes the dialog and then starts LoginActivity from the
 * collected-books fragment's host activity.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LoginRedirectListener implements DialogInterface.OnClickListener {

  final CollectBooksFragment fragment;

  LoginRedirectListener(CollectBooksFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
	  // Dismissed first so the dialog is not left on screen behind the login screen.
	  dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), LoginActivity.class);
		fragment.startActivity(intent);
  }
}
