package cn.dalrorix.bookshare.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's message dialogs (the 您需要先登录 prompt, delete confirmations): a message and two
 * buttons, each with its DialogInterface.OnClickListener.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
