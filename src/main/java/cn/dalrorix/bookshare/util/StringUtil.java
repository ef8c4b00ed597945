package cn.dalrorix.bookshare.util;

/**
 * Null-safe text helpers for values read from replies.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The text, or "" for null, so a view never shows "null".
     */
    public static String removeNulls(String s) {
        return s == null ? "" : s;
    }
}
