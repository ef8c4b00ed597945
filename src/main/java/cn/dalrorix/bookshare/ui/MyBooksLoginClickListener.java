/*
 * Dialog button handler that closes the dialog and then opens LoginActivity with a plain
 * startActivity, so no result comes back to the book-details screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;

class MyBooksLoginClickListener implements DialogInterface.OnClickListener {
    final MyBooksDetailsActivity activity;

    MyBooksLoginClickListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
