package cn.dalrorix.bookshare.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * 登录 button of the login prompt (MyBooksFragmentNew, NearbyBookActivity): closes the dialog and
 * opens LoginActivity.
 */
class LoginClickListener implements DialogInterface.OnClickListener {
    final Context context;

    LoginClickListener(MyBooksFragmentNew fragment) {
        this.context = fragment.getActivity();
    }

    LoginClickListener(NearbyBookActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
