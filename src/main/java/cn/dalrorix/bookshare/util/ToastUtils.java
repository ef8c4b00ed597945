package cn.dalrorix.bookshare.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown by the screens.
 */
public class ToastUtils {

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text for a request that got no answer: 请检查网络连接.
     */
    public static void showNetErrorLong(Context context) {
        showLong(context, HttpConstants.NO_INTERNET_CONNECTION);
    }
}
