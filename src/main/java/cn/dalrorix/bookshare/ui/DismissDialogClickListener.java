/*
 * Closes the dialog whose button was pressed and does nothing else, whichever button it is
 * attached to.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final GroupInfoActivity activity;

    DismissDialogClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
