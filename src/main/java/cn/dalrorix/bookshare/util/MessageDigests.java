package cn.dalrorix.bookshare.util;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

/**
 * The one-line text of a chat message for notifications.
 */
public class MessageDigests {

    /**
     * A text message's text; other kinds (the app sends only text and cmd) give "".
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getType() == EMMessage.Type.TXT) {
            return ((TextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }
}
