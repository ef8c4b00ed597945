/*
 * Dialog button handler that closes the dialog and then starts LoginActivity, with the fragment's
 * host activity as context and the fragment launching it.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ControlLoginDialogListener implements DialogInterface.OnClickListener {
    final FriendsControlFragment fragment;

    ControlLoginDialogListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(intent);
    }
}
