package cn.dalrorix.bookshare.util;

import com.google.gson.Gson;

/**
 * Maps a JSON reply onto a model class by field name (Gson). Malformed JSON throws
 * JsonSyntaxException.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static <T> T getObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
