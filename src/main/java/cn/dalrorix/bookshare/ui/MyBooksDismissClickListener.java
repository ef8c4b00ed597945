/*
 * Dialog button handler that only dismisses the dialog it belongs to; the activity reference is
 * stored but not used.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

class MyBooksDismissClickListener implements DialogInterface.OnClickListener {
    final MyBooksDetailsActivity activity;

    MyBooksDismissClickListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
