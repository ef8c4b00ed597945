package cn.dalrorix.bookshare.util;

/**
 * Names shared between screens.
 */
public class ParamConstants {

    /**
     * Local broadcast sent when a request message has been answered (extra "userName").
     */
    public static final String FRAGMENT_CHAT_RECEIVER = "cn.dalrorix.bookshare.FRAGMENT_CHAT_RECEIVER";
}
