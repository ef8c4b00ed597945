/*
 * ToastUtils.showNetErrorLong shows NO_INTERNET_CONNECTION.
 */
package cn.dalrorix.bookshare.util;

/**
 * Network error texts.
 */
public class HttpConstants {

    public static final String NO_INTERNET_CONNECTION = "请检查网络连接";

    public static final String NO_INTERNET_RESPONSE = "请求超时";
}
