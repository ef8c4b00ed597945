/*
 * Dialog button handler for ProfileFragment that closes the dialog and then opens LoginActivity.
 * The host activity is the intent's context, and the launch goes through the fragment.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class ProfileFragmentLoginDialogListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;

    ProfileFragmentLoginDialogListener(ProfileFragment fragment) {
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
