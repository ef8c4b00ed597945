package cn.dalrorix.bookshare.util;

import android.app.Dialog;
import android.content.Context;

import cn.dalrorix.bookshare.R;

/**
 * The spinner shown while a request runs (layout common_loading_dialog).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.common_loading_dialog);
    }
}
