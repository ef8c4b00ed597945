/*
 * Closes the dialog whose button was pressed, whichever button index is passed, and takes no
 * further action.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final GroupShareFragment fragment;

    DialogDismissListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
