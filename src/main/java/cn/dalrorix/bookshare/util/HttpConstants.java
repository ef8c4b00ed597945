package cn.dalrorix.bookshare.util;

/**
 * Server address, network error texts and the local message states a reply leads to.
 */
public class HttpConstants {

    /**
     * The host of every /api/v1 path (as in UrlBuilder); relative paths in replies hang off it.
     */
    public static final String BASE_URL = "http://books.example";

    public static final String NO_INTERNET_CONNECTION = "请检查网络连接";

    public static final String NO_INTERNET_RESPONSE = "请求超时";

    /**
     * borrow_message status of a return request: 2 已归还, 1 未归还.
     */
    public static final int MESSAGE_TYPE_RETURN_ACCEPTED = 2;

    public static final int MESSAGE_TYPE_RETURN_REJECTED = 1;
}
