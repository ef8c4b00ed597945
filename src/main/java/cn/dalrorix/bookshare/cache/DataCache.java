package cn.dalrorix.bookshare.cache;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Replies kept as files under the app's cache dir ("DataCache/<key>"), one JSON text per key.
 */
public class DataCache {

    private final File dir;

    private DataCache(File dir) {
        this.dir = dir;
    }

    public static DataCache get(Context context) {
        return new DataCache(new File(context.getCacheDir(), "DataCache"));
    }

    /**
     * The JSON kept under key, or null if there is none or it is not a JSON object.
     */
    public JSONObject getAsJSONObject(String key) {
        File file = new File(dir, key);
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            byte[] bytes;
            try {
                bytes = new byte[(int) file.length()];
                in.readFully(bytes);
            } finally {
                in.close();
            }
            return new JSONObject(new String(bytes, "UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
