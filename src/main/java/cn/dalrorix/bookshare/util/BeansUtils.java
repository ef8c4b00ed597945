package cn.dalrorix.bookshare.util;

import org.json.JSONObject;

/**
 * Builds a bean of the given class from a JSON reply.
 */
public class BeansUtils {

    public static Object getBean(JSONObject json, Class<?> cls) {
        return JsonParser.getObject(json.toString(), cls);
    }
}
