/*
 * Reads and writes string values in one private SharedPreferences file, each under a fixed key.
 * Every getter goes through get and every setter through put, so all values are stored as strings
 * and a key never written reads as null. This class gives channelId only a setter, and latitude
 * and longitude only getters.
 */
package cn.dalrorix.bookshare.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's saved values (SharedPreferences "user_prefs"); unset values read as null.
 */
public class UserPrefs {

    private final SharedPreferences prefs;

    public UserPrefs(Context context) {
        prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Passing null as the default makes an unset key read as null rather than an empty string.
     */
    private String get(String key) {
        return prefs.getString(key, null);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after a put already sees the new value.
     */
    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getHxUserName() {
        return get("hxUserName");
    }

    public void setHxUserName(String hxUserName) {
        put("hxUserName", hxUserName);
    }

    public String getHxUserPwd() {
        return get("hxUserPwd");
    }

    public void setHxUserPwd(String hxUserPwd) {
        put("hxUserPwd", hxUserPwd);
    }

    public String getSharedPreLoginName() {
        return get("loginName");
    }

    public void setSharedPreLoginName(String loginName) {
        put("loginName", loginName);
    }

    public String getSharedPreLoginPwd() {
        return get("loginPwd");
    }

    public void setSharedPreLoginPwd(String loginPwd) {
        put("loginPwd", loginPwd);
    }

    public String getSysMsgStatus() {
        return get("sysMsgStatus");
    }

    public void setSysMsgStatus(String sysMsgStatus) {
        put("sysMsgStatus", sysMsgStatus);
    }

    public String getUserId() {
        return get("userId");
    }

    public void setUserId(String userId) {
        put("userId", userId);
    }

    /**
     * The push channel id of this device, from a successful push bind.
     */
    public void setChannelId(String channelId) {
        put("channelId", channelId);
    }

    public String getLatitude() {
        return get("latitude");
    }

    public String getLongitude() {
        return get("longitude");
    }
}
