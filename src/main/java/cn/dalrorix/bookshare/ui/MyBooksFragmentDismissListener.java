/*
 * Dialog button handler that closes the dialog and does nothing else, whichever button was
 * pressed.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class MyBooksFragmentDismissListener implements DialogInterface.OnClickListener {
    final MyBooksFragment fragment;

    MyBooksFragmentDismissListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
