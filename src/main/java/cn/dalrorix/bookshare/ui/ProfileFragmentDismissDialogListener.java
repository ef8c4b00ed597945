/*
 * Dialog button handler for ProfileFragment that only dismisses its dialog, whichever button was
 * pressed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class ProfileFragmentDismissDialogListener implements DialogInterface.OnClickListener {

    final ProfileFragment fragment;

    ProfileFragmentDismissDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
