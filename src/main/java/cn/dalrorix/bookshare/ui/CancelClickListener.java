package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;

/**
 * 取消 button of the login prompt (MyBooksFragmentNew, NearbyBookActivity): only closes the dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener(MyBooksFragmentNew fragment) {
    }

    CancelClickListener(NearbyBookActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
