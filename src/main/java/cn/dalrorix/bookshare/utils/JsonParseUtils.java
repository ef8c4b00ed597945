package cn.dalrorix.bookshare.utils;

import cn.dalrorix.bookshare.util.JsonParser;

import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

/**
 * Maps a reply onto a model class like util.JsonParser, but answers null for a reply that does not
 * fit, so callers test for null instead of catching.
 */
public class JsonParseUtils {

    public static <T> T parse(JSONObject json, Class<T> cls) {
        try {
            return JsonParser.getObject(json.toString(), cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
