/*
 * Closes the dialog and then opens the login screen, with the fragment's activity as context,
 * whichever button index is passed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final GroupShareFragment fragment;

    LoginDialogClickListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
    }
}
