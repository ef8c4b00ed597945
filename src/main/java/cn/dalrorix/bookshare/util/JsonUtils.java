package cn.dalrorix.bookshare.util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between model objects and JSON.
 */
public class JsonUtils {

    public static <T> T getObject(String json, Class<T> cls) {
        return JsonParser.getObject(json, cls);
    }

    /**
     * The object's fields as a JSONObject, e.g. to pass a model to another screen as text.
     */
    public static JSONObject getJSONObject(Object object) {
        try {
            return new JSONObject(new Gson().toJson(object));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
