/*
 * Dismisses the delete confirmation dialog without touching the stored message or the list, so the
 * row stays as it was.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final MessageLongClickListener parent;

    CancelDeleteClickListener(MessageLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
