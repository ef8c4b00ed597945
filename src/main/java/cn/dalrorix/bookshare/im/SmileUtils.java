package cn.dalrorix.bookshare.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Chat text for display: emoticon codes (2 or 3 characters in brackets, e.g. "[ok]") show as
 * "[表情]", as in the chat notifications.
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text.toString().replaceAll("\\[.{2,3}\\]", "[表情]"));
    }
}
