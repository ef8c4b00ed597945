/*
 * Sends the user to the login screen. The dialog is closed first, and then LoginActivity is
 * started from the fragment with an explicit intent.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class FriendShareLoginRedirectListener implements DialogInterface.OnClickListener {
    final FriendShareFragment fragment;

    FriendShareLoginRedirectListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity() , LoginActivity.class);
        fragment.startActivity(intent);
    }
}
